/*
 * Sends note and login requests by fixed relative path through NetworkCommon and forwards the
 * parsed Result to a caller's callback. The three public helpers only choose the path. request
 * builds an anonymous NetworkCommon whose success and failure hooks pass straight through, then
 * runs it.
 */
package com.tallalix.others.util;

import com.tallalix.others.sync.model.Result;
import com.torlevia.commonlib.network.NetworkCommon;

import java.lang.ref.WeakReference;

public class HttpUtil {
    public static final String NOTE_GET_PATH = "user/note/get";
    public static final String NOTE_OP_PATH = "user/note/op";
    public static final String WX_ACCESS_PATH = "wx/oauth/access";

    public static <W> void getNotes(WeakReference<W> weakReference, String data, ResultCallback<Result> callback) {
        request(NOTE_GET_PATH, weakReference, data, callback);
    }
    public static <W> void operateNote(WeakReference<W> weakReference, String data, ResultCallback<Result> callback) {
        request(NOTE_OP_PATH, weakReference, data, callback);
    }
    public static <W> void wxOauthAccess(WeakReference<W> weakReference, String data, ResultCallback<Result> callback) {
        request(WX_ACCESS_PATH, weakReference, data, callback);
    }

    /**
     * callback is used without a null check in both hooks, so it must be non-null.
     */
    public static <W> void request(String path, WeakReference<W> weakReference, String data, ResultCallback<Result> callback) {
        NetworkCommon<Result, W> networkCommon = new NetworkCommon<Result, W>(Result.class, path, data, null, weakReference) {
            @Override
            public void onSuccess(Result result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        };
        networkCommon.execute();
    }

    /**
     * onError is empty by default, so subclasses that override only onSuccess drop failures
     * silently.
     */
    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public void onError(Throwable e) {
        }
    }

}
