package bg.jalvonix.kst_sit.ci_ep.ast.statement;

import bg.jalvonix.kst_sit.ci_ep.ast.AST;

//Interface for statements, that can be directly in a Block like VariableDefinitionNode
public interface Statement extends AST {
}
