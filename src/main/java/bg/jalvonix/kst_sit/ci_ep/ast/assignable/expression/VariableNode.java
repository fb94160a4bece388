/*
 * Variable reference with an optional index expression for element access; the index is the only
 * child, and only when it is present.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression;

import bg.jalvonix.kst_sit.ci_ep.ast.assignable.AssignableNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

/**
 * Variable AST Node
 */
public class VariableNode extends ExpressionNode {

    private ExpressionNode index;

    public VariableNode(Token token, ExpressionNode index) {
        super(token);
        this.index = index;

        if (index != null) addChildNodes(index);
    }

    public ExpressionNode getIndex() {
        return index;
    }


    /**
     * Equality compares only the type code and array flag, ignoring token and index: a
     * VariableNode with type 2 and isArray true equals an ArrayInitNode with type 2 and isArray
     * true.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AssignableNode)) {
            return false;
        }

        AssignableNode assignable = (AssignableNode) obj;

        return
                this.type == assignable.getType()
                && this.isArray() == assignable.isArray();
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
