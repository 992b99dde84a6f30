/*
 * Specializes the Retrofit wrapper for POST endpoints that answer with a JSON object. The
 * constructor builds the call from a path and a parameter string. A delivered body is converted to
 * dataClass through GsonUtil and passed to onSuccess. A conversion that yields null, or a
 * transport failure, goes to onError instead.
 */
package com.torlevia.commonlib.network;

import androidx.lifecycle.Lifecycle;

import com.google.gson.JsonObject;
import com.torlevia.commonlib.util.GsonUtil;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

import calendar.net.ApiClient;

public abstract class NetworkCommon<T, W> extends NetworkRetrofit<JsonObject, W> {

    public Class<T> dataClass;

    public NetworkCommon(Class<T> dataClass, String path, String param, Lifecycle lifecycle, WeakReference<W> ownerRef) {
        // createCall is static because it has to run inside the super(...) argument, before this
        // instance exists.
        super(createCall(path, param), lifecycle, ownerRef);
        this.dataClass = dataClass;
    }

    @Override
    public void handleResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // This method is reached only through deliverResponse, which has already checked that the
        // body is non-null. The body is turned back into text and parsed into dataClass.
        T data = GsonUtil.fromJson(response.body().toString(), dataClass);
        if (data == null) {
            onError(new Throwable("NetworkCommonCallBackCommon gson error! string = "
                    + response.body()));
        } else {
            onSuccess(data);
        }
    }

    public static Call<JsonObject> createCall(String path, String param) {
        return ApiClient.getService().post(path, ApiClient.toRequestBody(param));
    }

    @Override
    public void handleFailure(Call<JsonObject> call, Throwable t) {
        onError(t);
    }

    public abstract void onSuccess(T bean);

    public abstract void onError(Throwable t);
}
