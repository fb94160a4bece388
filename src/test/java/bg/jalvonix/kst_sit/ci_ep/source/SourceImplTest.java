/*
 * Checks that SourceImpl yields each character with its 1-based line and position, including
 * newlines. An empty line yields no character but still counts. A missing file fails in the
 * constructor.
 */
package bg.jalvonix.kst_sit.ci_ep.source;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class SourceImplTest {

    @Test
    void readsCharactersWithLineAndPositionSkippingEmptyLines(@TempDir Path dir) throws IOException {
        Path file = Files.writeString(dir.resolve("p.ci"), "ab\n\nc\n");
        Source source = new SourceImpl(file.toString());

        StringBuilder read = new StringBuilder();
        for (char c = source.getCurrentChar(); c != Source.EOF; c = source.next()) {
            read.append(c).append(source.getLineNumber()).append(source.getPosition()).append(' ');
        }

        assertEquals("a11 b12 \n13 c31 \n32 ", read.toString());
        assertEquals(Source.EOF, source.getCurrentChar());
    }

    @Test
    void missingFileIsAnIOException(@TempDir Path dir) {
        assertThrows(IOException.class, () -> new SourceImpl(dir.resolve("none.ci").toString()));
    }
}
