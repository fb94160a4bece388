package bg.jalvonix.kst_sit.ci_ep.ast;

import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

import java.util.List;

/**
 * Abstract Syntax Tree
 */
public interface AST {

    /**
     * @return the token associated with this node
     */
    Token<?> getToken();

    /**
     * Add nodes to this tree as child nodes
     */
    void addChildNodes(AST... node);

    /**
     * @return the child nodes of this node
     */
    List<AST> getChildNodes();

    /**
     * Accept visitor
     */
    void accept(ASTVisitor visitor);
}
