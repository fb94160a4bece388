/*
 * Tree node for assigning a value to a variable. The target is a VariableNode, while the value is
 * typed as AssignableNode rather than ExpressionNode, and both are stored as given and registered
 * as children.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.statement;

import bg.jalvonix.kst_sit.ci_ep.ast.assignable.AssignableNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.VariableNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public class AssignmentNode extends StatementNode {
    private VariableNode variable;
    private AssignableNode assignable;

    public AssignmentNode(Token token, VariableNode variable, AssignableNode assignable) {
        super(token);

        this.variable = variable;
        this.assignable = assignable;

        // The target is registered before the value, in the order of the arguments.
        addChildNodes(variable, assignable);
    }

    //Getters
    public VariableNode getVariable() {
        return variable;
    }

    public AssignableNode getAssignable() {
        return assignable;
    }


    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
