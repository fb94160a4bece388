/*
 * Holds a declaration's typed-variable parameters and copies them into the child list for generic
 * traversal.
 */
package bg.jalvonix.kst_sit.ci_ep.ast;

import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

import java.util.List;

/**
 * Formal Parameter AST Node
 */
public class FormalParameterNode extends ASTNode {

    private List<TypedVariableNode> parameters;

    public FormalParameterNode(Token token, List<TypedVariableNode> parameters) {
        super(token);
        this.parameters = parameters;
        // No empty-list default is applied here, so parameters must be non-null or
        // ArrayList.addAll throws.
        childNodes.addAll(parameters);
    }

    public List<TypedVariableNode> getParameters() {
        return parameters;
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
