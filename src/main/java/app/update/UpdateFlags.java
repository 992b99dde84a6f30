package app.update;

/**
 * Static, non-final switches shared process-wide, read and written without synchronization.
 */
public class UpdateFlags {

	/**
     * Flag that indicates whether automatically check update
     * and process update UI
     */
	public static boolean checkEnabled = true;

	/**
     * Flag that indicates whether automatically show update dialog
     */
    public static boolean showDialog = true;

	/**
     * Flag that indicates whether automatically install update package
     */
    public static boolean forceInstall = true;

	/**
     * The retry count to check update
     */
    public static int retryCount = 2;
}
