/*
 * Expression for the length of the array a variable names; that variable is kept as the single
 * child so visitors reach it.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression;

import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

/**
 * Array Length AST Node
 */
public class ArrayLengthNode extends ExpressionNode {

    private VariableNode variable;

    public ArrayLengthNode(Token token, VariableNode variable) {
        super(token);
        this.variable = variable;
        addChildNodes(variable);
    }

    public VariableNode getVariable() {
        return variable;
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
