package sc;

/**
 * Callback of PolicyManager; subclasses override the answers they act on.
 */
public class PolicyChangeListener {

    /** The privacy agreement was accepted. */
    public void onAgreed() {
    }
}
