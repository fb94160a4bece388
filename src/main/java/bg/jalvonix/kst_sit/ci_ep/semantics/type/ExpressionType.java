/*
 * Converts between lower-case type names and integer codes, using each constant's ordinal as its
 * code.
 */
package bg.jalvonix.kst_sit.ci_ep.semantics.type;

import java.util.HashMap;
import java.util.Map;

public enum ExpressionType {

  VOID,
  BOOLEAN,
  CHAR,
  INT;

  private static final Map<String, Integer> map;

  static {
    map = new HashMap<>();
    for (ExpressionType e : values()) {
      map.put(e.name().toLowerCase(), e.ordinal());
    }
  }

  public static int getType(String name) {
    // Lookup ignores case. An unknown name finds null, and unboxing that null throws
    // NullPointerException.
    return map.get(name.toLowerCase());
  }

  public static String getName(int type) {
    return values()[type].name().toLowerCase();
  }

}
