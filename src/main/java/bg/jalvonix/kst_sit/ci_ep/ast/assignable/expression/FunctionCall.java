/*
 * A call usable both as an expression and as a statement, holding the callee token and one
 * argument node as its only child.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression;

import bg.jalvonix.kst_sit.ci_ep.ast.ActualParameterNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.Statement;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

/**
 * Function Call AST Node
 */
public class FunctionCall extends ExpressionNode implements Statement {

    private ActualParameterNode actualParameters;

    public FunctionCall(Token token, ActualParameterNode actualParameters) {
        super(token);
        this.actualParameters = actualParameters;

        // Without an argument node, an empty one with a null token is built, so
        // getActualParameters and the child list never hold null here.
        if (this.actualParameters == null) this.actualParameters = new ActualParameterNode(null, null);

        addChildNodes(this.actualParameters);
    }

    public ActualParameterNode getActualParameters() {
        return actualParameters;
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
