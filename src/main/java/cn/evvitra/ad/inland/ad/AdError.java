package cn.evvitra.ad.inland.ad;

/** Errors of the custom ad network's own ads. */
public enum AdError {
    /**
     * Codes run from 60001 to 60009 and are passed out with their message: NO_AD_DATA gives 60005
     * and "no ad data".
     */
    AD_CONFIG_NULL(60001, "ad config is null"),
    EMPTY_FIRST(60002, "app id is empty"),
    EMPTY_SECOND(60003, "slot id is empty"),
    CONFIG_ERROR(60004, "ad config error"),
    NO_AD_DATA(60005, "no ad data"),
    AD_NOT_LOADED(60006, "ad is not loaded"),
    RENDER_ERROR(60007, "ad render error"),
    PLAY_FAILED(60008, "video play failed"),
    UNKNOWN(60009, "unknown error");

    private final int errorCode;
    private final String errorMessage;

    AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
