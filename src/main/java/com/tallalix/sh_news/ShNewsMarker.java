/*
 * Declares an empty final class with no fields or methods.
 */
package com.tallalix.sh_news;

public final class ShNewsMarker {
}
