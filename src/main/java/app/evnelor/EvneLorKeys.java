/*
 * Holds the key names for the Evnelor "sp" store, the path and underscore separator strings, and a
 * flag that is always true.
 */
package app.evnelor;

//浮层连接配置的SP键名
public class EvneLorKeys {
    public static final String evnelorName="Evnelor"; //sp名称
    public static final String layerConfigKey = "layer_config"; //连接配置
    public static final String urlKey = "url"; //连接配置中的url


    public static final boolean enabledFlag = true;
    public static final String pathSeparator = "/"; //文件路径分隔符
    public static final String underscoreSeparator = "_";

    public static final String downloadIdKey = "evnelor_download_id"; //下载task id的sp键名
}
