/*
 * Symbol that is also a Type. Its own type is passed to Symbol as null.
 */
package bg.jalvonix.kst_sit.ci_ep.semantics.symbol;

import bg.jalvonix.kst_sit.ci_ep.semantics.scope.Scope;
import bg.jalvonix.kst_sit.ci_ep.semantics.type.Type;

public class PrimitiveTypeSymbol extends Symbol implements Type {

  public PrimitiveTypeSymbol(String name, Scope scope) {
    super(name, null, scope);
  }

}
