/*
 * Tree node for a function definition, holding its formal parameter list, return type and body
 * block. The constructor stores the three parts as given and registers them as child nodes, and
 * accept hands the node to the matching visitor overload.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.global_definition;

import bg.jalvonix.kst_sit.ci_ep.ast.BlockNode;
import bg.jalvonix.kst_sit.ci_ep.ast.FormalParameterNode;
import bg.jalvonix.kst_sit.ci_ep.ast.type.TypeNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public class FunctionDefinitionNode extends GlobalDefinitionNode {
    private FormalParameterNode formalParameters;
    private TypeNode returnType;
    private BlockNode block;

    public FunctionDefinitionNode(Token token, FormalParameterNode formalParameters, TypeNode returnType,
                                  BlockNode block) {
        super(token);

        this.formalParameters = formalParameters;
        this.returnType = returnType;
        this.block = block;

        // A function may have no parameters, so a null list is kept out of the child registration;
        // getFormalParameters then returns null.
        if (formalParameters != null) {
            addChildNodes(formalParameters);
        }
        addChildNodes(returnType, block);
    }

    //Getters
    public FormalParameterNode getFormalParameters() {
        return formalParameters;
    }

    public TypeNode getReturnType() {
        return returnType;
    }

    public BlockNode getBlock() {
        return block;
    }


    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
