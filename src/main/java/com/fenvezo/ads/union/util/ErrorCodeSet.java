/*
 * Fixed set of integer error codes, filled once in a static initializer and queried through
 * containsCode.
 */
package com.fenvezo.ads.union.util;

import java.util.HashSet;
import java.util.Set;

/**
 * 固定错误码集合
 */
public class ErrorCodeSet {

    private static final Set<Integer> codes = new HashSet<>();

    static {
        codes.add(128);
        codes.add(127);
        codes.add(125);
        codes.add(129);
        codes.add(130);
        codes.add(131);
        codes.add(132);
        codes.add(133);
        codes.add(134);
        codes.add(135);
        codes.add(137);
        codes.add(138);
    }

    /**
     * Plain membership test; for example, 136 returns false because it is not in the set.
     */
    public static boolean containsCode(int code) {
        return codes.contains(code);
    }

}
