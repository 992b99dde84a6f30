package com.obtezo.zmcalendar.feature.huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obtezo.zmcalendar.R;

import com.torlevia.commonlib.util.ToastUtil;

import com.torlevia.commonlib.SettingsStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Date;

import almanac.AlmanacText;

/** The hours of a day show the yi/ji that the zm_ecalendar database holds for each of them; the yi/ji search finds a word's days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimejixiongActivityTest {

    /** What App does on start: the shipped zip is unpacked into files/ecalendardb. */
    private static Context unzipDatabase() throws Exception {
        // The same files/ecalendardb folder serves every test that calls this, and each call
        // unpacks the zip into it again.
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "ecalendardb");
        dir.mkdirs();
        File zip = new File(dir, "zm_ecalendar.zip");
        // ToastUtil.unzip takes a File, so the asset is first copied out of the APK assets to a
        // real file.
        try (InputStream in = context.getAssets().open("zm_ecalendar.zip"); FileOutputStream out = new FileOutputStream(zip)) {
            in.transferTo(out);
        }
        ToastUtil.unzip(zip, dir.getAbsolutePath());
        return context;
    }

    @Test
    public void hoursOfTheDayShowYiJiOfTheDatabase() throws Exception {
        Context context = unzipDatabase();
        Intent intent = new Intent(context, TimejixiongActivity.class)
                .putExtra(TimejixiongActivity.EXTRA_YEAR, 2026)
                .putExtra(TimejixiongActivity.EXTRA_MONTH, 3)
                .putExtra(TimejixiongActivity.EXTRA_DAY, 8);
        TimejixiongActivity activity = Robolectric.buildActivity(TimejixiongActivity.class, intent).setup().get();
        // The hours load off the main thread, and the last hour shows "暂无" until then. Each round
        // sleeps so the worker can run, then idles so its posted result is delivered. The wait is
        // at most 100 × 50 ms = 5 s and ends without failing.
        for (int i = 0; i < 100 && "暂无".equals(item(activity, 11).yiText); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // One row for each of the twelve double hours.
        assertEquals(12, activity.adapter.getItemCount());
        for (int i = 0; i < 12; i++) {
            TimejixiongActivity.ShichenInfo hour = item(activity, i);
            // The database gives 黄道 hours the lucky yi/ji and the others the unlucky ones.
            assertEquals(hour.lucky ? "祭祀 祈福 求财 出行 嫁娶 开市" : "祭祀 修造", hour.yiText);
            assertEquals(hour.lucky ? "词讼 安葬" : "出行 嫁娶 移徙 开市 入宅", hour.jiText);
        }
    }

    /** A word of the yi grid that the database once lacked (搬家) is found on the 成 and 开 days only, each row naming its 值神 and 建除. */
    @Test
    public void searchFindsAWordOnTheDaysOfItsJianChu() throws Exception {
        // Set before the search screen is built, so that it starts with style 0.
        SettingsStore.getLiveDataByKey("style", Integer.class).setValue(0);
        Intent intent = new Intent(unzipDatabase(), YiJiSearchActivity.class)
                .putExtra(YiJiSearchActivity.EXTRA_SEARCH_TYPE, YiJiSearchActivity.SEARCH_TYPE_YI)
                .putExtra(YiJiSearchActivity.EXTRA_SEARCH_DATA, "搬家");
        YiJiSearchActivity search = Robolectric.buildActivity(YiJiSearchActivity.class, intent).setup().get();
        // Waits up to 5 s for at least 12 rows. A shorter result fails the next assertion.
        for (int i = 0; i < 100 && search.adapter.getItemCount() < 12; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(search.adapter.getItemCount() >= 12);
        for (int i = 0; i < search.adapter.getItemCount(); i++) {
            // Each item is a time in milliseconds; entries 4 and 5 of the lunar array are what
            // getDayStatus takes.
            long[] lunar = AlmanacText.getInstance().getLunarDate(new Date((long) search.adapter.getItem(i)));
            assertTrue("成开".contains(AlmanacText.getInstance().getDayStatus((int) lunar[4], (int) lunar[5])));
        }
        // A RecyclerView creates no child views until it is measured and laid out, and
        // getChildAt(0) would be null before that.
        search.binding.recyclerView.measure(1080, 1920);
        search.binding.recyclerView.layout(0, 0, 1080, 1920);
        String row = ((TextView) search.binding.recyclerView.getChildAt(0).findViewById(R.id.zstext)).getText().toString();
        // Each "." is one character, so the god's name must be exactly two.
        assertTrue(row, row.matches("值神:..[黄黑]道日 十二神:[成开]"));
    }

    private static TimejixiongActivity.ShichenInfo item(TimejixiongActivity activity, int i) {
        return (TimejixiongActivity.ShichenInfo) activity.adapter.getItem(i);
    }
}
