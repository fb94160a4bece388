package bg.jalvonix.kst_sit.ci_ep.lexer.token;

/**
 * Token produced by a Lexer
 */
public interface Token<TokenType> {

    /**
     * @return the kind of this token
     */
    TokenType getTokenType();

    /**
     * @return the text of this token as read from the source
     */
    String getText();

    /**
     * @return the line of the source on which this token starts
     */
    int getLine();

    /**
     * @return the position in that line at which this token starts
     */
    int getPosition();
}
