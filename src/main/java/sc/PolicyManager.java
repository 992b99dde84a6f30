package sc;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the listeners waiting for the privacy-agreement answer. A listener is registered for one
 * status value and is called, once, when AgreementStatus reports that value.
 */
public class PolicyManager {
    private static final PolicyManager INSTANCE = new PolicyManager();

    /**
     * Parallel lists: statuses[i] belongs to listeners[i], so both are always changed together
     * under the lock.
     */
    private final List<Integer> statuses = new ArrayList<>();
    private final List<PolicyChangeListener> listeners = new ArrayList<>();

    public static PolicyManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(int status, PolicyChangeListener listener) {
        statuses.add(status);
        listeners.add(listener);
    }

    public void notifyPolicyChanged(int status) {
        List<PolicyChangeListener> due = new ArrayList<>();
        synchronized (this) {
            // Goes backwards so removal skips nothing; add(0) keeps registration order.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (statuses.get(i) == status) {
                    due.add(0, listeners.remove(i));
                    statuses.remove(i);
                }
            }
        }
        // Called outside the lock, so a listener registered during the calls waits for a later
        // notify.
        for (PolicyChangeListener listener : due) {
            // Listeners for any matching status are removed, but only AGREED calls onAgreed; for
            // other statuses they are dropped without a call.
            if (status == agreement.AgreementStatus.AGREED) {
                listener.onAgreed();
            }
        }
    }
}
