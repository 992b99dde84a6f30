/*
 * Creates a StringBuilder already holding the given prefix, ready for chained appends.
 */
package cn.evvitra.ad.inland.core;

/**
 * 日志构建工具类：统一管理StringBuilder创建
 */
public final class LogBuilderUtil {

    /**
     * 创建StringBuilder并追加初始内容（后续可类似StringBuilder直接追加）
     *
     * @param initialContent 初始内容
     * @return 带有初始内容的StringBuilder
     */
    public static StringBuilder createLogBuilder(String initialContent) {
        // A null argument appends the text "null".
        return new StringBuilder().append(initialContent);
    }
}
