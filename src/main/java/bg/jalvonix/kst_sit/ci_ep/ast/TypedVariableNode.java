/*
 * Pairs a declared type node with the variable node it applies to, keeping both in fields and as
 * children for traversal.
 */
package bg.jalvonix.kst_sit.ci_ep.ast;

import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.VariableNode;
import bg.jalvonix.kst_sit.ci_ep.ast.type.TypeNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

/**
 * Typed Variable AST Node
 */
public class TypedVariableNode extends ASTNode {

    private TypeNode type;
    private VariableNode variable;

    public TypedVariableNode(Token token, TypeNode type, VariableNode variable) {
        super(token);
        this.type = type;
        this.variable = variable;

        // Order matters to code that walks children by position: index 0 is the type and index 1
        // is the variable.
        addChildNodes(type, variable);
    }

    public TypeNode getType() {
        return type;
    }

    public VariableNode getVariable() {
        return variable;
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
