/*
 * Runs hand-written instruction arrays on the virtual machine and checks what they print. Each
 * program runs in a child JVM started from this class's main, so standard input, output and faults
 * can be captured. The programs follow one stack layout. PRINT pops a count after value and type
 * pairs. CALL takes an address, with the argument count pushed after the arguments. READ takes
 * context, slot and type triples, then their count.
 */
package bg.jalvonix.kst_sit.ci_ep.utils;

import bg.jalvonix.kst_sit.ci_ep.code_generator.OperationCode;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static bg.jalvonix.kst_sit.ci_ep.code_generator.CodeGeneratorHelper.T_BOOLEAN;
import static bg.jalvonix.kst_sit.ci_ep.code_generator.CodeGeneratorHelper.T_CHAR;
import static bg.jalvonix.kst_sit.ci_ep.code_generator.CodeGeneratorHelper.T_INT;
import static bg.jalvonix.kst_sit.ci_ep.code_generator.CodeGeneratorHelper.T_STRING;
import static bg.jalvonix.kst_sit.ci_ep.code_generator.Context.GLOBAL_CONTEXT;
import static bg.jalvonix.kst_sit.ci_ep.code_generator.Context.LOCAL_CONTEXT;
import static bg.jalvonix.kst_sit.ci_ep.code_generator.OperationCode.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class VirtualMachineTest {

    /** The child JVM's entry: runs the code given as arguments */
    public static void main(String[] args) {
        // Each argument is parsed as one int of the program.
        CompilerTestHelper.runVM(Arrays.stream(args).mapToInt(Integer::parseInt).toArray());
    }

    /** Runs the code in a child JVM with the given standard input; returns its standard output and error */
    private static String run(String input, Object... code) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java")
                .toString(), "-cp", System.getProperty("java.class.path"), VirtualMachineTest.class.getName()));
        for (Object part : code) {
            // OperationCode values become their ordinal and chars their character code, so 'x'
            // goes in as a number.
            command.add(String.valueOf(part instanceof OperationCode op ? op.ordinal()
                    : part instanceof Character c ? (int) c : part));
        }
        // Error output is merged into standard output, so an exception's text appears in the
        // returned string.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Closing the child's input after writing means READ sees the end of input after the given
        // text.
        try (OutputStream in = process.getOutputStream()) {
            in.write(input.getBytes());
        }
        String output = new String(process.getInputStream().readAllBytes());
        process.waitFor();
        return output;
    }

    @Test
    void runsCodeAndPrintsItsResult() throws Exception {
        // 6 × 7 = 42, printed as one int value.
        assertEquals("42\n", run("", ICONST, 6, ICONST, 7, IMUL, ICONST, T_INT, ICONST, 1, PRINT, HALT));
    }

    @Test
    void arithmeticComparisonsAndPrintOfEachType() throws Exception {
        // 17 / 5 = 3. -17 rem 5 = -2, taking the dividend's sign. -(2 - 9) = 7. Integer.MAX_VALUE
        // + 1 wraps to -2147483648. (2<3 and 3<=3) is true, (2>3 or 2>=3) is false, and (not 4==5
        // or 4!=4) is true. That makes 8 pairs on one line.
        assertEquals("3 -2 7 -2147483648 x true false true\n", run("",
                ICONST, 17, ICONST, 5, IDIV, ICONST, T_INT,
                ICONST, -17, ICONST, 5, IREM, ICONST, T_INT,
                ICONST, 2, ICONST, 9, ISUB, INEG, ICONST, T_INT,
                ICONST, Integer.MAX_VALUE, ICONST, 1, IADD, ICONST, T_INT,
                ICONST, 'x', ICONST, T_CHAR,
                ICONST, 2, ICONST, 3, ICMPLT, ICONST, 3, ICONST, 3, ICMPLE, IAND, ICONST, T_BOOLEAN,
                ICONST, 2, ICONST, 3, ICMPGT, ICONST, 2, ICONST, 3, ICMPGE, IOR, ICONST, T_BOOLEAN,
                ICONST, 4, ICONST, 5, ICMPEQ, NOT, ICONST, 4, ICONST, 4, ICMPNE, IOR, ICONST, T_BOOLEAN,
                ICONST, 8, PRINT, HALT));
    }

    @Test
    void functionsTakeTheirArgumentsInOrderAndReturn() throws Exception {
        // The first call passes 5 with count 1 to address 20, giving 5! = 120. The second passes
        // 10 and 3 with count 2 to address 43. Arguments land in local slots in push order, so
        // slot 0 - slot 1 = 7. Address 20 is where HALT at 19 ends the main part.
        assertEquals("120\n7\n", run("",
                ICONST, 5, ICONST, 1, CALL, 20, ICONST, T_INT, ICONST, 1, PRINT,
                ICONST, 10, ICONST, 3, ICONST, 2, CALL, 43, HALT,
                // 20: factorial(n)
                ILOAD, 0, ICONST, 1, ICMPLE, IF_FALSE, 30, ICONST, 1, IRETURN,
                ILOAD, 0, ILOAD, 0, ICONST, 1, ISUB, ICONST, 1, CALL, 20, IMUL, IRETURN,
                // 43: printDifference(a, b)
                ILOAD, 0, ILOAD, 1, ISUB, ICONST, T_INT, ICONST, 1, PRINT, RETURN));
    }

    @Test
    void loopWithConditionalJumps() throws Exception {
        // i counts 0 to 2 through the loop; IF_FALSE at 9 jumps to 27 once i is 3. IF_TRUE then
        // treats the nonzero 3 as true and jumps to 32, printing 3.
        assertEquals("0\n1\n2\n3\n", run("",
                ICONST, 0, ISTORE, 0,
                // 4: while (i < 3) { print(i); i = i + 1; }
                ILOAD, 0, ICONST, 3, ICMPLT, IF_FALSE, 27, ILOAD, 0, ICONST, T_INT, ICONST, 1, PRINT,
                ILOAD, 0, ICONST, 1, IADD, ISTORE, 0, GOTO, 4,
                // 27: if (i) print(i);
                ILOAD, 0, IF_TRUE, 32, HALT, ILOAD, 0, ICONST, T_INT, ICONST, 1, PRINT, HALT));
    }

    @Test
    void globalAndLocalArraysAndStrings() throws Exception {
        // A global int array of 3 gets [2] = 42. A local boolean array gets [1] = true, so [0]
        // stays false. CASTOREALL fills the char array from 'h', 'i' and the count 2, leaving the
        // array for ASTORE. Setting [1] = 'o' turns it into "ho".
        assertEquals("42 3 true false ho o\n", run("",
                ICONST, 3, NEWARRAY, T_INT, GSTORE, 0, GLOAD, 0, ICONST, 2, ICONST, 42, IASTORE,
                ICONST, 2, NEWARRAY, T_BOOLEAN, ASTORE, 0, ALOAD, 0, ICONST, 1, ICONST, 1, BASTORE,
                ICONST, 2, NEWARRAY, T_CHAR, ICONST, 'h', ICONST, 'i', ICONST, 2, CASTOREALL, ASTORE, 1,
                ALOAD, 1, ICONST, 1, ICONST, 'o', CASTORE,
                GLOAD, 0, ICONST, 2, IALOAD, ICONST, T_INT, GLOAD, 0, ARRAYLENGTH, ICONST, T_INT,
                ALOAD, 0, ICONST, 1, BALOAD, ICONST, T_BOOLEAN, ALOAD, 0, ICONST, 0, BALOAD, ICONST, T_BOOLEAN,
                ALOAD, 1, ICONST, T_STRING, ALOAD, 1, ICONST, 1, CALOAD, ICONST, T_CHAR, ICONST, 6, PRINT, HALT));
    }

    @Test
    void readsIntoGlobalAndLocalVariables() throws Exception {
        // Reads 41 into global slot 0 and "hello" into local slot 1 as a char array, so the prints
        // are 41 + 1, the string and its length 5.
        assertEquals("42 hello 5\n", run("41 hello\n",
                ICONST, GLOBAL_CONTEXT, ICONST, 0, ICONST, T_INT, ICONST, LOCAL_CONTEXT, ICONST, 1, ICONST, T_STRING,
                ICONST, 2, READ,
                GLOAD, 0, ICONST, 1, IADD, ICONST, T_INT, ALOAD, 1, ICONST, T_STRING, ALOAD, 1, ARRAYLENGTH,
                ICONST, T_INT, ICONST, 3, PRINT, HALT));
    }

    @Test
    void faultsEndTheRunWithARuntimeException() throws Exception {
        // Both faults end the run with a RuntimeException whose message names the fault; index 2
        // is past a length-2 array.
        assertTrue(run("", ICONST, 1, ICONST, 0, IDIV, HALT)
                .contains("java.lang.RuntimeException: Division by zero"));
        assertTrue(run("", ICONST, 2, NEWARRAY, T_INT, ICONST, 2, IALOAD, HALT)
                .contains("java.lang.RuntimeException: Array index out of range: 2"));
    }
}
