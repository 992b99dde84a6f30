/*
 * Defines the string names of the Evnelor layer events as constants with no behaviour. They cover
 * layer close, show and hide, URL override, floating button click, close and drag, app or activity
 * startup, download URL, copying, the confirm, cancel and preset clicks, layer invalidation,
 * configuration change and request errors.
 */
package app.evnelor;

// Evnelor 事件常量 定义
public class EvneLorEvents {
    //浮层相关
    public static final String buttonCloseEvent = "button_close"; //按钮关闭
    /**
     * These are compile-time constants, so their values are inlined into callers; changing one
     * means rebuilding the code that uses it.
     */
    public static final String showFullEvent = "show_full";
    public static final String showSmallEvent = "show_small";
    public static final String overrideUrlEvent = "override_url";
    public static final String floatButtonClickEvent = "float_button_click";
    public static final String floatButtonCloseEvent = "float_button_close";
    public static final String startupAppEvent = "startup_app";
    public static final String startupActivityEvent = "startup_activity";
    public static final String startupDownloadUrlEvent = "startup_download_url";
    public static final String copyStringEvent = "copy_string";
    public static final String confirmEvent = "confirm"; //下载确认点击事件key:"confirm"
    public static final String cancelEvent = "cancel"; //下载取消点击事件key:"cancel"
    public static final String presetEvent = "preset"; //预设点击事件key:"preset"
    public static final String floatButtonDragEvent = "float_button_drag"; //悬浮按钮拖动事件key:"float_button_drag"

    public static final String universalEvent = "universal";
    public static final String evnelorShowEvent = "evnelor_show"; //浮层显示
    public static final String evnelorHideEvent = "evnelor_hide"; //浮层隐藏
    public static final String evnelorInvalidateEvent = "evnelor_invalidate"; //浮层无效事件
    public static final String evnelorChangeConfigEvent = "evnelor_change_config"; //更换配置事件
    public static final String evnelorRequestErrorEvent = "evnelor_request_error";
}
