/*
 * One-operand expression node kept by UnaryOperator; NotNode's accept binds, by its static type,
 * to the visitor overload that takes NotNode.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.unary_operators;

import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.ExpressionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public class NotNode extends UnaryOperator {

    public NotNode(Token operator, ExpressionNode operand) {
        super(operator, operand);
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }

}
