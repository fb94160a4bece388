/*
 * Base for the tree's nodes: keeps one token and an ordered child list that subclass constructors
 * fill through addChildNodes.
 */
package bg.jalvonix.kst_sit.ci_ep.ast;

import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base Abstract Syntax Tree Node
 */
public abstract class ASTNode implements AST{

    protected Token<?> token;
    protected List<AST> childNodes;

    public ASTNode(Token<?> token) {
        this.token = token;
        childNodes = new ArrayList<>();
    }

    @Override
    public Token<?> getToken() {
        return token;
    }

    @Override
    public void addChildNodes(AST... node) {
        // New children go after any already present, in argument order.
        Collections.addAll(childNodes, node);
    }

    @Override
    public List<AST> getChildNodes() {
        // The live list is returned, not a copy, so changes through it alter this node's children.
        return childNodes;
    }
}
