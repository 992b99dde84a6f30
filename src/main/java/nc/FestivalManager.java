package nc;

import android.content.Context;
import android.text.TextUtils;

import com.obtezo.zmcalendar.network.RequestUtils;
import com.obtezo.zmcalendar.network.bean.resp.FestivalRes;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

/**
 * Keeps the festival pages (name, date, cards, video) up to date: asks the calendar server with the
 * version held, and stores a newer list for FestivalDataHelper. Blocking; App calls it on a
 * background executor.
 */
public class FestivalManager {
    public static final String VERSION_KEY = "festival_version_local";

    public static void requestFestivals(Context context) {
        try {
            // 0 until a list has been stored, so the first call asks with version 0.
            int version = CalendarPrefs.getInt(context, VERSION_KEY, 0);
            FestivalRes res = RequestUtils.getFestival(version);
            // No response or no data leaves the stored pages and version as they are.
            if (res == null || res.getData() == null) {
                return;
            }
            FestivalRes.DataDTO data = res.getData();
            // An up-to-date version comes back with an empty list; the stored pages stay.
            if (data.getList() != null && !data.getList().isEmpty()) {
                // The version is written only after the pages and every sound file are saved; a
                // failed download throws past it, so the next call asks with the old version
                // again.
                FestivalDataHelper.saveFestivals(context, data.getList());
                saveVideos(context, data.getList());
                if (data.getVersion() != null) {
                    CalendarPrefs.putInt(context, VERSION_KEY, data.getVersion());
                }
            }
        } catch (Exception e) {
            // Any failure, download included, is only logged; the caller gets no sign of it.
            DebugLog.e("FestivalManager", "requestFestivals error: " + e);
        }
    }

    /** Each page's sound goes to files/festival under the last segment of its URL, where FestivalActivity plays it; a file of the same md5 stays. */
    static void saveVideos(Context context, List<FestivalRes.DataDTO.ListDTO> festivals) throws IOException {
        File dir = new File(context.getFilesDir(), "festival");
        dir.mkdirs();
        for (FestivalRes.DataDTO.ListDTO festival : festivals) {
            if (TextUtils.isEmpty(festival.getVideo())) continue;
            String[] split = festival.getVideo().split("/");
            // Only the last URL segment names the file, so two URLs ending alike share one file.
            File file = new File(dir, split[split.length - 1]);
            // A null md5 from the server never matches, so that sound is fetched on every call.
            if (ToastUtil.getFileMd5(file).equalsIgnoreCase(festival.getVideoMd5())) continue;
            // FileOutputStream empties an existing file first; a transfer that fails midway leaves
            // the part already written.
            try (InputStream in = new URL(festival.getVideo()).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        }
    }
}
