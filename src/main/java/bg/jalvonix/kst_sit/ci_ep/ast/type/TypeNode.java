/*
 * Abstract base for type nodes, holding a flag set once at construction that marks an array type;
 * it registers no child nodes.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.type;

import bg.jalvonix.kst_sit.ci_ep.ast.ASTNode;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public abstract class TypeNode extends ASTNode {

    private boolean isArray;

    public TypeNode(Token token, boolean isArray) {
        super(token);
        this.isArray = isArray;
    }

    //Getters
    public boolean isArray() {
        return isArray;
    }
}
