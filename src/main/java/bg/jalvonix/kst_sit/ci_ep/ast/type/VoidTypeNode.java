/*
 * Type node for a void return type; its constructor always passes false, so a void type is never
 * an array.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.type;

import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public class VoidTypeNode extends TypeNode {

    public VoidTypeNode(Token token) {
        super(token, false);
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
