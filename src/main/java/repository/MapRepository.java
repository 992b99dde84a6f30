package repository;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlevia.commonlib.map.searchhistory.MapSearchHistory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Map search history kept in the app's preferences, newest first; one entry per text, at most
 * MAX_SIZE entries.
 */
public class MapRepository {
    public static final String PREFS = "map_search_history";
    public static final int MAX_SIZE = 20;

    private final SharedPreferences prefs;
    private final MutableLiveData<List<MapSearchHistory>> histories = new MutableLiveData<>();

    public MapRepository(Application application) {
        // Mode 0 is MODE_PRIVATE.
        prefs = application.getSharedPreferences(PREFS, 0);
        // LiveData.setValue must run on the main thread, so the repository has to be built there.
        histories.setValue(load());
    }

    public LiveData<List<MapSearchHistory>> getHistories() {
        return histories;
    }

    /**
     * Adds the text (or moves an entry with the same text) to the top.
     */
    public void add(String content, double latitude, double longitude) {
        List<MapSearchHistory> list = new ArrayList<>(histories.getValue());
        // Goes backwards so removals do not shift entries still to be checked; every entry with
        // exactly this text goes.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getContent().equals(content)) {
                list.remove(i);
            }
        }
        list.add(0, new MapSearchHistory(content, latitude, longitude, System.currentTimeMillis()));
        // Trims from the end, the oldest; a 21st entry drops the last one.
        while (list.size() > MAX_SIZE) {
            list.remove(list.size() - 1);
        }
        save(list);
    }

    /**
     * Moves the entry to the top with a new time; its coordinates stay.
     */
    public void update(MapSearchHistory history) {
        add(history.getContent(), history.getLatitude(), history.getLongitude());
    }

    public void clear() {
        save(new ArrayList<>());
    }

    private void save(List<MapSearchHistory> list) {
        JSONArray array = new JSONArray();
        try {
            // JSONObject.put throws for NaN or infinite coordinates; the stored array then holds
            // only the entries before that one, while the full list is still posted.
            for (MapSearchHistory h : list) {
                array.put(new JSONObject().put("content", h.getContent()).put("latitude", h.getLatitude())
                        .put("longitude", h.getLongitude()).put("time", h.getTime()));
            }
        } catch (JSONException ignored) {
        }
        // apply writes in the background; the LiveData update does not wait for it.
        prefs.edit().putString("list", array.toString()).apply();
        // postValue delivers later on the main thread; until then getValue still returns the
        // previous list.
        histories.postValue(list);
    }

    private List<MapSearchHistory> load() {
        List<MapSearchHistory> list = new ArrayList<>();
        try {
            // Unparseable stored text gives an empty list; a bad entry keeps only the entries
            // before it.
            JSONArray array = new JSONArray(prefs.getString("list", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new MapSearchHistory(o.getString("content"), o.getDouble("latitude"), o.getDouble("longitude"), o.getLong("time")));
            }
        } catch (JSONException ignored) {
        }
        return list;
    }
}
