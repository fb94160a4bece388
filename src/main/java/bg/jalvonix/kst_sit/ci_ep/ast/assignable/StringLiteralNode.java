/*
 * Childless leaf whose literal value lives only in its token; accept routes to the visitor's
 * overload for this class.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.assignable;

import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

/**
 * String Literal AST Node
 */
public class StringLiteralNode extends AssignableNode {

    public StringLiteralNode(Token token) {
        super(token);
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
