package shichen;

import almanac.LunarCalculator;

/** Names of the twelve double hours (时辰), 子 first. */
public class ShichenData {
    /**
     * This is the same array object, so writing into it changes LunarCalculator.BRANCHES too.
     */
    public static final String[] hours = LunarCalculator.BRANCHES;
}
