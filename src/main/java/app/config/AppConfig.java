/*
 * Build-time constants: debugging off, release build type, and the application package name.
 */
package app.config;

public final class AppConfig {
    public static final boolean DEBUG_ENABLED =
            false;

    public static final String BUILD_TYPE =
            "release";

    public static final String PACKAGE_NAME =
            "com.example.security.evnelor";
}
