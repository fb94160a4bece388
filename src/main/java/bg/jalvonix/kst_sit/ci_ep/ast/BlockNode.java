/*
 * Represents a block as one AST node whose children are its statements, reached by visitors
 * through double dispatch.
 */
package bg.jalvonix.kst_sit.ci_ep.ast;

import bg.jalvonix.kst_sit.ci_ep.ast.statement.Statement;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

import java.util.List;

/**
 * Block AST Node
 */
public class BlockNode extends ASTNode {

    public BlockNode(Token token, List<Statement> statements) {
        super(token);
        childNodes.addAll(statements);
    }

    @Override
    public void accept(ASTVisitor visitor) {
        // Calls the visitor's BlockNode overload, which decides how the statements are walked.
        visitor.visit(this);
    }
}
