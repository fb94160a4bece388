/*
 * Base for nodes usable as call arguments; adds an int type code and an array flag, which stay 0
 * and false until setType and setIsArray run.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.assignable;

import bg.jalvonix.kst_sit.ci_ep.ast.ASTNode;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public abstract class AssignableNode extends ASTNode {

    protected int type;
    protected boolean isArray;

    public AssignableNode(Token token) {
        super(token);
    }

    public void setType(int expressionType) {
        this.type = expressionType;
    }

    public int getType() {
        return type;
    }

    public boolean isArray() {
        return isArray;
    }

    public void setIsArray(boolean isArray) {
        this.isArray = isArray;
    }
}
