/*
 * Parcelable error value that pairs an integer code with a message. Codes from -20000 downward
 * name SDK failure kinds, 0 means success, and -1 is unknown. An instance can be built from a code
 * and message, a code and a Throwable, the no-argument success form, or a Parcel.
 */
package com.fenvezo.ads.union.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.PrintWriter;
import java.io.StringWriter;

@Keep
public class FenvezoError implements Parcelable {

    public static final int UNKNOWN_ERROR = -1;

    public static final int SDK_NOT_INITIALIZED_ERROR = -20000;

    public static final int SDK_INITIALIZATION_ERROR = -20001;

    public static final int NETWORK_NOT_AVAILABLE_ERROR = -20002;

    public static final int REQUEST_AD_DATA_FAIL = -20003;

    public static final int SERVER_FUNCTION_ACCESS_ERROR = -20004;

    public static final int REQUEST_AD_PARAMETER_NULL = -20005;

    public static final int CONTEXT_NULL = -20006;

    public static final int PICTURE_LOAD_FAIL = -20007;

    public static final int AD_RESPONSE_IS_EMPTY = -20008;

    public static final int AD_PARSING_RESULT_EMPTY = -20009;

    public static final int AD_PARSING_RESULT_ERROR = -20010;

    public static final int AD_HAS_DESTROYED_ERROR = -20011;

    public static final int AD_MATERIAL_RENDER_ERROR = -20012; //素材渲染错误

    public static final int SUCCESS = 0;

    private final int errorCode;

    private final String errorMsg;

    /**
     * With a throwable, the message is its full printed stack trace; a null throwable yields a
     * fixed placeholder message instead.
     */
    public FenvezoError(int code, Throwable throwable) {
        this.errorCode = code;
        if (throwable == null) {
            this.errorMsg = "Unknown error: null throwable!";
        } else {
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            this.errorMsg = stringWriter.toString();
        }
    }

    public FenvezoError(int code, String msg) {
        this.errorCode = code;
        this.errorMsg = msg;
    }

    /**
     * The default instance represents success: code 0 with message ok.
     */
    public FenvezoError() {
        this.errorCode = SUCCESS;
        this.errorMsg = "ok";
    }

    /**
     * Used by CREATOR to rebuild an instance that was sent through a Parcel.
     */
    public FenvezoError(Parcel in) {
        errorCode = in.readInt();
        errorMsg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match FenvezoError(Parcel).
        dest.writeInt(errorCode);
        dest.writeString(errorMsg);
    }

    public static final Creator<FenvezoError> CREATOR = new Creator<FenvezoError>() {
        @Override
        public FenvezoError createFromParcel(Parcel in) {
            return new FenvezoError(in);
        }

        @Override
        public FenvezoError[] newArray(int size) {
            return new FenvezoError[size];
        }
    };

    /**
     * 广告返回码
     */
    public int getCode() {
        return errorCode;
    }

    /**
     * 广告返回信息
     */
    public String getMessage() {
        return errorMsg;
    }

    /**
     * 是否是正确的返回码
     */
    public boolean isOk() {
        // Only code 0 counts as ok; every other code, including -1 and all SDK error codes, is a
        // failure.
        return errorCode == SUCCESS;
    }

    @Override
    public @NonNull
    String toString() {
        return "FenvezoError{ code=" + errorCode + ", message=" + errorMsg + " }";
    }

}
