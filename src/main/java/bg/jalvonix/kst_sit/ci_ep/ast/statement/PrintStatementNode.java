/*
 * Tree node for a print statement whose arguments are held in one ActualParameterNode, which is
 * also its only child.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.statement;

import bg.jalvonix.kst_sit.ci_ep.ast.ActualParameterNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public class PrintStatementNode extends StatementNode {

    private ActualParameterNode actualParameters;

    public PrintStatementNode(Token token, ActualParameterNode actualParameters) {
        super(token);
        this.actualParameters = actualParameters;

        // The arguments form a single child, so a visitor reaches them through the
        // ActualParameterNode.
        addChildNodes(actualParameters);

    }

    //Getters
    public ActualParameterNode getActualParameters() {
        return actualParameters;
    }


    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
