/*
 * Tests scopes, symbol lookup and operand checks of semantic analysis. A new GlobalScope already
 * holds built-in type symbols such as int and char. Function and statement scopes chain to their
 * enclosing scope, and findSymbol walks outward. SemanticUtils checks operator operand types and
 * converts type nodes, throwing SemanticException with the token's line and position.
 */
package bg.jalvonix.kst_sit.ci_ep.semantics;

import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.BooleanNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.IntegerNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.VariableNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.additive_operators.AdditionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.unary_operators.NotNode;
import bg.jalvonix.kst_sit.ci_ep.ast.type.PrimitiveTypeNode;
import bg.jalvonix.kst_sit.ci_ep.exceptions.SemanticException;
import bg.jalvonix.kst_sit.ci_ep.semantics.scope.FunctionScope;
import bg.jalvonix.kst_sit.ci_ep.semantics.scope.GlobalScope;
import bg.jalvonix.kst_sit.ci_ep.semantics.scope.Scope;
import bg.jalvonix.kst_sit.ci_ep.semantics.scope.StatementScope;
import bg.jalvonix.kst_sit.ci_ep.semantics.symbol.FunctionSymbol;
import bg.jalvonix.kst_sit.ci_ep.semantics.symbol.VariableSymbol;
import bg.jalvonix.kst_sit.ci_ep.semantics.type.ArrayType;
import bg.jalvonix.kst_sit.ci_ep.semantics.type.ExpressionType;
import bg.jalvonix.kst_sit.ci_ep.semantics.type.Type;
import org.junit.jupiter.api.Test;

import static bg.jalvonix.kst_sit.ci_ep.lexer.token.TestToken.of;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class SemanticsTest {

    private final GlobalScope global = new GlobalScope();
    /**
     * int is found as a symbol in a fresh global scope and is itself a Type.
     */
    private final Type intType = (Type) global.findSymbol("int");
    /**
     * JUnit builds a new instance for each test, so main and the scopes are fresh every time. main
     * is added to global only where a test needs it.
     */
    private final FunctionSymbol main = new FunctionSymbol("main", intType, null, global);
    private final FunctionScope function = new FunctionScope(global, main);

    @Test
    void symbolsAreFoundThroughEnclosingScopes() {
        global.addSymbol(main);
        StatementScope inner = new StatementScope(new StatementScope(function));
        VariableSymbol x = new VariableSymbol("x", intType, function);
        function.addSymbol(x);

        assertEquals("int", intType.getName());
        assertSame(x, inner.findSymbol("x"));
        assertSame(main, inner.findSymbol("main"));
        // Climbs from the innermost statement scope to the function scope's symbol.
        assertSame(main, SemanticUtils.getFunctionSymbol(inner));
        // x was declared in the function scope, and lookups only go outward, so global does not
        // see it.
        assertNull(global.findSymbol("x"));
    }

    @Test
    void duplicateSymbolIsRefusedAndOnlyAStatementScopeInAFunctionSharesItsTable() {
        Scope block = new StatementScope(function);
        Scope nested = new StatementScope(block);
        // block sits directly in the function and shares its table, so this y lands there.
        block.addSymbol(new VariableSymbol("y", intType, block));
        // nested's parent is a statement scope, so it keeps its own table, and this second y is
        // accepted.
        nested.addSymbol(new VariableSymbol("y", intType, nested));

        // The function's table already holds block's y, so this add throws.
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> function.addSymbol(new VariableSymbol("y", intType, function)));
        assertEquals("Symbol y is already defined!", e.getMessage());
        // char is a built-in symbol of the global scope, so redefining it fails too.
        assertThrows(RuntimeException.class, () -> global.addSymbol(new VariableSymbol("char", intType, global)));
    }

    @Test
    void operandTypeErrorsAndUndefinedSymbolsAreSemanticExceptions() {
        IntegerNode one = new IntegerNode(of("1"));
        // Types are set by hand as ExpressionType codes, since no analysis pass runs.
        one.setType(ExpressionType.getType("int"));
        BooleanNode yes = new BooleanNode(of("true"));
        yes.setType(ExpressionType.getType("boolean"));
        int intCode = ExpressionType.getType("int");

        // The last argument is the type both operands must have. int + int passes, int + boolean
        // fails for mixing types, and boolean + boolean fails for not being int.
        SemanticUtils.handleBinaryOperators(new AdditionNode(of("+"), one, one), intCode);
        SemanticException mixed = assertThrows(SemanticException.class,
                () -> SemanticUtils.handleBinaryOperators(new AdditionNode(of("+"), one, yes), intCode));
        assertEquals("Operands of operator '+' must be of the same type! (line 1, position 1)", mixed.getMessage());
        assertThrows(SemanticException.class,
                () -> SemanticUtils.handleBinaryOperators(new AdditionNode(of("+"), yes, yes), intCode));
        SemanticException not = assertThrows(SemanticException.class,
                () -> SemanticUtils.handleUnaryOperators(new NotNode(of("!"), one), ExpressionType.BOOLEAN.ordinal()));
        assertEquals("Operand of operator '!' must be of type boolean! (line 1, position 1)", not.getMessage());
        // z is defined in neither the function scope nor the global scope.
        assertThrows(SemanticException.class, () -> SemanticUtils.getSymbol(new VariableNode(of("z"), null), function));
    }

    @Test
    void arrayTypeNodeBecomesAnArrayTypeNamedAfterItsElement() {
        // With the array flag set, the result is an ArrayType named after its element. Without it,
        // the result is the very char symbol held by global.
        Type chars = SemanticUtils.convertTypeNode(new PrimitiveTypeNode(of("char"), true), function);
        Type single = SemanticUtils.convertTypeNode(new PrimitiveTypeNode(of("char"), false), function);

        assertInstanceOf(ArrayType.class, chars);
        assertEquals("char", chars.getName());
        assertSame(global.findSymbol("char"), single);
    }
}
