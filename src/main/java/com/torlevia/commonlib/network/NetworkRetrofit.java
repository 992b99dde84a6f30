/*
 * Wraps a Retrofit Call so that its result is passed on only while an optional, weakly held owner
 * is still alive. It also cancels the call when an optional Lifecycle reaches onDestroy. The
 * constructor creates the callback and registers this object as an observer; execute then enqueues
 * the call. The callback routes each outcome to deliverResponse, handleResponse or handleFailure.
 */
package com.torlevia.commonlib.network;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class NetworkRetrofit<T, W> implements DefaultLifecycleObserver {

    public Callback<T> retrofitCallback;
    public Call<T> call;
    public WeakReference<W> ownerRef;

    public NetworkRetrofit(Call<T> call) {
        this(call, null, null);
    }

    public NetworkRetrofit(Call<T> call, Lifecycle lifecycle) {
        this(call, lifecycle, null);
    }

    public NetworkRetrofit(Call<T> call, WeakReference<W> weakReference) {
        this(call, null, weakReference);
    }

    public NetworkRetrofit(Call<T> call, Lifecycle lifecycle, WeakReference<W> weakReference) {
        this.ownerRef = weakReference;
        this.call = call;
        // The callback is built once here, so every execute reuses it. createCallback is final, so
        // subclasses cannot skip the owner checks.
        this.retrofitCallback = createCallback();
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    public abstract void handleFailure(Call<T> call, Throwable t);

    public abstract void handleResponse(Call<T> call, Response<T> response);

    public W getOwner() {
        if (ownerRef != null) {
            return ownerRef.get();
        } else {
            return null;
        }
    }

    public final Callback<T> createCallback() {
        return new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A null ownerRef means no owner was given, so results always go to the subclass.
                // A reference that has been cleared means the owner was collected, so the result
                // is dropped and the call is cancelled instead.
                if (ownerRef != null) {
                    if (ownerRef.get() == null) {
                        call.cancel();
                    } else {
                        handleFailure(call, t);
                    }
                } else {
                    handleFailure(call, t);
                }
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (ownerRef != null) {
                    if (ownerRef.get() == null) {
                        call.cancel();
                    } else {
                        deliverResponse(call, response);
                    }
                } else {
                    deliverResponse(call, response);
                }
            }
        };
    }

    public final void deliverResponse(Call<T> call, Response<T> response) {
        // Retrofit leaves body() null for non-2xx responses, so those, like a null response,
        // become a failure here. This lets handleResponse rely on a non-null body.
        if (response != null && response.body() != null) {
            handleResponse(call, response);
        } else {
            handleFailure(call, new Throwable("NetworkRetrofit response error"));
        }
    }

    public void execute() {
        call.enqueue(retrofitCallback);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Cancelling stops any pending delivery for a destroyed owner. Removing the observer
        // afterwards stops the lifecycle from keeping a reference to this wrapper.
        call.cancel();
        if (owner != null && owner.getLifecycle() != null){
            owner.getLifecycle().removeObserver(this);
        }
    }
}
