package bg.jalvonix.kst_sit.ci_ep.semantics.type;

public class ArrayType implements Type {
  private Type elementType;

  public ArrayType(Type elementType) {
    this.elementType = elementType;
  }

  /**
   * @return the name of the element type: int, char or boolean
   */
  @Override
  public String getName() {
    return elementType.getName();
  }

}
