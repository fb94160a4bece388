/*
 * Contract for a nested symbol table: symbols are added locally and looked up through enclosing
 * scopes.
 */
package bg.jalvonix.kst_sit.ci_ep.semantics.scope;

import bg.jalvonix.kst_sit.ci_ep.semantics.symbol.Symbol;

public interface Scope {
    Scope getEnclosingScope();

    void addSymbol(Symbol symbol);

    Symbol findSymbol(String symbolName);

}
