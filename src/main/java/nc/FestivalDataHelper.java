package nc;

import android.content.Context;

import com.obtezo.zmcalendar.network.bean.resp.FestivalRes;
import com.torlevia.commonlib.util.GsonUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The festival pages fetched by FestivalManager, stored as JSON in the app's files; the festival
 * lists look up the pages of one date here.
 */
public class FestivalDataHelper {
    public static final String FILE_NAME = "festivals.json";

    /**
     * Save and read are synchronized on this class, so within the process neither sees the other
     * half done.
     */
    public static synchronized void saveFestivals(Context context, List<FestivalRes.DataDTO.ListDTO> festivals) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        // Each save replaces the whole file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(GsonUtil.toJson(festivals).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // A failed write deletes the partial file, so readers find no festivals instead of
            // broken JSON.
            file.delete();
        }
    }

    public static synchronized List<FestivalRes.DataDTO.ListDTO> getFestivalsByDate(Context context, String date) {
        List<FestivalRes.DataDTO.ListDTO> result = new ArrayList<>();
        File file = new File(context.getFilesDir(), FILE_NAME);
        // A null date or no saved file gives an empty list.
        if (date == null || !file.exists()) {
            return result;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            // read() may return fewer bytes than asked, so the loop reads until the buffer is full
            // or the stream ends.
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Only the bytes actually read are decoded, in case the file shrank after its length
            // was taken.
            List<FestivalRes.DataDTO.ListDTO> all = GsonUtil.fromJsonList(new String(bytes, 0, read, StandardCharsets.UTF_8), FestivalRes.DataDTO.ListDTO.class);
            if (all != null) {
                for (FestivalRes.DataDTO.ListDTO festival : all) {
                    // The match is exact text equality, so date must be in the same format as the
                    // stored dates.
                    if (date.equals(festival.getDate())) {
                        result.add(festival);
                    }
                }
            }
        } catch (Exception e) {
            // An unreadable file counts as no festivals.
        }
        // Always a new list, empty when nothing matches or the file cannot be read.
        return result;
    }
}
