/*
 * Holds a call's arguments as assignable nodes and copies them into the generic child list in the
 * same order, so walkers see every argument.
 */
package bg.jalvonix.kst_sit.ci_ep.ast;

import bg.jalvonix.kst_sit.ci_ep.ast.assignable.AssignableNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

import java.util.ArrayList;
import java.util.List;

/**
 * Actual Parameter AST Node
 */
public class ActualParameterNode extends ASTNode {

    private List<AssignableNode> parameters;

    public ActualParameterNode(Token token, List<AssignableNode> parameters) {
        super(token);
        this.parameters = parameters;

        // A null list becomes empty, so getParameters never returns null and addAll cannot fail;
        // FunctionCall depends on this when it passes null.
        if (this.parameters == null) this.parameters = new ArrayList<>();

        childNodes.addAll(this.parameters);
    }

    public List<AssignableNode> getParameters() {
        return parameters;
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
