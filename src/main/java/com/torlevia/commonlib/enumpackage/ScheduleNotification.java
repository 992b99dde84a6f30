/*
 * Pairs each reminder option with a lead time in milliseconds, read through getTime.
 */
package com.torlevia.commonlib.enumpackage;

public enum ScheduleNotification {
    /**
     * -1 marks the no-reminder option. Every other constant holds a non-negative offset.
     */
    不提醒(-1L),
    /**
     * 1 * 0 * 1000 evaluates to 0, so the on-time option has no lead time.
     */
    正点提醒(1 * 0 * 1000L),
    提前5分钟(1 * 60 * 5 * 1000L),
    提前10分钟(1 * 60 * 10 * 1000L),
    提前15分钟(1 * 60 * 15 * 1000L),
    提前30分钟(1 * 60 * 30 * 1000L),
    提前1小时(1 * 60 * 60 * 1000L),
    /**
     * One day is 60 * 60 * 24 * 1000 = 86,400,000 ms. Two days, three days and a week scale this
     * by 2, 3 and 7.
     */
    提前1天(1 * 60 * 60 * 24 * 1000L),
    提前2天(1 * 60 * 60 * 24 * 2 * 1000L),
    提前3天(1 * 60 * 60 * 24 * 3 * 1000L),
    提前1周(1 * 60 * 60 * 24 * 7 * 1000L);
    private long time;

    ScheduleNotification(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
