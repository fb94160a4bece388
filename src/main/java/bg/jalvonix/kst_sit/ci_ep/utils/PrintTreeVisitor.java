/*
 * Renders an AST as indented XML-like text by visiting each node and writing an opening tag, its
 * children, then a closing tag into one shared StringBuilder. Every visit method except the
 * PrimitiveTypeNode one passes a label to printHelper, and some labels include the node's token
 * text, such as a function or variable name. The PrimitiveTypeNode method repeats the same layout
 * with a label built from the type name and an array marker. tabCount carries the nesting depth
 * across the recursive accept calls, and getPrintTree returns everything appended so far.
 */
package bg.jalvonix.kst_sit.ci_ep.utils;

import bg.jalvonix.kst_sit.ci_ep.ast.AST;
import bg.jalvonix.kst_sit.ci_ep.ast.ActualParameterNode;
import bg.jalvonix.kst_sit.ci_ep.ast.BlockNode;
import bg.jalvonix.kst_sit.ci_ep.ast.FormalParameterNode;
import bg.jalvonix.kst_sit.ci_ep.ast.ProgramBodyNode;
import bg.jalvonix.kst_sit.ci_ep.ast.TypedVariableNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.ArrayInitNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.CharacterLiteralNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.StringLiteralNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.ArrayLengthNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.BooleanNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.FunctionCall;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.IntegerNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.VariableNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.additive_operators.AdditionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.additive_operators.SubtractionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.logical_operators.AndNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.logical_operators.OrNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.multiplicative_operators.DivisionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.multiplicative_operators.ModNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.multiplicative_operators.MultiplicationNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.relational_operators.EqualsNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.relational_operators.GreaterNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.relational_operators.GreaterOrEqualNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.relational_operators.LessNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.relational_operators.LessOrEqualNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.relational_operators.NotEqualNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.unary_operators.MinusNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.unary_operators.NotNode;
import bg.jalvonix.kst_sit.ci_ep.ast.global_definition.FunctionDefinitionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.global_definition.VariableDefinitionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.AssignmentNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.IfStatementNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.PrintStatementNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.ReadStatementNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.ReturnStatementNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.WhileStatementNode;
import bg.jalvonix.kst_sit.ci_ep.ast.type.PrimitiveTypeNode;
import bg.jalvonix.kst_sit.ci_ep.ast.type.VoidTypeNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;

/**
 * Class used to print the abstract syntactic tree in xml/html format
 */
class PrintTreeVisitor implements ASTVisitor {
  /**
   * Each visit raises this before writing children and lowers it afterwards, so it has the same
   * value on leaving a visit as on entering it.
   */
  private int tabCount = 0;
  /**
   * Output accumulates across visits, so a second tree visited by the same instance is appended
   * after the first.
   */
  private StringBuilder stringBuilder;

  public PrintTreeVisitor() {
    stringBuilder = new StringBuilder();
  }

  /**
   * Returns all text written so far; call it after the root node has accepted this visitor.
   */
  public String getPrintTree() {
    return stringBuilder.toString();
  }

  @Override
  public void visit(FunctionDefinitionNode node) {
    // The label carries the function's token text, so a function named main prints as <function:
    // main>.
    printHelper(node, "function: " + node.getToken().getText());
  }

  @Override
  public void visit(AssignmentNode node) {
    printHelper(node, "assignment");
  }

  @Override
  public void visit(VariableDefinitionNode node) {
    printHelper(node, "variable definition");
  }

  @Override
  public void visit(NotNode node) {
    printHelper(node, "not");
  }

  @Override
  public void visit(MinusNode node) {
    printHelper(node, "unary minus");
  }

  @Override
  public void visit(AdditionNode node) {
    printHelper(node, "addition");
  }

  @Override
  public void visit(SubtractionNode node) {
    printHelper(node, "subtraction");
  }

  @Override
  public void visit(MultiplicationNode node) {
    printHelper(node, "multiplication");
  }

  @Override
  public void visit(DivisionNode node) {
    printHelper(node, "division");
  }

  @Override
  public void visit(ModNode node) {
    printHelper(node, "mod");
  }

  @Override
  public void visit(AndNode node) {
    printHelper(node, "and");
  }

  @Override
  public void visit(OrNode node) {
    printHelper(node, "or");
  }

  @Override
  public void visit(EqualsNode node) {
    printHelper(node, "equals");
  }

  @Override
  public void visit(NotEqualNode node) {
    printHelper(node, "not equal");
  }

  @Override
  public void visit(GreaterNode node) {
    printHelper(node, "greater");
  }

  @Override
  public void visit(GreaterOrEqualNode node) {
    printHelper(node, "greater or equal");
  }

  @Override
  public void visit(LessNode node) {
    printHelper(node, "less");
  }

  @Override
  public void visit(LessOrEqualNode node) {
    printHelper(node, "less or equal");
  }

  @Override
  public void visit(IntegerNode node) {
    // Integer literals embed their token text, so an IntegerNode for 5 prints as <int 5>.
    printHelper(node, "int " + node.getToken().getText());
  }

  @Override
  public void visit(BooleanNode node) {
    printHelper(node, "boolean " + node.getToken().getText());
  }

  @Override
  public void visit(ArrayLengthNode node) {
    printHelper(node, "array length");
  }

  @Override
  public void visit(TypedVariableNode node) {
    printHelper(node, "typed variable");
  }

  @Override
  public void visit(VariableNode node) {
    // A node with a non-null index gets the indexed label, so an indexed a prints as <indexed
    // variable: a>.
    String text = node.getIndex() != null ? "indexed variable: " : "variable: ";
    printHelper(node, text + node.getToken().getText());
  }

  @Override
  public void visit(FunctionCall node) {
    // Shows the called name from the token, e.g. <function call: f>.
    printHelper(node, "function call: " + node.getToken().getText());
  }

  @Override
  public void visit(ArrayInitNode node) {
    printHelper(node, "array initialization");
  }

  @Override
  public void visit(CharacterLiteralNode node) {
    printHelper(node, "char literal");
  }

  @Override
  public void visit(ActualParameterNode node) {
    printHelper(node, "actual parameters");
  }

  @Override
  public void visit(FormalParameterNode node) {
    printHelper(node, "formal parameters");
  }

  @Override
  public void visit(IfStatementNode node) {
    printHelper(node, "if");
  }

  @Override
  public void visit(WhileStatementNode node) {
    printHelper(node, "while");
  }

  @Override
  public void visit(ReturnStatementNode node) {
    printHelper(node, "return");
  }

  @Override
  public void visit(PrintStatementNode node) {
    printHelper(node, "print");
  }

  @Override
  public void visit(ReadStatementNode node) {
    printHelper(node, "read");
  }

  @Override
  public void visit(VoidTypeNode node) {
    printHelper(node, "void");
  }

  @Override
  public void visit(PrimitiveTypeNode node) {
    // Same layout as printHelper, but the label is the type's token text plus "[]" when isArray()
    // is true, e.g. an opening <type: int[] > and a closing </type: int[]>.
    int tabs = tabCount;
    if (node.getChildNodes() != null && node.getChildNodes().size() > 0) ++tabCount;
    stringBuilder.append("<type: ");
    stringBuilder.append(node.getToken().getText() + (node.isArray() ? "[]" : "") + " >");
    node.getChildNodes().forEach(n -> {
      stringBuilder.append("\n").append(getTabs(tabCount));
      n.accept(this);
    });
    if (node.getChildNodes() != null && node.getChildNodes().size() > 0) --tabCount;
    // The closing tag uses the depth saved on entry, so it lines up with where the parent placed
    // the opening tag.
    stringBuilder.append(
        "\n" + getTabs(tabs) + "</type: " + node.getToken().getText() + (node.isArray() ? "[]" : "") + ">");
  }

  @Override
  public void visit(BlockNode node) {
    printHelper(node, "block");
  }

  @Override
  public void visit(ProgramBodyNode node) {
    printHelper(node, "program");
  }

  @Override
  public void visit(StringLiteralNode node) {
    printHelper(node, "string literal");
  }

  /**
   * Helper functions
   */

  private String getTabs(int numTabs) {
    // A depth of zero or less yields an empty string; otherwise the result has one tab per level.
    if (numTabs < 1) return "";
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < numTabs; i++) {
      sb.append("\t");
    }
    return sb.toString();
  }

  /**
   * Writes one node and, recursively, its subtree. The opening tag goes where the caller left off,
   * each child starts on a new line at the raised depth, and the closing tag goes on its own line
   * at the entry depth. A program node with one childless block child gives <program>, then a tab
   * and <block>, then a tab and </block>, then </program>, each on its own line.
   */
  private void printHelper(AST node, String tokenName) {
    // Saved before the increment, this is the depth of this node's own tags.
    int tabs = tabCount;
    // Children sit one level deeper than this node. The decrement below restores the depth, so
    // siblings visited next see the same value.
    if (node.getChildNodes() != null && node.getChildNodes().size() > 0) ++tabCount;
    stringBuilder.append("<" + tokenName + ">");
    node.getChildNodes().forEach(n -> {
      // The caller writes the newline and indent before each child, because the child's visit
      // starts directly with its opening tag and writes no leading whitespace.
      stringBuilder.append("\n").append(getTabs(tabCount));
      n.accept(this);
    });
    if (node.getChildNodes() != null && node.getChildNodes().size() > 0) --tabCount;
    // The closing tag always goes on a new line, so even a childless node takes two lines.
    stringBuilder.append("\n" + getTabs(tabs) + "</" + tokenName + ">");
  }

}
