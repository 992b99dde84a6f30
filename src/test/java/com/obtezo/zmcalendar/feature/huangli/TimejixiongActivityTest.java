package com.obtezo.zmcalendar.feature.huangli;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.torlevia.commonlib.util.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/** J5: the hours of a day show the yi/ji that the zm_ecalendar database holds for each of them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimejixiongActivityTest {

    @Test
    public void hoursOfTheDayShowYiJiOfTheDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // What App does on start: the shipped zip is unpacked into files/ecalendardb.
        File dir = new File(context.getFilesDir(), "ecalendardb");
        dir.mkdirs();
        File zip = new File(dir, "zm_ecalendar.zip");
        try (InputStream in = context.getAssets().open("zm_ecalendar.zip"); FileOutputStream out = new FileOutputStream(zip)) {
            in.transferTo(out);
        }
        ToastUtil.unzip(zip, dir.getAbsolutePath());

        Intent intent = new Intent(context, TimejixiongActivity.class)
                .putExtra(TimejixiongActivity.EXTRA_YEAR, 2026)
                .putExtra(TimejixiongActivity.EXTRA_MONTH, 3)
                .putExtra(TimejixiongActivity.EXTRA_DAY, 8);
        TimejixiongActivity activity = Robolectric.buildActivity(TimejixiongActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && "暂无".equals(item(activity, 11).yiText); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(12, activity.adapter.getItemCount());
        for (int i = 0; i < 12; i++) {
            TimejixiongActivity.ShichenInfo hour = item(activity, i);
            // The database gives 黄道 hours the lucky yi/ji and the others the unlucky ones.
            assertEquals(hour.lucky ? "祭祀 祈福 求财 出行 嫁娶 开市" : "祭祀 修造", hour.yiText);
            assertEquals(hour.lucky ? "词讼 安葬" : "出行 嫁娶 移徙 开市 入宅", hour.jiText);
        }
    }

    private static TimejixiongActivity.ShichenInfo item(TimejixiongActivity activity, int i) {
        return (TimejixiongActivity.ShichenInfo) activity.adapter.getItem(i);
    }
}
