/*
 * Compile-time constants fixing the banner module's debug flag, package name and build type.
 */
package banner;

public final class LoopBannerConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.example.widget.loopbanner";
    public static final String BUILD_TYPE = "release";
}
