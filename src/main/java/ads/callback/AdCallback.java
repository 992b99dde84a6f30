/*
 * Receives either the single ad that was loaded or the error that stopped the load.
 */
package ads.callback;

import com.fenvezo.ads.union.util.FenvezoError;

public interface AdCallback<T> {
    public void onSuccess(T ad);

    public void onError(FenvezoError err);
}
