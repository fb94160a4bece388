/*
 * Drives CompilerTestHelper as a caller would. A whitespace lexer and a parser building one print
 * statement feed getASTasString, whose output is nested tags indented one tab per level. A code
 * listing check fixes the format of getCodeAsString: address, padded opcode name, a colon and the
 * operand.
 */
package bg.jalvonix.kst_sit.ci_ep.utils;

import bg.jalvonix.kst_sit.ci_ep.ast.AST;
import bg.jalvonix.kst_sit.ci_ep.ast.ActualParameterNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.AssignableNode;
import bg.jalvonix.kst_sit.ci_ep.ast.assignable.expression.IntegerNode;
import bg.jalvonix.kst_sit.ci_ep.ast.statement.PrintStatementNode;
import bg.jalvonix.kst_sit.ci_ep.code_generator.OperationCode;
import bg.jalvonix.kst_sit.ci_ep.lexer.Lexer;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.TestToken;
import bg.jalvonix.kst_sit.ci_ep.lexer.token.Token;
import bg.jalvonix.kst_sit.ci_ep.parser.Parser;
import bg.jalvonix.kst_sit.ci_ep.source.Source;
import bg.jalvonix.kst_sit.ci_ep.source.SourceImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompilerTestHelperTest {

    /** A caller's lexer: words separated by white space */
    static class WordLexer extends Lexer<String> {
        WordLexer(Source source) {
            super(source);
        }

        @Override
        public Token<String> nextToken() {
            while (Character.isWhitespace(currentChar)) currentChar = source.next();
            if (currentChar == Source.EOF) return null;
            int line = source.getLineNumber(), position = source.getPosition();
            StringBuilder text = new StringBuilder();
            // Stops at whitespace or at EOF, so a final word without a trailing newline still
            // ends.
            for (; !Character.isWhitespace(currentChar) && currentChar != Source.EOF; currentChar = source.next()) text.append(currentChar);
            return new TestToken<>(text.toString(), text.toString(), line, position);
        }
    }

    /** A caller's parser: print followed by numbers */
    static class PrintParser extends Parser<String, AST> {
        PrintParser(Lexer<String> lexer) {
            super(lexer);
        }

        @Override
        public AST entryRule() {
            // The first token, here "print", must already be loaded into currentToken.
            Token<String> print = currentToken;
            List<AssignableNode> numbers = new ArrayList<>();
            while ((currentToken = lexer.nextToken()) != null) numbers.add(new IntegerNode(currentToken));
            return new PrintStatementNode(print, new ActualParameterNode(print, numbers));
        }
    }

    @Test
    void printsTheParsedTree(@TempDir Path dir) throws IOException {
        // Words may span lines; the leading space before 23 is skipped by the lexer.
        Path file = Files.writeString(dir.resolve("p.ci"), "print 1\n 23\n");

        String tree = CompilerTestHelper.getASTasString(new PrintParser(new WordLexer(new SourceImpl(file.toFile()))));

        // Each integer leaf is printed as an opening and a closing tag even without children.
        assertEquals("<print>\n\t<actual parameters>\n\t\t<int 1>\n\t\t</int 1>\n\t\t<int 23>\n\t\t</int 23>"
                + "\n\t</actual parameters>\n</print>", tree);
    }

    @Test
    void printsTheCodeListing() {
        int[] code = {OperationCode.ICONST.ordinal(), 7, OperationCode.GSTORE.ordinal(), 0, OperationCode.HALT.ordinal()};

        // ICONST at 0 and GSTORE at 2 each take one operand word, so HALT sits at 4. HALT has no
        // operand, and the listing starts with a newline.
        assertEquals("\n0:          ICONST       : 7\n2:          GSTORE       : 0\n4:          HALT         : \n",
                CompilerTestHelper.getCodeAsString(code));
    }
}
