/*
 * Reports a compilation error whose line and position are given directly instead of being taken
 * from a token.
 */
package bg.jalvonix.kst_sit.ci_ep.exceptions;

public class SourceException extends CompilationException {

    public SourceException(String message, int line, int position) {
        super(message, line, position);
    }

    public SourceException(String message, int line, int position, Throwable cause) {
        super(message, line, position, cause);
    }
}
