package action;

/** Taps on the about page's app icon: counted here, nothing else in this build reacts to them. */
public final class IconClickHandler {
    /**
     * Counts from zero for the life of the process; nothing here resets it.
     */
    public static int clicks;

    public static void handle() {
        clicks++;
    }
}
