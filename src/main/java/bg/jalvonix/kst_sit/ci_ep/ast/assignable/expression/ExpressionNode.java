/*
 * Abstract layer separating expressions from other assignable nodes; it only passes the token up.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression;

import bg.jalvonix.kst_sit.ci_ep.ast.assignable.AssignableNode;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

/**
 * Expression AST Node
 */
public abstract class ExpressionNode extends AssignableNode {

    public ExpressionNode(Token token) {
        super(token);
    }
}
