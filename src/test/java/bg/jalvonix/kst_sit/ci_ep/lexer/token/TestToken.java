package bg.jalvonix.kst_sit.ci_ep.lexer.token;

/**
 * The token a caller's lexer would make, for the tests
 */
public record TestToken<TokenType>(TokenType getTokenType, String getText, int getLine, int getPosition)
        implements Token<TokenType> {

    /**
     * The type and the text are both the given text. The line and the position are always 1.
     */
    public static TestToken<String> of(String text) {
        return new TestToken<>(text, text, 1, 1);
    }
}
