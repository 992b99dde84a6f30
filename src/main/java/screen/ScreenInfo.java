package screen;

/** Screen size of the device, filled by the screen that measures it. */
public class ScreenInfo {
    /**
     * All three stay 0 until some screen measures and sets them.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static int sdkInt;
}
