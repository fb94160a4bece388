package bg.jalvonix.kst_sit.ci_ep.semantics.type;

/**
 * PrimitiveTypeSymbol implements this, so primitive types are also symbols in a scope.
 */
public interface Type {
  /**
   * Static Types in CI are:
   * int
   * char
   * boolean
   * void
   */

  public String getName();

}
