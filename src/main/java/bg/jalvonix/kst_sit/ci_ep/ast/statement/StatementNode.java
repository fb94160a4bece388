/*
 * Abstract base for statement nodes, joining ASTNode with the Statement marker so each subclass
 * counts as a statement.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.statement;

import bg.jalvonix.kst_sit.ci_ep.ast.ASTNode;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public abstract class StatementNode extends ASTNode implements Statement {

    public StatementNode(Token token) {
        super(token);
    }
}
