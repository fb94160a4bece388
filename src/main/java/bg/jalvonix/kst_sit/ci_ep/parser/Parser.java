/*
 * Base for parsers that pull tokens from a Lexer and build a tree, starting from entryRule.
 */
package bg.jalvonix.kst_sit.ci_ep.parser;

import bg.jalvonix.kst_sit.ci_ep.lexer.Lexer;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public abstract class Parser<TokenType, Node> {
    protected Token<TokenType> currentToken;
    protected Lexer<TokenType> lexer;
    protected Node currentNode;

    public Parser(Lexer<TokenType> lexer) {
        this.lexer = lexer;
        // The constructor reads one token ahead, so currentToken already holds the first token
        // before any rule runs.
        this.currentToken = lexer.nextToken();
    }

    public abstract Node entryRule();
}
