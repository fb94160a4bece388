/*
 * Outermost scope, which registers the primitive type names int, char, void and boolean as symbols
 * when it is created.
 */
package bg.jalvonix.kst_sit.ci_ep.semantics.scope;

import bg.jalvonix.kst_sit.ci_ep.semantics.symbol.PrimitiveTypeSymbol;

public class GlobalScope extends AbstractScope {

    public GlobalScope() {
        // These names are registered at construction, so declaring a global symbol named int,
        // char, void or boolean throws.
        addPrimitiveTypes();
    }

    private void addPrimitiveTypes() {
        addSymbol(new PrimitiveTypeSymbol("int", this));
        addSymbol(new PrimitiveTypeSymbol("char", this));
        addSymbol(new PrimitiveTypeSymbol("void", this));
        addSymbol(new PrimitiveTypeSymbol("boolean", this));
    }
}
