/*
 * Creates an array whose length comes from an expression; that size expression is the node's only
 * child, so generic walkers reach it.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.assignable;

import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.ExpressionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

/**
 * Array Init AST Node
 */
public class ArrayInitNode extends AssignableNode {

    private ExpressionNode size;

    public ArrayInitNode(Token token, ExpressionNode size) {
        super(token);
        this.size = size;
        addChildNodes(size);
    }

    public ExpressionNode getSize() {
        return size;
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
