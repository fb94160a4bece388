/*
 * Abstract base shared by top-level definitions; it adds nothing and only forwards the token to
 * ASTNode.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.global_definition;

import bg.jalvonix.kst_sit.ci_ep.ast.ASTNode;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public abstract class GlobalDefinitionNode extends ASTNode {

    public GlobalDefinitionNode(Token token) {
        super(token);
    }
}
