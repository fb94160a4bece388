/*
 * Tree node for a typed variable definition that carries its initial assignment. Because it is
 * both a GlobalDefinitionNode and a Statement, the same node type serves top-level definitions and
 * definitions inside blocks.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.global_definition;

import bg.jalvonix.kst_sit.ci_ep.ast.statement.AssignmentNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.Statement;
import bg.jalvonix.kst_sit.ci_ep.ast.type.TypeNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;

public class VariableDefinitionNode extends GlobalDefinitionNode implements Statement {
    private TypeNode type;
    private AssignmentNode simpleAssignment;


    public VariableDefinitionNode(Token token, TypeNode type, AssignmentNode assignmentNode) {
        super(token);

        this.type = type;
        this.simpleAssignment = assignmentNode;

        addChildNodes(type, assignmentNode);
    }

    //Getters
    public TypeNode getType() {
        return type;
    }

    /**
     * Returns the AssignmentNode given to the constructor, whose variable and value describe the
     * initialisation.
     */
    public AssignmentNode getSimpleAssignment() {
        return simpleAssignment;
    }

    @Override
    public void accept(ASTVisitor visitor) {
        visitor.visit(this);
    }
}
