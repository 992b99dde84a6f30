/*
 * Returns true for a null or empty map, so callers can skip a separate null check.
 */
package com.fenvezo.ads.union.util;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MapUtil {
    @NotNull
    public static final boolean isNullOrEmpty(@Nullable Map m) {
        return m == null || m.isEmpty();
    }
}
