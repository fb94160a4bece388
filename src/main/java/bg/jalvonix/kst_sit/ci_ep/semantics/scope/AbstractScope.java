/*
 * Implements Scope with a name-to-symbol map and a link to the enclosing scope. Symbols are added
 * only to this scope's own table, while lookups go outward until a match or the outermost scope is
 * reached.
 */
package bg.jalvonix.kst_sit.ci_ep.semantics.scope;

import bg.jalvonix.kst_sit.ci_ep.semantics.symbol.Symbol;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractScope implements Scope {

    protected Map<String, Symbol> symbolTable;

    protected Scope enclosingScope;

    public AbstractScope() {
        // The no-argument form creates an outermost scope whose enclosingScope is null, which ends
        // the outward lookup.
        this(null);
    }

    public AbstractScope(Scope enclosingScope) {
        this.enclosingScope = enclosingScope;
        symbolTable = new HashMap<>();
    }

    @Override
    public Scope getEnclosingScope() {
        return enclosingScope;
    }

    @Override
    public void addSymbol(Symbol symbol) {
        // Duplicates are checked only in this table, so an inner scope may declare a name that an
        // outer scope already has.
        if (symbolTable.get(symbol.getName()) != null) {
            throw new RuntimeException("Symbol " + symbol.getName() + " is already defined!");
        } else {
            symbolTable.put(symbol.getName(), symbol);
        }
    }

    @Override
    public Symbol findSymbol(String symbolName) {
        Symbol symbol = symbolTable.get(symbolName);

        if (symbol != null) {
            return symbol;
        }

        if (enclosingScope != null) {
            // Recursion climbs one level per call; null comes back only when no scope in the chain
            // defines the name.
            return enclosingScope.findSymbol(symbolName);
        }

        return null;
    }
}
