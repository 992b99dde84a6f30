/*
 * Declares two Context-scoped DataStore delegates that persist search history and the category
 * config to named files, each built with a default instance and a kotlinx serialization strategy.
 */
package com.ixvirex.couplet.data

import android.content.Context
import androidx.datastore.dataStore

val Context.searchHistoryStore by dataStore<SearchHistory>(
    fileName = "SearchHistory.json",
    serializer = BaseSerializer(
        SearchHistory(),
        strategy = SearchHistory.serializer()
    )
)

val Context.coupletCategoryInfoConfigStore by dataStore<CoupletCategoryInfoConfig>(
    fileName = "CoupletCategoryInfoConfig.json",
    serializer = BaseSerializer(
        CoupletCategoryInfoConfig(),
        strategy = CoupletCategoryInfoConfig.serializer()
    )
)
