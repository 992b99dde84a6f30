package init;

import androidx.annotation.NonNull;

import com.fenvezo.ads.union.util.FenvezoError;

/**
 * Result of initializing the ad union.
 */
public interface InitCallback {
    void onSuccess();

    /**
     * Called with the reason initialization failed; the error is never null.
     */
    void onError(@NonNull FenvezoError error);
}
