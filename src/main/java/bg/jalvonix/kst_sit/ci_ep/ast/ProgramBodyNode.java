/*
 * Root of a parsed program, keeping its global definitions and adding each one as a child, so
 * traversal from here reaches them all.
 */
package bg.jalvonix.kst_sit.ci_ep.ast;

import bg.jalvonix.kst_sit.ci_ep.ast.global_definition.GlobalDefinitionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

import java.util.List;

/**
 * Program Body AST Node
 */
public class ProgramBodyNode extends ASTNode {

    private List<GlobalDefinitionNode> globalDefinitions;

    public ProgramBodyNode(Token token, List<GlobalDefinitionNode> globalDefinitions) {
        super(token);
        this.globalDefinitions = globalDefinitions;
        // The child list takes the elements present now; items added to globalDefinitions later
        // are not seen by child-list walkers.
        childNodes.addAll(globalDefinitions);
    }

    public List<GlobalDefinitionNode> getGlobalDefinitions() {
        return globalDefinitions;
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
