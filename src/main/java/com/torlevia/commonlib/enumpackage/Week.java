package com.torlevia.commonlib.enumpackage;

/**
 * Weekdays of a custom repeat; num runs from 1 (Monday) to 7 (Sunday).
 */
public enum Week {
    周一(1),
    周二(2),
    周三(3),
    周四(4),
    周五(5),
    周六(6),
    周日(7);
    /**
     * num equals ordinal() + 1; for example 周三 has num 3 and ordinal 2.
     */
    private int num;

    Week(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
