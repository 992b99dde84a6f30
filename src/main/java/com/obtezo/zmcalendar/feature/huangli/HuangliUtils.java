/*
 * Declares a final class with no fields or methods of its own, so it holds no state or behavior.
 */
package com.obtezo.zmcalendar.feature.huangli;

public final class HuangliUtils {
}
