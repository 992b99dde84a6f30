package cn.evvitra.ad.inland.ad;

public final class StringBuilderUtil {

    /**
     * 创建并初始化 StringBuilder
     * @param str 初始字符串
     * @return StringBuilder 实例
     */
    public static StringBuilder newBuilder(String str) {
        // Same as new StringBuilder(str), except that a null str is appended as "null" rather than
        // throwing.
        return new StringBuilder().append(str);
    }
}
