package bg.jalvonix.kst_sit.ci_ep.semantics.scope;

public class StatementScope extends AbstractScope {

    public StatementScope(Scope enclosingScope) {
        super(enclosingScope);

        // A statement scope directly inside a function shares the function's symbol table
        if (enclosingScope instanceof FunctionScope) {
            // As a result, names declared here clash with names in the function scope and remain
            // visible after the block.
            this.symbolTable = ((FunctionScope) enclosingScope).symbolTable;
        }
    }
}
