// Stand-in for the Sigmob ad SDK's WindAdError.
package com.sigmob.windad;

public class WindAdError {
    /** The stand-in SDK has no ads: every request ends with this error. */
    public static final WindAdError ERROR_NO_FILL = new WindAdError(200000, "no ad fill (Sigmob stand-in)");

    private final int errorCode;
    private final String message;

    public WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }

    public String getMessage() { return message; }

    @Override
    public String toString() {
        return "WindAdError{" + errorCode + ", " + message + "}";
    }
}
