/*
 * Builds a small function tree by hand and checks that getChildNodes lists children in source
 * order. It also checks that each node's accept calls the visitor method whose parameter type is
 * exactly that node's class. A dynamic proxy stands in for ASTVisitor and records every node it is
 * handed. acceptAll walks the tree parent first, so its list can be compared entry by entry with
 * the recorded one.
 */
package bg.jalvonix.kst_sit.ci_ep.ast;

import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.BooleanNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.IntegerNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.VariableNode;
import bg.jalvonix.kst_sit.ci_ep.ast.global_definition.FunctionDefinitionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.IfStatementNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.PrintStatementNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.ReturnStatementNode;
import bg.jalvonix.kst_sit.ci_ep.ast.type.PrimitiveTypeNode;
import bg.jalvonix.kst_sit.ci_ep.ast.type.VoidTypeNode;
import bg.jalvonix.kst_sit.ci_ep.ast.visitor.ASTVisitor;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static bg.jalvonix.kst_sit.ci_ep.lexer.token.TestToken.of;
import static org.junit.jupiter.api.Assertions.assertEquals;

class ASTTest {

    @Test
    void childrenAreInSourceOrderAndAcceptCallsTheMatchingVisit() {
        FormalParameterNode params = new FormalParameterNode(of("("), List.of(new TypedVariableNode(of("x"),
                new PrimitiveTypeNode(of("int"), false), new VariableNode(of("x"), null))));
        VoidTypeNode returnType = new VoidTypeNode(of("void"));
        BooleanNode condition = new BooleanNode(of("true"));
        BlockNode ifBlock = new BlockNode(of("{"), List.of(new PrintStatementNode(of("print"),
                new ActualParameterNode(of("("), List.of(new IntegerNode(of("1")))))));
        BlockNode elseBlock = new BlockNode(of("{"), List.of(new ReturnStatementNode(of("return"), null)));
        IfStatementNode ifStatement = new IfStatementNode(of("if"), condition, ifBlock, elseBlock);
        BlockNode body = new BlockNode(of("{"), List.of(ifStatement));
        FunctionDefinitionNode function = new FunctionDefinitionNode(of("main"), params, returnType, body);

        assertEquals(List.of(params, returnType, body), function.getChildNodes());
        assertEquals(List.of(ifStatement), body.getChildNodes());
        assertEquals(List.of(condition, ifBlock, elseBlock), ifStatement.getChildNodes());

        List<AST> visited = new ArrayList<>();
        ASTVisitor visitor = (ASTVisitor) Proxy.newProxyInstance(ASTVisitor.class.getClassLoader(),
                new Class<?>[]{ASTVisitor.class}, (proxy, method, args) -> {
                    // The visit overload's parameter type must equal the node's runtime class, so
                    // a node calling the visit method meant for another node type fails here.
                    assertEquals(method.getParameterTypes()[0], args[0].getClass());
                    visited.add((AST) args[0]);
                    return null;
                });
        List<AST> all = new ArrayList<>();
        acceptAll(function, visitor, all);

        // 15 is every node constructed above, so the null given to VariableNode and
        // ReturnStatementNode must add no child.
        assertEquals(15, all.size());
        assertEquals(all, visited);
    }

    private static void acceptAll(AST node, ASTVisitor visitor, List<AST> all) {
        all.add(node);
        // acceptAll does the descent itself, so the final equality also requires that accept
        // visits only its own node and not its children.
        node.accept(visitor);
        node.getChildNodes().forEach(child -> acceptAll(child, visitor, all));
    }
}
