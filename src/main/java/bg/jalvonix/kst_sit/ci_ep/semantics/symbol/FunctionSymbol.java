/*
 * Symbol for a function that holds its return type and a list of parameter types. A null parameter
 * list becomes an empty ArrayList, so getParams never returns null.
 */
package bg.jalvonix.kst_sit.ci_ep.semantics.symbol;

import bg.jalvonix.kst_sit.ci_ep.semantics.scope.FunctionScope;
import bg.jalvonix.kst_sit.ci_ep.semantics.scope.Scope;
import bg.jalvonix.kst_sit.ci_ep.semantics.type.Type;

import java.util.ArrayList;
import java.util.List;

public class FunctionSymbol extends Symbol {
  private List<Type> params;

  public FunctionSymbol(String name, Type type, List<Type> params, Scope scope) {
    super(name, type, scope);
    this.params = params;
    if (this.params == null)
      this.params = new ArrayList<>();
  }

  public FunctionSymbol(String name, Type type, FunctionScope scope) {
    this(name, type, null, scope);
  }

  public List<Type> getParams() {
    return this.params;
  }
}
