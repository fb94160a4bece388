/*
 * Keeps the bookkeeping for code generation and maps source type names to type tags and array
 * opcodes. Each variable context is a named Context that holds variables in the order they are
 * added, and a variable's slot is its index in that list. The "global" context exists from
 * construction. A function's context must be added before addVariable or getPositionInContext uses
 * it, or the map lookup yields null. getScopeName picks the context name for a semantic scope, and
 * function start positions are stored by name so calls can look them up.
 */
package bg.jalvonix.kst_sit.ci_ep.code_generator;

import bg.jalvonix.kst_sit.ci_ep.semantics.scope.FunctionScope;
import bg.jalvonix.kst_sit.ci_ep.semantics.scope.Scope;
import bg.jalvonix.kst_sit.ci_ep.semantics.symbol.Symbol;
import bg.jalvonix.kst_sit.ci_ep.semantics.type.ExpressionType;

import java.util.HashMap;
import java.util.Map;

public class CodeGeneratorHelper {

    public static final int T_INT = 0;
    public static final int T_CHAR = 1;
    public static final int T_BOOLEAN = 2;
    public static final int T_STRING = 3;

    private Map<String, Context> contextMap;
    private Map<String, Integer> functionAddressMap;

    public CodeGeneratorHelper() {
        contextMap = new HashMap<>();
        functionAddressMap = new HashMap<>();
        // 256 * 4 = 1024 is only the initial capacity of the backing list, not a limit on how many
        // globals fit.
        contextMap.put("global", new Context(256 * 4));
    }

    public void addContext(String contextName) {
        // Putting an existing name again replaces that context, dropping the slots already
        // assigned in it.
        contextMap.put(contextName, new Context());
    }

    public void removeContext(String contextName) {
        contextMap.remove(contextName);
    }

    public int getPositionInContext(String contextName, Symbol symbol) {
        // Context.get returns -1 when the symbol was never added, so callers get -1 rather than an
        // exception.
        return contextMap.get(contextName).get(symbol);
    }

    public int getType(String typeName) {
        switch (typeName) {
            case "int":
                return T_INT;
            case "char":
                return T_CHAR;
            case "boolean":
                return T_BOOLEAN;
            default:
                throw new RuntimeException("Wrong type: " + typeName);
        }
    }

    /**
     * Only char arrays get their own tag (T_STRING); int and boolean arrays return the same tag as
     * their scalar type.
     */
    public int findType(int type, boolean isArray) {
        switch (ExpressionType.getName(type)) {
            case "int":
                return T_INT;
            case "char":
                return isArray ? T_STRING : T_CHAR;
            case "boolean":
                return T_BOOLEAN;
            default:
                throw new RuntimeException("Wrong type!");
        }
    }

    public String getScopeName(Scope scope) {
        // Walks outward past statement scopes to the nearest function scope, so every block in a
        // function resolves to that function's context.
        while (scope != null && !(scope instanceof FunctionScope)) {
            scope = scope.getEnclosingScope();
        }

        if (scope == null) {
            return "global";
        } else {
            // The context is keyed by function name, so two functions with the same name would map
            // to one context.
            return ((FunctionScope) scope).getSymbol().getName();
        }
    }

    public int getFunctionAddress(String functionName) {
        // Unboxing a missing entry throws NullPointerException, so a function's address must be
        // recorded before a call to it is generated.
        return functionAddressMap.get(functionName);
    }

    public void addFunctionAddress(String functionName, int position) {
        functionAddressMap.put(functionName, position);
    }

    public int getArrayStoreOp(String type) {
        switch (type) {
            case "int":
                // Opcodes are emitted as enum ordinals, so the numbers here follow the declaration
                // order in OperationCode.
                return OperationCode.IASTORE.ordinal();
            case "char":
                return OperationCode.CASTORE.ordinal();
            case "boolean":
                return OperationCode.BASTORE.ordinal();
            default:
                throw new RuntimeException("Not a valid type: " + type);
        }
    }

    public int getArrayLoadOp(String type) {
        switch (type) {
            case "int":
                return OperationCode.IALOAD.ordinal();
            case "char":
                return OperationCode.CALOAD.ordinal();
            case "boolean":
                return OperationCode.BALOAD.ordinal();
            default:
                throw new RuntimeException("Not a valid type: " + type);
        }
    }


    /**
     * The returned slot is the number of variables added to that context before this one; for
     * example, the third variable gets slot 2.
     */
    public int addVariable(String contextName, Symbol variable) {
        return contextMap.get(contextName).add(variable);
    }
}
