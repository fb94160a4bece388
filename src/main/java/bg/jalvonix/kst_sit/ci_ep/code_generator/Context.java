/*
 * Holds the variables of one context in the order they were added, using each one's list index as
 * its slot number.
 */
package bg.jalvonix.kst_sit.ci_ep.code_generator;

import bg.jalvonix.kst_sit.ci_ep.semantics.symbol.Symbol;

import java.util.ArrayList;
import java.util.List;

public class Context {
    public static final int GLOBAL_CONTEXT = 0;
    public static final int LOCAL_CONTEXT = 1;

    private static final int DEFAULT_SIZE = 256;

    public Context() {
        this(DEFAULT_SIZE);
    }

    public Context(int size) {
        localVariables = new ArrayList<>(size);
    }

    private List<Symbol> localVariables;

    public int add(Symbol localVariable) {
        // The size before adding is the new index: an empty context gives 0, then 1, and so on.
        int position = localVariables.size();
        localVariables.add(localVariable);
        return position;
    }

    public int get(Symbol localVariable) {
        // indexOf matches by equals and returns the first occurrence, or -1 when absent.
        return localVariables.indexOf(localVariable);
    }
}
