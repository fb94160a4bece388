/*
 * Reports a syntax error at the line and position of the token where parsing failed.
 */
package bg.jalvonix.kst_sit.ci_ep.exceptions;

import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public class SyntaxException extends CompilationException {

    public SyntaxException(String message, Token token) {
        // The token must be non-null; its line and position become the location of the error.
        super(message, token.getLine(), token.getPosition());
    }

    public SyntaxException(String message, Token token, Throwable cause) {
        super(message, token.getLine(), token.getPosition(), cause);

    }
}
