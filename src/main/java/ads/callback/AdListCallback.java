/*
 * Receives either the list of ads that was loaded or the error that stopped the load.
 */
package ads.callback;

import com.fenvezo.ads.union.util.FenvezoError;

import java.util.List;

public interface AdListCallback<T> {
    public void onSuccess(List<T> ads);

    public void onError(FenvezoError err);
}
