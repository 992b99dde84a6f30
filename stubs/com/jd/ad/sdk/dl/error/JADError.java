// Stand-in for the JD ad SDK's error list.
package com.jd.ad.sdk.dl.error;

public enum JADError {
    NO_FILL_ERROR(10001, "no ad fill"),
    RENDER_IMAGE_LOAD_FAIL_ERROR(20001, "image load failed");

    private final int code;
    private final String message;

    JADError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
