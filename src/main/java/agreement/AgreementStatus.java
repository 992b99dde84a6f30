package agreement;

import sc.PolicyManager;

/**
 * Records the privacy-agreement answer of this process and reports it to PolicyManager, whose
 * listeners (App's deferred start-up) run once the agreement is given.
 */
public class AgreementStatus {
    /** The user agreed to the privacy policy. */
    public static final int AGREED = 1;

    private static final AgreementStatus INSTANCE = new AgreementStatus();

    /**
     * Stays 0 until update is called, so a process with no answer yet never reads as AGREED.
     */
    private int status = 0;

    public static AgreementStatus getInstance() {
        return INSTANCE;
    }

    public int getStatus() {
        return status;
    }

    public void update(int status) {
        // The status is stored before notifying, so listeners that read getStatus already see the
        // new answer.
        this.status = status;
        PolicyManager.getInstance().notifyPolicyChanged(status);
    }
}
