/*
 * Compiles a file of whole-number sums into the library's stack-machine code and runs it. SumLexer
 * cuts the characters into number and operator tokens. SumParser folds these tokens left to right
 * into AdditionNode and SubtractionNode nodes over IntegerNode leaves. generate then walks that
 * tree children first to emit instructions. main builds a fresh source, lexer and parser twice,
 * once for the printed tree and once for code generation, because each parse reads its tokens
 * until the lexer returns null.
 */
import bg.jalvonix.kst_sit.ci_ep.ast.AST;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.ExpressionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.IntegerNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.additive_operators.AdditionNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.operators.binary_operators.additive_operators.SubtractionNode;
import bg.jalvonix.kst_sit.ci_ep.code_generator.CodeGeneratorHelper;
import bg.jalvonix.kst_sit.ci_ep.code_generator.OperationCode;
import bg.jalvonix.kst_sit.ci_ep.lexer.Lexer;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;
import bg.jalvonix.kst_sit.ci_ep.parser.Parser;
import bg.jalvonix.kst_sit.ci_ep.source.Source;
import bg.jalvonix.kst_sit.ci_ep.source.SourceImpl;
import bg.jalvonix.kst_sit.ci_ep.utils.CompilerTestHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The caller's part of a compiler of sums such as 12 + 30 - 7, run with the library:
 * java -cp target/classes example/Example.java example/sum.txt
 */
public class Example {

    record SumToken(String getTokenType, String getText, int getLine, int getPosition) implements Token<String> {
    }

    /** Number, + and - tokens */
    static class SumLexer extends Lexer<String> {
        SumLexer(Source source) {
            super(source);
        }

        @Override
        public Token<String> nextToken() {
            while (Character.isWhitespace(currentChar)) currentChar = source.next();
            // A null token marks the end of input, and the parser's loop stops on it.
            if (currentChar == Source.EOF) return null;
            int line = source.getLineNumber(), position = source.getPosition();
            String text = "";
            // At least one character is always taken. More follow only while the token began with
            // a digit and the next character is a digit, so "12+30" gives "12", "+" and "30".
            do {
                text += currentChar;
                currentChar = source.next();
            } while (Character.isDigit(text.charAt(0)) && Character.isDigit(currentChar));
            // A digit run gets the type NUMBER. Any other character is its own type, for example
            // "+".
            return new SumToken(Character.isDigit(text.charAt(0)) ? "NUMBER" : text, text, line, position);
        }
    }

    /** Numbers joined left to right by + and - */
    static class SumParser extends Parser<String, AST> {
        SumParser(Lexer<String> lexer) {
            super(lexer);
        }

        @Override
        public AST entryRule() {
            // Relies on currentToken already holding the first token when entryRule starts.
            ExpressionNode sum = number();
            while (currentToken != null) {
                Token<String> operator = currentToken;
                currentToken = lexer.nextToken();
                // Java evaluates the arguments left to right, so number() reads the right operand
                // after the left sum already exists. For example, 12 + 30 - 7 becomes Sub(Add(12,
                // 30), 7) = 35. Any operator text other than "+" builds a SubtractionNode.
                sum = operator.getText().equals("+") ? new AdditionNode(operator, sum, number())
                        : new SubtractionNode(operator, sum, number());
            }
            return sum;
        }

        private ExpressionNode number() {
            IntegerNode number = new IntegerNode(currentToken);
            currentToken = lexer.nextToken();
            return number;
        }
    }

    /** ICONST for each number, IADD or ISUB for each operator after its operands */
    static void generate(AST node, List<Integer> code) {
        if (node instanceof IntegerNode) {
            code.add(OperationCode.ICONST.ordinal());
            // parseInt throws NumberFormatException for a digit run beyond the int range.
            code.add(Integer.parseInt(node.getToken().getText()));
            return;
        }
        // For ISUB to compute left minus right, getChildNodes must list the left operand first.
        // With that order, 12 + 30 - 7 emits ICONST 12, ICONST 30, IADD, ICONST 7, ISUB.
        node.getChildNodes().forEach(child -> generate(child, code));
        // Any node that is neither an IntegerNode nor an AdditionNode emits ISUB.
        code.add((node instanceof AdditionNode ? OperationCode.IADD : OperationCode.ISUB).ordinal());
    }

    public static void main(String[] args) throws IOException {
        // args[0] is the path of the source file, and a missing file ends main with the
        // IOException from SourceImpl.
        System.out.println(CompilerTestHelper.getASTasString(new SumParser(new SumLexer(new SourceImpl(args[0])))));

        List<Integer> code = new ArrayList<>();
        generate(new SumParser(new SumLexer(new SourceImpl(args[0]))).entryRule(), code);
        // The sum stays on the stack. This tail pushes its type code and a count of one value for
        // PRINT, then ends with HALT.
        code.addAll(List.of(OperationCode.ICONST.ordinal(), CodeGeneratorHelper.T_INT,
                OperationCode.ICONST.ordinal(), 1, OperationCode.PRINT.ordinal(), OperationCode.HALT.ordinal()));
        int[] program = code.stream().mapToInt(Integer::intValue).toArray();

        System.out.print(CompilerTestHelper.getCodeAsString(program));
        CompilerTestHelper.runVM(program);
    }
}
