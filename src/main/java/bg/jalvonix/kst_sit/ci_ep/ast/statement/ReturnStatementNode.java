/*
 * Tree node for a return statement with an optional value.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.statement;

import bg.jalvonix.kst_sit.ci_ep.ast.assignable.AssignableNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public class ReturnStatementNode extends StatementNode {

    private AssignableNode assignable;


    //assignable can be null
    public ReturnStatementNode(Token token, AssignableNode assignable) {
        super(token);

        this.assignable = assignable;

        // A bare return has no value; skipping null keeps it out of the child nodes, and
        // getExpression then returns null.
        if(assignable != null) {
            addChildNodes(assignable);
        }
    }

    //Getters
    public AssignableNode getExpression() {
        return assignable;
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
