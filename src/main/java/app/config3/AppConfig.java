/*
 * Fixed build constants: debugging switched off, the release build type and one package name
 * string.
 */
package app.config3;

public final class AppConfig {

    public static final boolean debug = false;

    public static final String oaidPackage = "com.example.lite.oaid";

    public static final String buildType = "release";
}
