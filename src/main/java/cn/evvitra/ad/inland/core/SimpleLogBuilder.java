/*
 * Appends an adapter's class name, then the given text, and returns the same builder.
 */
package cn.evvitra.ad.inland.core;

public final class SimpleLogBuilder {


    public static StringBuilder appendLogContent(AdapterLoader adapter, StringBuilder builder, String s) {
        builder.append(AdapterLoader.getClassName(adapter));
        builder.append(s);
        return builder;
    }
}
