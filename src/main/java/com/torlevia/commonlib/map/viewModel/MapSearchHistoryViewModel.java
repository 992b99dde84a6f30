package com.torlevia.commonlib.map.viewModel;

import androidx.lifecycle.ViewModel;

import com.torlevia.commonlib.map.searchhistory.MapSearchHistory;

/**
 * Row of the map search history list.
 */
public class MapSearchHistoryViewModel extends ViewModel {
    public final MapSearchHistory history;
    /**
     * Taken once from history at construction for binding; history must not be null.
     */
    public final String content;

    public MapSearchHistoryViewModel(MapSearchHistory history) {
        this.history = history;
        this.content = history.getContent();
    }

    public MapSearchHistory getHistory() {
        return history;
    }
}
