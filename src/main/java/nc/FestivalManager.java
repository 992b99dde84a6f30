package nc;

import android.content.Context;

import com.obtezo.zmcalendar.network.RequestUtils;
import com.obtezo.zmcalendar.network.bean.resp.FestivalRes;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.CalendarPrefs;

/**
 * Keeps the festival pages (name, date, cards, video) up to date: asks the calendar server with the
 * version held, and stores a newer list for FestivalDataHelper. Blocking; App calls it on a
 * background executor.
 */
public class FestivalManager {
    public static final String VERSION_KEY = "festival_version_local";

    public static void requestFestivals(Context context) {
        try {
            int version = CalendarPrefs.getInt2(context, VERSION_KEY, 0);
            FestivalRes res = RequestUtils.getFestival(version);
            if (res == null || res.getData() == null) {
                return;
            }
            FestivalRes.DataDTO data = res.getData();
            // An up-to-date version comes back with an empty list; the stored pages stay.
            if (data.getList() != null && !data.getList().isEmpty()) {
                FestivalDataHelper.saveFestivals(context, data.getList());
                if (data.getVersion() != null) {
                    CalendarPrefs.putInt(context, VERSION_KEY, data.getVersion());
                }
            }
        } catch (Exception e) {
            DebugLog.e("FestivalManager", "requestFestivals error: " + e);
        }
    }
}
