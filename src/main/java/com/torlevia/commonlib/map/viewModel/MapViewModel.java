package com.torlevia.commonlib.map.viewModel;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.torlevia.commonlib.map.MyLocation;
import com.torlevia.commonlib.map.searchhistory.MapSearchHistory;

import java.util.Collections;
import java.util.List;

import repository.MapRepository;

/**
 * State of the map picker: the typed keyword, suggestion and geo result lists, the located
 * position and the search history. The history list shows while the keyword is empty.
 */
public class MapViewModel extends ViewModel {
    /**
     * Every setter here uses setValue, so it must be called on the main thread.
     */
    public final MutableLiveData<String> keyword = new MutableLiveData<>("");
    public final MutableLiveData<List<MyLocation>> suggestions = new MutableLiveData<>();
    public final MutableLiveData<List<MyLocation>> geoResults = new MutableLiveData<>();
    public final MutableLiveData<MyLocation> myLocation = new MutableLiveData<>();
    public final MediatorLiveData<List<MapSearchHistory>> histories = new MediatorLiveData<>();
    /**
     * TextUtils.isEmpty treats null like "", so a null keyword also hides the keyword views.
     */
    public final LiveData<Integer> keywordVisibility = Transformations.map(keyword, k -> TextUtils.isEmpty(k) ? View.GONE : View.VISIBLE);
    public final LiveData<Integer> resultsVisibility = Transformations.map(geoResults, r -> r == null || r.isEmpty() ? View.GONE : View.VISIBLE);
    public final MediatorLiveData<Integer> searchHistoryVisibility = new MediatorLiveData<>();
    public MapRepository repository;

    public MapViewModel() {
        // Either source recomputes the history visibility, so it follows both a keyword change and
        // a new history list.
        searchHistoryVisibility.addSource(keyword, k -> updateHistoryVisibility());
        searchHistoryVisibility.addSource(histories, h -> updateHistoryVisibility());
    }

    private void updateHistoryVisibility() {
        List<MapSearchHistory> list = histories.getValue();
        // History shows only when the keyword is empty and there is at least one entry. A null
        // list counts as no entries.
        boolean show = TextUtils.isEmpty(keyword.getValue()) && list != null && !list.isEmpty();
        searchHistoryVisibility.setValue(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Call this before addSearchHistory, addLocationHistory or updateHistory; they use repository
     * without a null check.
     */
    public void setRepository(MapRepository repository) {
        this.repository = repository;
        histories.addSource(repository.getHistories(), histories::setValue);
    }

    /**
     * An empty keyword brings the history list back when it has entries. geoResults are left as
     * they are.
     */
    public void clearSearch() {
        keyword.setValue("");
        suggestions.setValue(null);
    }

    /**
     * Null or empty keys are not stored. A position of 0, 0 marks an entry whose location is
     * unknown.
     */
    public void addSearchHistory(String key) {
        if (!TextUtils.isEmpty(key)) {
            repository.add(key, 0, 0);
        }
    }

    public void addLocationHistory(String key, double latitude, double longitude) {
        // Null or empty keys are not stored, even when a position is given.
        if (!TextUtils.isEmpty(key)) {
            repository.add(key, latitude, longitude);
        }
    }

    public void updateHistory(MapSearchHistory history) {
        repository.update(history);
    }

    /**
     * Shows the located position as the only result.
     */
    public void handleLocationClick() {
        // Without a located position the current results stay unchanged.
        if (myLocation.getValue() != null) {
            geoResults.setValue(Collections.singletonList(myLocation.getValue()));
        }
    }

    public void setSuggestions(List<MyLocation> list) {
        suggestions.setValue(list);
    }

    public LiveData<List<MyLocation>> getSuggestions() {
        return suggestions;
    }

    public void setGeoResults(List<MyLocation> list) {
        geoResults.setValue(list);
    }

    public LiveData<List<MyLocation>> getGeoResults() {
        return geoResults;
    }

    public LiveData<List<MapSearchHistory>> getHistories() {
        return histories;
    }

    public void setMyLocation(MyLocation location) {
        myLocation.setValue(location);
    }

    public LiveData<MyLocation> getMyLocation() {
        return myLocation;
    }
}
