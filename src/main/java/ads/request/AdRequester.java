/*
 * Handle for one single-ad load that can be cancelled, reporting through AdCallback.
 */
package ads.request;

import ads.callback.AdCallback;

public interface AdRequester<R, T> {

    public void load(R request, AdCallback<T> callback);

    public boolean isCancelled();

    public void cancel();
}
