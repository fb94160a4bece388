/*
 * Serves a file one character per next() call, reading lines through a BufferedReader, skipping
 * empty lines and ending each kept line with '\n'. The constructor reads the first character, so
 * currentChar is set before any caller calls next().
 */
package bg.jalvonix.kst_sit.ci_ep.source;

import bg.jalvonix.kst_sit.ci_ep.exceptions.SourceException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class SourceImpl extends Source {
  private String currentLine;
  private BufferedReader br;

  public SourceImpl(File file) throws IOException {
    br = new BufferedReader(new FileReader(file));
    currentChar = next();
  }

  public SourceImpl(String pathName) throws IOException {
    this(new File(pathName));
  }

  @Override
  public char next() {
    if (currentLine == null || position >= currentLine.length()) {
      try {
        readLine();
        if (currentLine == null) {
          currentChar = EOF;
          return EOF;
        }
        currentLine += '\n';
      } catch (IOException e) {
        throw new SourceException("IO Error: " + e.getMessage(), lineNumber, position, e);
      }
    }
    // After this step, position points just past currentChar.
    currentChar = currentLine.charAt(position++);
    return currentChar;
  }

  private void readLine() throws IOException {
    currentLine = br.readLine();
    while (currentLine != null && currentLine.equals("")) {
      currentLine = br.readLine();
      // Counting each skipped empty line keeps lineNumber equal to the 1-based physical line being
      // read.
      ++lineNumber;
    }
    position = 0;
    ++lineNumber;
  }

}
