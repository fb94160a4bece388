/*
 * Holds static checks shared by the semantic pass. They compare operand types of operators, walk
 * scopes outward to find the enclosing function, and resolve names and type nodes to symbols. A
 * failed check throws SemanticException located at the node's token.
 */
package bg.jalvonix.kst_sit.ci_ep.semantics;

import bg.jalvonix.kst_sit.ci_ep.ast.AST;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.ExpressionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.BinaryOperator;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.unary_operators.UnaryOperator;
import bg.jalvonix.kst_sit.ci_ep.ast.type.TypeNode;
import bg.jalvonix.kst_sit.ci_ep.exceptions.SemanticException;
import bg.jalvonix.kst_sit.ci_ep.semantics.scope.FunctionScope;
import bg.jalvonix.kst_sit.ci_ep.semantics.scope.Scope;
import bg.jalvonix.kst_sit.ci_ep.semantics.symbol.FunctionSymbol;
import bg.jalvonix.kst_sit.ci_ep.semantics.symbol.Symbol;
import bg.jalvonix.kst_sit.ci_ep.semantics.type.ArrayType;
import bg.jalvonix.kst_sit.ci_ep.semantics.type.ExpressionType;
import bg.jalvonix.kst_sit.ci_ep.semantics.type.Type;

public class SemanticUtils {

    private SemanticUtils() {
    }

    /**
     * Accepts exactly one operand type; any other type throws, and the message uses the operator
     * token's text.
     */
    public static void handleUnaryOperators(UnaryOperator node, int validOperandType) {
        ExpressionNode operand = node.getOperand();

        if (operand.getType() != validOperandType) {
            throw new SemanticException("Operand of operator '" + node.getToken().getText() + "' must be of type " +
                    ExpressionType.getName(validOperandType) + "!", node.getToken());
        }
    }


    /**
     * The left operand must match one of the given types and the right must equal the left. For
     * example, with int and char allowed, int + int passes and int + char fails. With no types
     * passed, result stays false, so every call throws.
     */
    public static void handleBinaryOperators(BinaryOperator node, int... validOperandsType) {
        ExpressionNode left = node.getLeft();
        ExpressionNode right = node.getRight();

        boolean result = false;

        for (int operandType : validOperandsType) {
            // Once result is true it stays true, so the loop only records whether any allowed type
            // matches the left operand.
            result = result || left.getType() == operandType;
        }

        if (left.getType() != right.getType() || !result) {
            throw new SemanticException("Operands of operator '"
                    + node.getToken().getText() + "' must be of the same type!", node.getToken());
        }
    }

    public static FunctionSymbol getFunctionSymbol(Scope scope) {
        // Precondition: the scope must lie inside a function. Otherwise the walk reaches a null
        // enclosing scope, and getEnclosingScope is then called on null.
        while (!(scope instanceof FunctionScope)) {
            scope = scope.getEnclosingScope();
        }

        return ((FunctionScope) scope).getSymbol();
    }

    public static Type convertTypeNode(TypeNode type, Scope scope) {
        // The name's symbol is cast to Type, so a name that resolves to a non-type symbol throws
        // ClassCastException. For int[], the int symbol is wrapped in an ArrayType.
        Type result = (Type) getSymbol(type, scope);

        return (type.isArray()) ? new ArrayType(result) : result;
    }

    public static Symbol getSymbol(AST node, Scope scope) {
        String name = node.getToken().getText();

        // findSymbol searches this scope and then each enclosing scope, so the nearest declaration
        // wins.
        Symbol symbol = scope.findSymbol(name);

        if (symbol == null) {
            throw new SemanticException("Error no such symbol " + node.getToken().getText() + " defined!",
                    node.getToken());
        }

        return symbol;
    }
}
