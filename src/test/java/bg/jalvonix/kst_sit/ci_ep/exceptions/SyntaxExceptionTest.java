package bg.jalvonix.kst_sit.ci_ep.exceptions;

import bg.jalvonix.kst_sit.ci_ep.lexer.token.TestToken;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SyntaxExceptionTest {

    @Test
    void messageNamesLineAndPositionOfTheToken() {
        SyntaxException e = new SyntaxException("Expected ';'", new TestToken<>("ID", "x", 3, 7));

        assertEquals("Expected ';' (line 3, position 7)", e.getMessage());
    }
}
