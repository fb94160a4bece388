package bg.jalvonix.kst_sit.ci_ep.utils;

import bg.jalvonix.kst_sit.ci_ep.code_generator.OperationCode;

/**
 * A Printer class that is used to print the source produced Virtual Machine
 * codes into a table format
 */
class CodePrinter {

  private int[] code;

  public CodePrinter(int[] code) {
    this.code = code;
  }

  private static final int codeSpaces = 10;
  private static final int operandSpaces = 12;

  /**
   * Returns printed code
   * 
   * @return String
   */
  public String getPrintedCode() {
    StringBuilder sb = new StringBuilder();
    int operands = 0;
    int size = this.code.length;

    // A word read while operands is 0 is an opcode; the next numOperands words are its operands.
    for (int i = 0; i < size; i++) {
      if (operands == 0) {
        // The value must be a valid OperationCode ordinal, or indexing throws.
        OperationCode operation = OperationCode.values()[this.code[i]];
        operands = operation.numOperands;
        sb.append("\n" + i + ":");
        // Aligns columns: index 5 gets 10 - 1 + 1 = 10 spaces, index 123 gets 8.
        appendSpaces(sb, codeSpaces - getCalcNumSpaces(i) + 1);
        sb.append(operation.name());
        // Same padding after the opcode name, so name plus spaces spans 13 characters.
        appendSpaces(sb, operandSpaces - operation.name().length() + 1);
        sb.append(": ");
      } else {
        operands--;
        sb.append(this.code[i]);
      }
    }

    sb.append("\n");

    return sb.toString();
  }

  /**
   * Returns the number of characters needed to print the given number
   * 
   * @param num - number
   * @return int - count of digits
   */
  private int getCalcNumSpaces(int num) {
    return String.valueOf(num).length();
  }

  /**
   * Appends a certain number of spaces
   * 
   * @param sb - StringBuilder object
   * @param numSpaces - number of spaces to be appended
   */
  private void appendSpaces(StringBuilder sb, int numSpaces) {
    for (int i = 0; i < numSpaces; i++)
      sb.append(' ');
  }

}
