// Stand-in for the Shanyan one-key login SDK's login-page look (obfuscated names kept as the callers use them):
// the builder records each setting under its method name; the stand-in SDK shows no login page.
package ui.layout;

import android.graphics.drawable.Drawable;
import android.view.View;


import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class c_2 {
    private final Map<String, List<Object>> settings;

    c_2(Map<String, List<Object>> settings) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(settings));
    }

    /** The values given to the builder method of that name, or null. */
    public List<Object> get(String setting) {
        return settings.get(setting);
    }

    public static class b_2 {
        private final Map<String, List<Object>> settings = new LinkedHashMap<>();

        private b_2 put(String name, Object... values) {
            settings.put(name, Arrays.asList(values));
            return this;
        }

        public b_2 d2(boolean dialogTheme, int width, int height, int offsetX, int offsetY, boolean bottom) { return put("d2", dialogTheme, width, height, offsetX, offsetY, bottom); }
        public b_2 R1(Drawable background) { return put("R1", background); }
        public b_2 c2(float dim) { return put("c2", dim); }
        public b_2 y2(int color) { return put("y2", color); }
        public b_2 G2(String title) { return put("G2", title); }
        public b_2 J2(int size) { return put("J2", size); }
        public b_2 I2(int color) { return put("I2", color); }
        public b_2 F2(Drawable drawable) { return put("F2", drawable); }
        public b_2 D2(int value) { return put("D2", value); }
        public b_2 z2(int value) { return put("z2", value); }
        public b_2 A2(int value) { return put("A2", value); }
        public b_2 C2(int value) { return put("C2", value); }
        public b_2 M1(String enterAnim, String exitAnim) { return put("M1", enterAnim, exitAnim); }
        public b_2 s2(boolean value) { return put("s2", value); }
        public b_2 Q2(int color) { return put("Q2", color); }
        public b_2 N2(int value) { return put("N2", value); }
        public b_2 R2(int value) { return put("R2", value); }
        public b_2 m2(String text) { return put("m2", text); }
        public b_2 o2(int color) { return put("o2", color); }
        public b_2 i2(Drawable drawable) { return put("i2", drawable); }
        public b_2 l2(int value) { return put("l2", value); }
        public b_2 p2(int value) { return put("p2", value); }
        public b_2 q2(int value) { return put("q2", value); }
        public b_2 h2(int value) { return put("h2", value); }
        public b_2 O1(String name, String url) { return put("O1", name, url); }
        public b_2 Q1(String name, String url) { return put("Q1", name, url); }
        public b_2 N1(int baseColor, int linkColor) { return put("N1", baseColor, linkColor); }
        public b_2 l3(int value) { return put("l3", value); }
        public b_2 S3(Drawable drawable) { return put("S3", drawable); }
        public b_2 b2(Drawable drawable) { return put("b2", drawable); }
        public b_2 a2(int width, int height) { return put("a2", width, height); }
        public b_2 w3(int value) { return put("w3", value); }
        public b_2 t3(String a, String b, String c, String d, String e) { return put("t3", a, b, c, d, e); }
        public b_2 V3(int a, int b) { return put("V3", a, b); }
        public b_2 q3(boolean value) { return put("q3", value); }
        public b_2 X1(boolean value) { return put("X1", value); }
        public b_2 X2(boolean value) { return put("X2", value); }
        public b_2 m3(boolean value) { return put("m3", value); }
        public b_2 o3(int value) { return put("o3", value); }
        public b_2 N3(int color) { return put("N3", color); }
        public b_2 L3(int value) { return put("L3", value); }
        public b_2 O3(int value) { return put("O3", value); }
        public b_2 I3(boolean value) { return put("I3", value); }
        public b_2 g2(View view) { return put("g2", view); }
        public b_2 J1(View view, boolean a, boolean b, Object onReady) { return put("J1", view, a, b, onReady); }

        public c_2 L1() {
            return new c_2(settings);
        }
    }
}
