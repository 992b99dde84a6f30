/*
 * Loads a list of ads for one request, reporting through AdListCallback.
 */
package ads.request;

import ads.callback.AdListCallback;

public interface ListAdRequester<R, T> {
    public void load(R request, AdListCallback<T> callback);
}
