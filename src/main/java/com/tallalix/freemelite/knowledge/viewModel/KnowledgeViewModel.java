package com.tallalix.freemelite.knowledge.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.tallalix.freemelite.knowledge.entry.KnowledgeDetailList;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;
import com.torlevia.commonlib.util.NetworkStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the knowledge cards of the knowledge screen and the date lines shown above the current card.
 */
public class KnowledgeViewModel extends AndroidViewModel {
    public final MutableLiveData<List<Knowledge>> knowledgeList = new MutableLiveData<>();
    public final MutableLiveData<String> knowledgeCalendar = new MutableLiveData<>();
    public final MutableLiveData<String> lCalendar = new MutableLiveData<>();
    public final MutableLiveData<String> knowledgeCalendarWeek = new MutableLiveData<>();

    public KnowledgeViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isTeen() {
        return NetworkStatus.isTeenMode(getApplication());
    }

    public void loadKnowledge(Lifecycle lifecycle) {
        KnowledgeRequestUtils.fetchDefaultDetailList(lifecycle, new KnowledgeRequestUtils.Callback2<KnowledgeDetailList>() {
            @Override
            public void onSuccess(KnowledgeDetailList result) {
                // A null answer or null data becomes an empty list, so observers never get null
                // from here.
                List<Knowledge> list = result != null && result.getData() != null ? result.getData() : new ArrayList<>();
                knowledgeList.postValue(list);
                if (!list.isEmpty()) {
                    // The date lines follow the first, newest card; an empty list leaves them as
                    // they were.
                    showCalendar(list.get(0));
                }
            }
        });
    }

    public void showCalendar(Knowledge knowledge) {
        // Without a date, the solar line keeps its old text while the lunar and weekday lines
        // still update.
        if (knowledge.getDate() != null) {
            // Writes a four-digit year, then two-digit month and day, with 年, 月 and 日 after each
            // part.
            knowledgeCalendar.postValue(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(knowledge.getDate()));
        }
        lCalendar.postValue(knowledge.getYinli());
        knowledgeCalendarWeek.postValue(knowledge.getWeekday());
    }

    /**
     * Puts the reloaded card in place of the shown copy with the same id, so observers show the
     * server's counts.
     */
    public void removeKnowledge(Knowledge knowledge) {
        List<Knowledge> list = knowledgeList.getValue();
        if (list == null) {
            return;
        }
        // Works on a copy, so the list observers already hold is not changed and the new value is
        // a different object.
        List<Knowledge> updated = new ArrayList<>(list);
        for (int i = 0; i < updated.size(); i++) {
            if (updated.get(i).getKnowledgeId().equals(knowledge.getKnowledgeId())) {
                // Every entry with that id is replaced; when none match, the unchanged copy is
                // still set.
                updated.set(i, knowledge);
            }
        }
        // Uses setValue, not postValue, so callers must be on the main thread.
        knowledgeList.setValue(updated);
    }
}
