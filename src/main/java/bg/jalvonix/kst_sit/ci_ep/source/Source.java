/*
 * Holds the read state that subclasses update in next() and that the getters expose.
 */
package bg.jalvonix.kst_sit.ci_ep.source;

public abstract class Source {
  public static final char EOF = (char) -1;
  protected int position = 0;
  protected int lineNumber = 0;
  protected char currentChar;

  public int getPosition() {
    return position;
  }

  public int getLineNumber() {
    return lineNumber;
  }

  public char getCurrentChar() {
    return currentChar;
  }

  public abstract char next();

}
