package knowledge;

import android.app.Application;

import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.GsonUtil;

import java.util.List;

/**
 * Keeps the latest knowledge list fetched by the home cards in the settings, one per app.
 */
public class KnowledgeRepository {
    public static final String CACHE_KEY = "knowledge_cached_list";
    /**
     * volatile makes the instance built under the lock visible to threads that skip the lock.
     */
    private static volatile KnowledgeRepository instance;
    private final Application application;

    private KnowledgeRepository(Application application) {
        this.application = application;
    }

    /**
     * The first caller's Application is kept, and later arguments are ignored.
     */
    public static KnowledgeRepository getInstance(Application application) {
        if (instance == null) {
            synchronized (KnowledgeRepository.class) {
                if (instance == null) {
                    instance = new KnowledgeRepository(application);
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the whole list stored under CACHE_KEY.
     */
    public void cacheList(List<Knowledge> list) {
        CalendarPrefs.putString(application, CACHE_KEY, GsonUtil.toJson(list));
    }
}
