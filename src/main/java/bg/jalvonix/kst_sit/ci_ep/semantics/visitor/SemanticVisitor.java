/*
 * AST visitor for the semantic pass that also exposes a map from variable nodes to their Symbols.
 */
package bg.jalvonix.kst_sit.ci_ep.semantics.visitor;

import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.VariableNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import bg.jalvonix.kst_sit.ci_ep.semantics.symbol.Symbol;

import java.util.Map;

public interface SemanticVisitor extends ASTVisitor {

  public Map<VariableNode, Symbol> getVarSymbolMap();

}
