/*
 * Tree node for a conditional: a condition expression, a block for when it holds and an optional
 * else block. The constructor stores all three and registers the condition and the first block as
 * children, adding the else block only when one is given.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.statement;

import bg.jalvonix.kst_sit.ci_ep.ast.BlockNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.ExpressionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public class IfStatementNode extends StatementNode {
    private ExpressionNode expression;
    private BlockNode ifBlock;
    private BlockNode elseBlock;


    public IfStatementNode(Token token, ExpressionNode expression, BlockNode ifStatements,
                           BlockNode elseStatements){
        super(token);

        this.expression = expression;
        this.ifBlock = ifStatements;
        this.elseBlock = elseStatements;

        addChildNodes(expression, ifStatements);

        if(elseStatements != null){
            addChildNodes(elseStatements);
        }


    }

    //Getters
    public ExpressionNode getExpression() {
        return expression;
    }

    public BlockNode getIfBlock() {
        return ifBlock;
    }

    /**
     * Returns null when the statement has no else part, so visitors must check before descending
     * into it.
     */
    public BlockNode getElseBlock() {
        return elseBlock;
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }

}
