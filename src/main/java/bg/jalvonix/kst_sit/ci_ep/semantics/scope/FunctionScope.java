/*
 * Scope for a function body that also keeps the function's symbol, which is how scope walks find
 * the function they are inside.
 */
package bg.jalvonix.kst_sit.ci_ep.semantics.scope;

import bg.jalvonix.kst_sit.ci_ep.semantics.symbol.FunctionSymbol;

public class FunctionScope extends AbstractScope {

    private FunctionSymbol symbol;

    public FunctionScope(Scope enclosingScope, FunctionSymbol symbol) {
        super(enclosingScope);
        this.symbol = symbol;
    }

    public FunctionSymbol getSymbol() {
        return symbol;
    }


}
