/*
 * Symbol for a variable that holds only the name, type and scope handed to Symbol.
 */
package bg.jalvonix.kst_sit.ci_ep.semantics.symbol;

import bg.jalvonix.kst_sit.ci_ep.semantics.scope.Scope;
import bg.jalvonix.kst_sit.ci_ep.semantics.type.Type;

public class VariableSymbol extends Symbol {

  public VariableSymbol(String name, Type type, Scope scope) {
    super(name, type, scope);
  }

}
