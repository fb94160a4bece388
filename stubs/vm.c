/*
 * Stand-in for the native virtual machine that utils/VirtualMachine loads from /resources/vm.dll,
 * which cannot be had. It runs the code that a caller's CodeGenVisitor generates: OperationCode
 * ordinals, each followed by its operands, from address 0 until HALT. Characters are read and
 * written as single bytes. Maven builds it with gcc into target/classes/resources/vm.dll.
 */
#include <jni.h>
#include <setjmp.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* OperationCode, in its order */
enum {
  ICONST, GLOAD, ILOAD, ALOAD, IALOAD, BALOAD, CALOAD, GSTORE, ISTORE, ASTORE, IASTORE, BASTORE,
  CASTORE, CASTOREALL, IADD, ISUB, IMUL, IDIV, IREM, INEG, IAND, IOR, NOT, ICMPEQ, ICMPNE, ICMPLT,
  ICMPLE, ICMPGT, ICMPGE, IF_TRUE, IF_FALSE, GOTO, IRETURN, ARETURN, RETURN, CALL, HALT, NEWARRAY,
  ARRAYLENGTH, PRINT, READ
};

/* CodeGeneratorHelper's type codes and Context's context codes */
enum { T_INT, T_CHAR, T_BOOLEAN, T_STRING };
enum { GLOBAL_CONTEXT, LOCAL_CONTEXT };

#define GLOBALS (256 * 4)
#define LOCALS 256
#define MAX_FRAMES 4096
#define STACK_SIZE 65536

typedef struct {
  int locals[LOCALS];
  int return_address;
} Frame;

typedef struct {
  int length;
  int *data;
} Array;

typedef struct {
  int *code;
  int length;
  int pc;
  int stack[STACK_SIZE];
  int sp;
  int globals[GLOBALS];
  Frame *frames;
  int fp;
  Array *arrays;
  int array_count;
  char fault[128];
  jmp_buf on_fault;
} VM;

/* Ends the run with a RuntimeException that names the fault */
static void fail(VM *vm, const char *format, int value) {
  snprintf(vm->fault, sizeof(vm->fault), format, value);
  longjmp(vm->on_fault, 1);
}

static int operand(VM *vm) {
  if (vm->pc < 0 || vm->pc >= vm->length) fail(vm, "No code at address %d", vm->pc);
  return vm->code[vm->pc++];
}

static void push(VM *vm, int value) {
  if (vm->sp == STACK_SIZE) fail(vm, "Stack overflow", 0);
  vm->stack[vm->sp++] = value;
}

/* Removes the top count values from the stack; returns the first of them */
static int *take(VM *vm, int count) {
  if (count < 0 || count > vm->sp) fail(vm, "Stack underflow", 0);
  vm->sp -= count;
  return vm->stack + vm->sp;
}

static int pop(VM *vm) {
  return *take(vm, 1);
}

static int *slot(VM *vm, int context, int position) {
  if (context == GLOBAL_CONTEXT && position >= 0 && position < GLOBALS) return &vm->globals[position];
  if (context == LOCAL_CONTEXT && position >= 0 && position < LOCALS) return &vm->frames[vm->fp].locals[position];
  fail(vm, "No variable at position %d", position);
  return NULL;
}

static int new_array(VM *vm, int length) {
  if (length < 0) fail(vm, "Negative array size: %d", length);
  vm->arrays = realloc(vm->arrays, sizeof(Array) * (vm->array_count + 1));
  vm->arrays[vm->array_count].length = length;
  vm->arrays[vm->array_count].data = calloc(length + 1, sizeof(int));
  return ++vm->array_count;
}

static Array *array(VM *vm, int handle) {
  if (handle < 1 || handle > vm->array_count) fail(vm, "Not an array: %d", handle);
  return &vm->arrays[handle - 1];
}

static int *element(VM *vm, int handle, int index) {
  Array *a = array(vm, handle);
  if (index < 0 || index >= a->length) fail(vm, "Array index out of range: %d", index);
  return &a->data[index];
}

static int binary(VM *vm, int op, int a, int b) {
  switch (op) {
    case IADD: return (int) ((unsigned) a + (unsigned) b);
    case ISUB: return (int) ((unsigned) a - (unsigned) b);
    case IMUL: return (int) ((unsigned) a * (unsigned) b);
    case IDIV:
    case IREM:
      if (b == 0) fail(vm, "Division by zero", 0);
      if (b == -1) return op == IDIV ? (int) (0u - (unsigned) a) : 0;
      return op == IDIV ? a / b : a % b;
    case IAND: return a && b;
    case IOR: return a || b;
    case ICMPEQ: return a == b;
    case ICMPNE: return a != b;
    case ICMPLT: return a < b;
    case ICMPLE: return a <= b;
    case ICMPGT: return a > b;
    default: return a >= b;
  }
}

static void print_value(VM *vm, int value, int type) {
  Array *string;
  switch (type) {
    case T_INT: printf("%d", value); break;
    case T_CHAR: putchar(value); break;
    case T_BOOLEAN: fputs(value ? "true" : "false", stdout); break;
    case T_STRING:
      string = array(vm, value);
      for (int i = 0; i < string->length; i++) putchar(string->data[i]);
      break;
    default: fail(vm, "Unknown type: %d", type);
  }
}

static void read_value(VM *vm, int context, int position, int type) {
  char word[4096];
  int *target = slot(vm, context, position);
  if (scanf("%4095s", word) != 1) fail(vm, "Nothing left to read", 0);
  switch (type) {
    case T_INT: *target = (int) strtol(word, NULL, 10); break;
    case T_CHAR: *target = (unsigned char) word[0]; break;
    case T_BOOLEAN: *target = strcmp(word, "true") == 0; break;
    case T_STRING:
      *target = new_array(vm, (int) strlen(word));
      for (int i = 0; word[i]; i++) *element(vm, *target, i) = (unsigned char) word[i];
      break;
    default: fail(vm, "Unknown type: %d", type);
  }
}

static void run(VM *vm) {
  for (;;) {
    int op = operand(vm), a, b, n, *values;
    Frame *frame;
    switch (op) {
      case ICONST: push(vm, operand(vm)); break;
      case GLOAD: push(vm, *slot(vm, GLOBAL_CONTEXT, operand(vm))); break;
      case ILOAD: case ALOAD: push(vm, *slot(vm, LOCAL_CONTEXT, operand(vm))); break;
      case GSTORE: a = operand(vm); *slot(vm, GLOBAL_CONTEXT, a) = pop(vm); break;
      case ISTORE: case ASTORE: a = operand(vm); *slot(vm, LOCAL_CONTEXT, a) = pop(vm); break;
      case IALOAD: case BALOAD: case CALOAD: b = pop(vm); a = pop(vm); push(vm, *element(vm, a, b)); break;
      case IASTORE: case BASTORE: case CASTORE:
        n = pop(vm); b = pop(vm); a = pop(vm);
        *element(vm, a, b) = n;
        break;
      case CASTOREALL:
        n = pop(vm); values = take(vm, n); a = pop(vm);
        for (int i = 0; i < n; i++) *element(vm, a, i) = values[i];
        push(vm, a);
        break;
      case IADD: case ISUB: case IMUL: case IDIV: case IREM: case IAND: case IOR:
      case ICMPEQ: case ICMPNE: case ICMPLT: case ICMPLE: case ICMPGT: case ICMPGE:
        b = pop(vm); a = pop(vm);
        push(vm, binary(vm, op, a, b));
        break;
      case INEG: push(vm, (int) (0u - (unsigned) pop(vm))); break;
      case NOT: push(vm, !pop(vm)); break;
      case IF_TRUE: case IF_FALSE: a = operand(vm); if ((pop(vm) != 0) == (op == IF_TRUE)) vm->pc = a; break;
      case GOTO: vm->pc = operand(vm); break;
      case CALL:
        a = operand(vm); n = pop(vm); values = take(vm, n);
        if (vm->fp + 1 == MAX_FRAMES || n > LOCALS) fail(vm, "Stack overflow", 0);
        frame = &vm->frames[++vm->fp];
        memset(frame->locals, 0, sizeof(frame->locals));
        memcpy(frame->locals, values, sizeof(int) * n);
        frame->return_address = vm->pc;
        vm->pc = a;
        break;
      case IRETURN: case ARETURN: case RETURN:
        if (vm->fp == 0) return;
        a = op == RETURN ? 0 : pop(vm);
        vm->pc = vm->frames[vm->fp--].return_address;
        if (op != RETURN) push(vm, a);
        break;
      case HALT: return;
      case NEWARRAY: operand(vm); push(vm, new_array(vm, pop(vm))); break;
      case ARRAYLENGTH: push(vm, array(vm, pop(vm))->length); break;
      case PRINT:
        n = pop(vm); values = take(vm, 2 * n);
        for (int i = 0; i < n; i++) {
          if (i > 0) putchar(' ');
          print_value(vm, values[2 * i], values[2 * i + 1]);
        }
        putchar('\n');
        fflush(stdout);
        break;
      case READ:
        n = pop(vm); values = take(vm, 3 * n);
        for (int i = 0; i < n; i++) read_value(vm, values[3 * i], values[3 * i + 1], values[3 * i + 2]);
        break;
      default: fail(vm, "Unknown operation code: %d", op);
    }
  }
}

JNIEXPORT void JNICALL Java_bg_jalvonix_kst_1sit_ci_1ep_utils_VirtualMachine_run(JNIEnv *env, jobject self,
                                                                                  jintArray code) {
  VM *vm = calloc(1, sizeof(VM));
  vm->length = (*env)->GetArrayLength(env, code);
  vm->code = malloc(sizeof(int) * (vm->length + 1));
  (*env)->GetIntArrayRegion(env, code, 0, vm->length, vm->code);
  vm->frames = calloc(MAX_FRAMES, sizeof(Frame));

  if (setjmp(vm->on_fault) == 0) run(vm);
  fflush(stdout);
  if (vm->fault[0]) (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/RuntimeException"), vm->fault);

  for (int i = 0; i < vm->array_count; i++) free(vm->arrays[i].data);
  free(vm->arrays);
  free(vm->frames);
  free(vm->code);
  free(vm);
}
