package bg.jalvonix.kst_sit.ci_ep.utils;

import bg.jalvonix.kst_sit.ci_ep.ast.AST;
import bg.jalvonix.kst_sit.ci_ep.parser.Parser;

/**
 * The public entry to the utilities: prints a parsed tree, prints generated
 * code as a listing and runs generated code on the virtual machine
 */
public class CompilerTestHelper {

  /**
   * Parses with the given parser and returns the tree in xml/html format
   * 
   * @param parser - the caller's parser
   * @return String
   */
  public static String getASTasString(Parser<?, ? extends AST> parser) {
    PrintTreeVisitor visitor = new PrintTreeVisitor();
    parser.entryRule().accept(visitor);
    return visitor.getPrintTree();
  }

  /**
   * Returns the given code printed into a table format
   * 
   * @param code - array of instruction codes
   * @return String
   */
  public static String getCodeAsString(int[] code) {
    return new CodePrinter(code).getPrintedCode();
  }

  /**
   * Runs the given code in the virtual machine
   * 
   * @param code - array of instruction codes
   */
  public static void runVM(int[] code) {
    new VirtualMachine(code);
  }

}
