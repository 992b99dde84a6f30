package logging;

/**
 * Receiver of the sign-in SDK's activity lifecycle events, held in AuthConfig; none is set by default.
 */
public interface ActivityLifecycleLogger {
}
