/*
 * Tree node for a read statement naming the variables to be filled, each registered directly as a
 * child.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.statement;

import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.VariableNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

import java.util.List;

public class ReadStatementNode extends StatementNode {

    private List<VariableNode> parameters;

    public ReadStatementNode(Token token, List<VariableNode> parameters) {
        super(token);

        this.parameters = parameters;

        // addAll copies the list's elements into the child list at this point, so variables later
        // added to the stored list do not become children.
        childNodes.addAll(parameters);
    }

    //Getters
    public List<VariableNode> getParameters() {
        return parameters;
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
