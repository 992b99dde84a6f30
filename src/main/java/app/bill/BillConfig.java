/*
 * Holds compile-time build constants for the bill package, and all three fields are static final.
 */
package app.bill;

public final class BillConfig {
    // Current project state.
    public static final boolean DEBUG = false;

    // Metadata.
    public static final String PACKAGE_NAME = "com.example.bill";
    public static final String BUILD_TYPE = "release";
}
