/*
 * Declares one visit overload per concrete tree node type, forming the visitor side of double
 * dispatch. Each node's accept calls visitor.visit(this), and because this has the node's own
 * static type there, the compiler picks the matching overload, so implementers need no instanceof
 * checks. Nothing here decides traversal order; an implementation that wants to reach children
 * calls their accept itself. Adding a node type means adding an overload here and in every
 * implementing class.
 */
package bg.jalvonix.kst_sit.ci_ep.ast.visitor;

import bg.jalvonix.kst_sit.ci_ep.ast.ActualParameterNode;
import bg.jalvonix.kst_sit.ci_ep.ast.BlockNode;
import bg.jalvonix.kst_sit.ci_ep.ast.FormalParameterNode;
import bg.jalvonix.kst_sit.ci_ep.ast.ProgramBodyNode;
import bg.jalvonix.kst_sit.ci_ep.ast.TypedVariableNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.ArrayInitNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.CharacterLiteralNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.StringLiteralNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.ArrayLengthNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.BooleanNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.FunctionCall;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.IntegerNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.VariableNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.additive_operators.AdditionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.additive_operators.SubtractionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.logical_operators.AndNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.logical_operators.OrNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.multiplicative_operators.DivisionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.multiplicative_operators.ModNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.multiplicative_operators.MultiplicationNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.relational_operators.EqualsNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.relational_operators.GreaterNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.relational_operators.GreaterOrEqualNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.relational_operators.LessNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.relational_operators.LessOrEqualNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.relational_operators.NotEqualNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.unary_operators.MinusNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.unary_operators.NotNode;
import bg.jalvonix.kst_sit.ci_ep.ast.global_definition.FunctionDefinitionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.global_definition.VariableDefinitionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.AssignmentNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.IfStatementNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.PrintStatementNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.ReadStatementNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.ReturnStatementNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.WhileStatementNode;
import bg.jalvonix.kst_sit.ci_ep.ast.type.PrimitiveTypeNode;
import bg.jalvonix.kst_sit.ci_ep.ast.type.VoidTypeNode;

/**
 * Visitor pattern for visiting AST
 */
public interface ASTVisitor {

    //program body and function definitions
    void visit(ProgramBodyNode programBodyNode);
    /**
     * Reached from FunctionDefinitionNode.accept; an implementation must allow getFormalParameters
     * to return null.
     */
    void visit(FunctionDefinitionNode functionDefinitionNode);

    //parameters and types
    void visit(ActualParameterNode actualParameterNode);
    void visit(FormalParameterNode formalParameterNode);
    /**
     * Called for primitive types, where the array flag set at construction tells array and scalar
     * apart.
     */
    void visit(PrimitiveTypeNode primitiveTypeNode);
    /**
     * Called for void return types, whose isArray is always false.
     */
    void visit(VoidTypeNode voidTypeNode);

    //statements
    void visit(BlockNode blockNode);

    /**
     * Receives variable definitions both at top level and inside blocks, since that one node type
     * serves both places.
     */
    void visit(VariableDefinitionNode variableDefinitionNode);
    void visit(AssignmentNode assignmentNode);
    /**
     * getElseBlock may be null here when the if has no else part.
     */
    void visit(IfStatementNode ifStatementNode);
    void visit(WhileStatementNode whileStatementNode);
    /**
     * The node's getExpression is null for a return without a value.
     */
    void visit(ReturnStatementNode returnStatementNode);
    void visit(PrintStatementNode printStatementNode);
    /**
     * The variables to read arrive as a list, and each is also a child node.
     */
    void visit(ReadStatementNode readStatementNode);

    //function call expression
    void visit(FunctionCall functionCallNode);

    //unary expressions
    void visit(NotNode notNode);
    void visit(MinusNode minusNode);

    //binary expressions
    //binary - additive
    void visit(AdditionNode additionNode);
    /**
     * Each operator has its own overload, so an implementation handles it by method choice alone.
     */
    void visit(SubtractionNode subtractionNode);

    //binary - multiplicative
    void visit(MultiplicationNode multiplicationNode);
    void visit(DivisionNode divisionNode);
    void visit(ModNode modNode);

    //binary - logical
    void visit(AndNode andNode);
    void visit(OrNode orNode);

    //binary - relational
    void visit(EqualsNode equalNode);
    void visit(NotEqualNode notEqualNode);
    void visit(GreaterNode greaterNode);
    void visit(GreaterOrEqualNode greaterOrEqualNode);
    void visit(LessNode lessNode);
    void visit(LessOrEqualNode lessOrEqualNode);

    //literals
    void visit(IntegerNode integerNode);
    void visit(BooleanNode booleanNode);

    //primary nodes
    void visit(ArrayLengthNode arrayLengthNode);
    void visit(TypedVariableNode typedVariableNode);
    /**
     * Used for VariableNode, the type of assignment targets and read-statement parameters.
     */
    void visit(VariableNode variableNode);
    void visit(ArrayInitNode arrayInitNode);

    //assignable
    void visit(CharacterLiteralNode node);
    /**
     * Character and string literals are grouped as assignables, apart from the integer and boolean
     * literals above.
     */
    void visit(StringLiteralNode node);
}
