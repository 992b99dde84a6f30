package app.download3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import ads.nativead.model.AppDownloadInfo;
import com.fenvezo.ads.union.FenvezoInitProvider;
import download.DownloadTask2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A download notification names the app being downloaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadNotifierTest {

    @Test
    public void pausedNotificationNamesTheApp() {
        Robolectric.setupContentProvider(FenvezoInitProvider.class);
        AppDownloadInfo info = new AppDownloadInfo(null, null);
        info.appName = "Weather";
        info.apkMd5 = "0123456789abcdef0123456789abcdef";
        info.resolvedApkMd5 = info.apkMd5;
        info.fileSize = 2048;

        new DownloadNotifier().showPausedNotification(new DownloadTask2(info, null));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Weather 已暂停",
                shadowOf(manager).getAllNotifications().get(0).tickerText.toString());
    }
}
