/*
 * Base for named, typed symbols tied to a scope; the private fields have no setters, so they stay
 * fixed.
 */
package bg.jalvonix.kst_sit.ci_ep.semantics.symbol;

import bg.jalvonix.kst_sit.ci_ep.semantics.scope.Scope;
import bg.jalvonix.kst_sit.ci_ep.semantics.type.Type;

public abstract class Symbol {
  private String name;
  private Type type;
  private Scope scope;

  /**
   * Nothing is checked, so nulls are stored as given.
   */
  public Symbol(String name, Type type, Scope scope) {
    this.name = name;
    this.type = type;
    this.scope = scope;
  }

  public String getName() {
    return name;
  }

  public Type getType() {
    return type;
  }

  public Scope getScope() {
    return scope;
  }
}
