package cn.evvitra.ad.inland.core.config;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

/**
 * An error the mediation core hands to the host: its own code and message, and the code and
 * message of the ad source that caused it, when there is one.
 */
public class EvvitraAdError extends EvvitraAdBaseError {
    /**
     * Either source field is an empty string when no ad source caused the error. The four-argument
     * constructor stores nulls as given.
     */
    private final String sourceErrorCode;
    private final String sourceErrorMessage;

    public EvvitraAdError(int errorCode, String errorMessage) {
        this(errorCode, errorMessage, "", "");
    }

    public EvvitraAdError(int errorCode, String errorMessage, String sourceErrorCode, String sourceErrorMessage) {
        super(errorCode, errorMessage);
        this.sourceErrorCode = sourceErrorCode;
        this.sourceErrorMessage = sourceErrorMessage;
    }

    /**
     * All four parts go in one line. With no source: "code=3 message=timeout sourceCode=
     * sourceMessage=".
     */
    public String getFullErrorInfo() {
        return "code=" + getErrorCode() + " message=" + getErrorMessage()
                + " sourceCode=" + sourceErrorCode + " sourceMessage=" + sourceErrorMessage;
    }
}
