/*
 * Concrete type node for primitive types; it adds no field, so the kind of primitive is known only
 * through its token, and the array flag comes from the caller.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.type;

import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public class PrimitiveTypeNode extends TypeNode {

    public PrimitiveTypeNode(Token token, boolean isArray) {
        super(token, isArray);
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
