package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.core.javabean.AdSourceData;

/**
 * 日志
 */
public final class BeanStringAppender {

    /**
     * append field from AdSourceData
     * @param adSourceData 对象
     * @param sb 数据拼接string
     * @param suffix 后缀
     * @return string对象
     */
    public static StringBuilder appendBeanField(AdSourceData adSourceData, StringBuilder sb, String suffix) {
        // Appends in place and returns the same builder so calls can be chained; adSourceData must
        // not be null.
        sb.append(adSourceData.getPlatform());
        sb.append(suffix);
        return sb;
    }
}
