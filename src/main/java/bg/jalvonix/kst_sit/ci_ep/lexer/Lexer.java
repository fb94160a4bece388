/*
 * Base for lexers that read characters from a Source and return tokens one at a time from
 * nextToken.
 */
package bg.jalvonix.kst_sit.ci_ep.lexer;

import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;
import bg.jalvonix.kst_sit.ci_ep.source.Source;

public abstract class Lexer<TokenType> {
    protected Source source;
    protected char currentChar;

    public Lexer(Source source) {
        this.source = source;
        // The constructor reads the source's current character up front, so subclasses start with
        // currentChar already holding it.
        this.currentChar = source.getCurrentChar();
    }

    public abstract Token<TokenType> nextToken();
}
