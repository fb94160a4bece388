/*
 * Lists the virtual machine's instructions; CodeGeneratorHelper encodes each one as its ordinal,
 * and numOperands gives the count of int operands that follow it in the code.
 */
package bg.jalvonix.kst_sit.ci_ep.code_generator;

public enum OperationCode {
    /**
     * Inserting or reordering constants shifts the ordinals and so changes the numeric code of
     * every later instruction.
     */
    ICONST(1),
    GLOAD(1),
    ILOAD(1),
    ALOAD(1),
    IALOAD(0),
    BALOAD(0),
    CALOAD(0),
    GSTORE(1),
    ISTORE(1),
    ASTORE(1),
    IASTORE(0),
    BASTORE(0),
    CASTORE(0),
    CASTOREALL(0),
    IADD(0),
    ISUB(0),
    IMUL(0),
    IDIV(0),
    IREM(0),
    INEG(0),
    IAND(0),
    IOR(0),
    NOT(0),
    ICMPEQ(0),
    ICMPNE(0),
    ICMPLT(0),
    ICMPLE(0),
    ICMPGT(0),
    ICMPGE(0),
    IF_TRUE(1),
    IF_FALSE(1),
    GOTO(1),
    IRETURN(0),
    ARETURN(0),
    RETURN(0),
    CALL(1),
    HALT(0),
    NEWARRAY(1),
    ARRAYLENGTH(0),
    PRINT(0),
    READ(0);

    public final int numOperands;

    OperationCode(int numOperands) {
        this.numOperands = numOperands;
    }

}
