/*
 * Checks how CodeGeneratorHelper numbers variables, stores function addresses and maps types to
 * codes and array opcodes. Variables get slots counted from 0 within a named context, either
 * "global" or the enclosing function's name. Statement scopes nested in a function resolve to that
 * function's name. Types without a code are refused with a RuntimeException.
 */
package bg.jalvonix.kst_sit.ci_ep.code_generator;

import bg.jalvonix.kst_sit.ci_ep.semantics.scope.FunctionScope;
import bg.jalvonix.kst_sit.ci_ep.semantics.scope.GlobalScope;
import bg.jalvonix.kst_sit.ci_ep.semantics.scope.StatementScope;
import bg.jalvonix.kst_sit.ci_ep.semantics.symbol.FunctionSymbol;
import bg.jalvonix.kst_sit.ci_ep.semantics.symbol.Symbol;
import bg.jalvonix.kst_sit.ci_ep.semantics.symbol.VariableSymbol;
import bg.jalvonix.kst_sit.ci_ep.semantics.type.ExpressionType;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class CodeGeneratorHelperTest {

    private final CodeGeneratorHelper helper = new CodeGeneratorHelper();
    private final GlobalScope global = new GlobalScope();

    @Test
    void variablesGetSlotsPerContextAndFunctionsTheirAddress() {
        FunctionScope function = new FunctionScope(global, new FunctionSymbol("f", null, null, global));
        StatementScope block = new StatementScope(new StatementScope(function));
        Symbol g = new VariableSymbol("g", null, global);
        Symbol a = new VariableSymbol("a", null, function);
        Symbol b = new VariableSymbol("b", null, block);
        // A block two statement scopes deep inside f's scope is named "f", so its variables share
        // f's slots.
        String context = helper.getScopeName(block);
        // Only "f" is registered here, while "global" is used without an addContext call.
        helper.addContext(context);

        assertEquals("f", context);
        assertEquals("global", helper.getScopeName(global));
        // Slots are counted per context: g is 0 in global, a is 0 in f and b follows as 1 in f.
        assertEquals(0, helper.addVariable("global", g));
        assertEquals(0, helper.addVariable("f", a));
        assertEquals(1, helper.addVariable("f", b));
        assertEquals(1, helper.getPositionInContext("f", b));
        assertEquals(0, helper.getPositionInContext("global", g));
        // -1 means the symbol has no slot in that context; a lives in "f", not in "global".
        assertEquals(-1, helper.getPositionInContext("global", a));

        helper.addFunctionAddress("f", 42);
        assertEquals(42, helper.getFunctionAddress("f"));
    }

    @Test
    void typeCodesAndArrayOpcodes() {
        int charType = ExpressionType.getType("char");
        // With the second argument true, char maps to T_STRING, and with false it maps to T_CHAR.
        // int maps to T_INT either way.
        assertEquals(CodeGeneratorHelper.T_STRING, helper.findType(charType, true));
        assertEquals(CodeGeneratorHelper.T_CHAR, helper.findType(charType, false));
        assertEquals(CodeGeneratorHelper.T_INT, helper.findType(ExpressionType.getType("int"), true));
        assertEquals(CodeGeneratorHelper.T_BOOLEAN, helper.getType("boolean"));
        // void has no type code.
        assertThrows(RuntimeException.class, () -> helper.findType(ExpressionType.getType("void"), false));

        assertEquals(OperationCode.CALOAD.ordinal(), helper.getArrayLoadOp("char"));
        assertEquals(OperationCode.IASTORE.ordinal(), helper.getArrayStoreOp("int"));
        assertEquals(OperationCode.BALOAD.ordinal(), helper.getArrayLoadOp("boolean"));
        RuntimeException e = assertThrows(RuntimeException.class, () -> helper.getArrayStoreOp("void"));
        // The message is "Not a valid type: " followed by the type name.
        assertEquals("Not a valid type: void", e.getMessage());
    }
}
