package bg.jalvonix.kst_sit.ci_ep.exceptions;

public class CompilationException extends RuntimeException {

    public CompilationException(String message, int line, int position) {
        super(message + " (line " + line + ", position " + position + ")");
    }

    public CompilationException(String message, int line, int position, Throwable cause) {
        super(message + " (line " + line + ", position " + position + ")", cause);
    }
}
