package com.tallalix.ads.fenvezo;

/**
 * Outcome of initializing the Fenvezo ad union through {@link FenvezoADManager#init}.
 */
public interface FenvezoInitListener {
    void onInitSuccess();

    /**
     * Both callbacks arrive on the main thread; no error detail is passed.
     */
    void onInitFailure();
}
