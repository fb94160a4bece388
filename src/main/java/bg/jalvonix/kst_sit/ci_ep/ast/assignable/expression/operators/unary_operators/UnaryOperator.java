/*
 * Abstract base for one-operand expression nodes: the token goes to ExpressionNode, while the
 * operand is kept in a field and also handed to addChildNodes.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.unary_operators;

import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.ExpressionNode;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public abstract class UnaryOperator extends ExpressionNode {

    /**
     * Protected so subclasses can read it directly; it is assigned only in the constructor.
     */
    protected ExpressionNode operand;

    public UnaryOperator(Token operator, ExpressionNode operand) {
        super(operator);
        this.operand = operand;
        this.addChildNodes(operand);
    }

    public ExpressionNode getOperand() {
        return operand;
    }

}
