/*
 * Two-operand expression whose token and operands BinaryOperator keeps; LessOrEqualNode's only
 * behaviour is sending visitors to the overload for its class.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.relational_operators;

import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.ExpressionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.BinaryOperator;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public class LessOrEqualNode extends BinaryOperator {

    public LessOrEqualNode(Token operator, ExpressionNode leftOperand, ExpressionNode rightOperand) {
        super(operator, leftOperand, rightOperand);
    }

    /**
     * The static type LessOrEqualNode decides which visit overload this call binds to, completing
     * the double dispatch.
     */
    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }

}
