// Stand-in for the Baidu map SDK's base search result with its error state.
package com.baidu.mapapi.search.core;

public class SearchResult {
    /**
     * Only three codes here; the Baidu SDK's ERRORNO has many more.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;

    public SearchResult() {
    }

    public SearchResult(ERRORNO error) {
        this.error = error;
    }
}
