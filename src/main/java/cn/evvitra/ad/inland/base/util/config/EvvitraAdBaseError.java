package cn.evvitra.ad.inland.base.util.config;

/**
 * An error of the ad SDK: a code and its message. The constants are the SDK's own errors.
 */
public class EvvitraAdBaseError {
    /**
     * These are shared instances. Compare errors by code, not by reference, because other code
     * builds new errors carrying these codes.
     */
    public static final EvvitraAdBaseError AD_APP_ID_IS_EMPTY = new EvvitraAdBaseError(40001, "app id is empty");
    public static final EvvitraAdBaseError AD_TAG_ID_IS_EMPTY = new EvvitraAdBaseError(40002, "tag id is empty");
    public static final EvvitraAdBaseError LOAD_AD_CONTEXT_IS_NULL = new EvvitraAdBaseError(40003, "load ad context is null");
    public static final EvvitraAdBaseError LOAD_AD_SLOT_IS_NULL = new EvvitraAdBaseError(40004, "load ad slot is null");
    public static final EvvitraAdBaseError AD_IS_NOT_FILL = new EvvitraAdBaseError(40005, "ad is not fill");
    public static final EvvitraAdBaseError AD_IS_NOT_FILL_TIME_OUT = new EvvitraAdBaseError(40006, "ad is not fill, time out");
    public static final EvvitraAdBaseError AD_RENDER_ERROR = new EvvitraAdBaseError(40007, "ad render error");
    public static final EvvitraAdBaseError AD_REWARD_VIDEO_PLAY_ERROR = new EvvitraAdBaseError(40008, "reward video play error");
    public static final EvvitraAdBaseError SERVER_DATA_JSON_IS_NULL = new EvvitraAdBaseError(40009, "server data json is null");
    /**
     * The 4xxxx and 5xxxx codes form two groups. Keep new codes unique and away from ERROR_NETWORK
     * (10001) and HTTP status codes, which reach callers in this same field.
     */
    public static final EvvitraAdBaseError OTHER_AD_IS_DESTROY = new EvvitraAdBaseError(50001, "ad is destroyed");
    public static final EvvitraAdBaseError OTHER_AD_IS_EMPTY = new EvvitraAdBaseError(50002, "ad is empty");
    public static final EvvitraAdBaseError OTHER_AD_RENDER_ERROR = new EvvitraAdBaseError(50003, "ad render error");
    public static final EvvitraAdBaseError OTHER_AD_SHOW_ERROR = new EvvitraAdBaseError(50004, "ad show error");

    /**
     * Final fields, so no holder can alter the shared constants.
     */
    private final int errorCode;
    private final String errorMessage;

    public EvvitraAdBaseError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        // Example: "code=40005 message=ad is not fill".
        return "code=" + errorCode + " message=" + errorMessage;
    }
}
