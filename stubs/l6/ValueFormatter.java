// Stand-in for MPAndroidChart's ValueFormatter under its full name; the formatter itself is l6.l_2.
package l6;

public class ValueFormatter extends l_2 {
}
