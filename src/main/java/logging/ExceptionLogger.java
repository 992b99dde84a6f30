package logging;

/**
 * Receiver of the sign-in SDK's caught exceptions, held in AuthConfig; none is set by default.
 */
public interface ExceptionLogger {
}
