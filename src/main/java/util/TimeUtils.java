package util;

public class TimeUtils {
    /**
     * The later of two times in milliseconds.
     */
    public static long laterOf(long a, long b) {
        // This works for negative values too: laterOf(-5, 3) is 3.
        return Math.max(a, b);
    }
}
