// Stand-in for me.jessyan.autosize.AutoSizeCompat (AndroidAutoSize): scales a Resources' density to the design width or height.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = config.isBaseOnWidth()
                ? (float) Math.min(dm.widthPixels, dm.heightPixels) / config.getDesignWidthInDp()
                : (float) Math.max(dm.widthPixels, dm.heightPixels) / config.getDesignHeightInDp();
        float fontScale = config.isExcludeFontScale() ? 1f : resources.getConfiguration().fontScale;
        dm.density = density;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        dm.scaledDensity = density * fontScale;
    }
}
