/*
 * Tree node for a loop built from a condition expression and a body block, both stored as given.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.statement;

import bg.jalvonix.kst_sit.ci_ep.ast.BlockNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.ExpressionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public class WhileStatementNode extends StatementNode {

    private ExpressionNode expression;
    private BlockNode block;


    public WhileStatementNode(Token token, ExpressionNode expression, BlockNode block) {
        super(token);

        this.expression = expression;
        this.block = block;


        // Both parts become children without a null check, condition before body.
        addChildNodes(expression, block);
    }

    //Getters
    public ExpressionNode getExpression() {
        return expression;
    }

    public BlockNode getBlock() {
        return block;
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
