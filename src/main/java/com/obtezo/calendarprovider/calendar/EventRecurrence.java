package com.obtezo.calendarprovider.calendar;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The parts of an RFC 5545 RRULE that the importer reads: FREQ, INTERVAL, UNTIL and BYDAY.
 */
public class EventRecurrence {
    /**
     * FREQ codes; 0 is left in freq when no rule was parsed.
     */
    public static final int SECONDLY = 1;
    public static final int MINUTELY = 2;
    public static final int HOURLY = 3;
    public static final int DAILY = 4;
    public static final int WEEKLY = 5;
    public static final int MONTHLY = 6;
    public static final int YEARLY = 7;

    /**
     * Each day is a single distinct bit (SU is 1<<16 up to SA at 1<<22), so days can be ORed into
     * a mask.
     */
    public static final int SU = 0x10000;
    public static final int MO = 0x20000;
    public static final int TU = 0x40000;
    public static final int WE = 0x80000;
    public static final int TH = 0x100000;
    public static final int FR = 0x200000;
    public static final int SA = 0x400000;

    public int freq;
    /**
     * 0 when the rule has no INTERVAL part.
     */
    public int interval;
    /**
     * Kept as the raw uppercased text and never parsed into a time.
     */
    public String until;
    public int[] byday;

    public static class InvalidFormatException extends RuntimeException {
        public InvalidFormatException(String message) {
            super(message);
        }
    }

    public void parse(String recur) {
        // Reset first so no value survives from an earlier parse. A throw midway still leaves the
        // parts read before it.
        freq = 0;
        interval = 0;
        until = null;
        byday = null;
        if (TextUtils.isEmpty(recur)) {
            throw new InvalidFormatException("empty rule");
        }
        // Locale.ROOT keeps case folding the same on every device locale. The values, UNTIL
        // included, are uppercased too.
        String rule = recur.toUpperCase(Locale.ROOT);
        if (rule.startsWith("RRULE:")) {
            rule = rule.substring(6);
        }
        // Empty parts from ";;" or a trailing ";" are skipped.
        for (String part : rule.split(";")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            // -1 (no '=') and 0 (empty key) both throw, e.g. "FREQ" alone or "=DAILY".
            if (eq <= 0) {
                throw new InvalidFormatException("Missing LHS in " + part);
            }
            String key = part.substring(0, eq);
            String value = part.substring(eq + 1);
            switch (key) {
                case "FREQ":
                    freq = parseFreq(value);
                    break;
                case "INTERVAL":
                    interval = parseInt(value);
                    break;
                case "UNTIL":
                    until = value;
                    break;
                case "BYDAY":
                    byday = parseByDay(value);
                    break;
                // Any other key, such as COUNT or BYMONTH, is ignored without error.
                default:
                    break;
            }
        }
        // FREQ is the only required part; a rule made only of other keys throws.
        if (freq == 0) {
            throw new InvalidFormatException("Must specify a FREQ value");
        }
    }

    private static int parseFreq(String value) {
        switch (value) {
            case "SECONDLY": return SECONDLY;
            case "MINUTELY": return MINUTELY;
            case "HOURLY": return HOURLY;
            case "DAILY": return DAILY;
            case "WEEKLY": return WEEKLY;
            case "MONTHLY": return MONTHLY;
            case "YEARLY": return YEARLY;
            default: throw new InvalidFormatException("Invalid FREQ value: " + value);
        }
    }

    private static int parseInt(String value) {
        try {
            // Any int passes, including 0 and negatives; only non-numeric text throws.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new InvalidFormatException("Invalid integer value: " + value);
        }
    }

    private static int[] parseByDay(String value) {
        List<Integer> days = new ArrayList<>();
        for (String item : value.split(",")) {
            // An item must have at least the two-letter day code.
            if (item.length() < 2) {
                throw new InvalidFormatException("Invalid BYDAY value: " + value);
            }
            // Only the last two letters count, so an ordinal prefix is dropped: "1MO" gives MO and
            // "-1FR" gives FR. Order and duplicates are kept.
            days.add(dayOf(item.substring(item.length() - 2)));
        }
        int[] result = new int[days.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = days.get(i);
        }
        return result;
    }

    private static int dayOf(String day) {
        switch (day) {
            case "SU": return SU;
            case "MO": return MO;
            case "TU": return TU;
            case "WE": return WE;
            case "TH": return TH;
            case "FR": return FR;
            case "SA": return SA;
            default: throw new InvalidFormatException("Invalid day: " + day);
        }
    }
}
