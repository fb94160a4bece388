/*
 * Contract for an AST visitor that emits code and hands it back as an array of ints.
 */
package bg.jalvonix.kst_sit.ci_ep.code_generator;

import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;

public interface CodeGenVisitor extends ASTVisitor {
    int[] getGeneratedCode();
}
