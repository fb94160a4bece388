/*
 * Shared base for two-operand expressions: stores both operands and adds them as children, left
 * first, so index 0 is left and index 1 is right.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators;

import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.ExpressionNode;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

/**
 * Binary Operator AST Node
 */
public abstract class BinaryOperator extends ExpressionNode {

    protected ExpressionNode left, right;

    public BinaryOperator(Token token, ExpressionNode left, ExpressionNode right) {
        super(token);
        this.left = left;
        this.right = right;

        addChildNodes(left, right);
    }

    public ExpressionNode getLeft() {
        return left;
    }

    public ExpressionNode getRight() {
        return right;
    }
}
