/*
 * Builds SearchViewModel from four dependencies: a DataStore of SearchHistory, a DataStore of
 * CoupletCategoryInfoConfig, the AnalyticsEvents object and the CoupletApi. A provider is held for
 * each one. get pulls one value from every provider and passes them to newInstance, which calls
 * the constructor with the same parameter order. newInstance can also be called directly with
 * values already in hand.
 */
package com.ixvirex.couplet.ui;

import androidx.datastore.core.DataStore;

import com.ixvirex.couplet.data.AnalyticsEvents;
import com.ixvirex.couplet.data.CoupletApi;
import com.ixvirex.couplet.data.CoupletCategoryInfoConfig;
import com.ixvirex.couplet.data.SearchHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  public final Provider<DataStore<SearchHistory>> searchHistoryStoreProvider;

  public final Provider<DataStore<CoupletCategoryInfoConfig>> coupletCategoryInfoConfigStoreProvider;

  public final Provider<AnalyticsEvents> statisticsProvider;

  public final Provider<CoupletApi> apiServerProvider;

  public SearchViewModelFactory(
      Provider<DataStore<SearchHistory>> searchHistoryStoreProvider,
      Provider<DataStore<CoupletCategoryInfoConfig>> coupletCategoryInfoConfigStoreProvider,
      Provider<AnalyticsEvents> statisticsProvider, Provider<CoupletApi> apiServerProvider) {
    this.searchHistoryStoreProvider = searchHistoryStoreProvider;
    this.coupletCategoryInfoConfigStoreProvider = coupletCategoryInfoConfigStoreProvider;
    this.statisticsProvider = statisticsProvider;
    this.apiServerProvider = apiServerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call asks every provider again and returns a new view model; whether the dependencies
    // themselves are shared depends on how they are bound.
    return newInstance(searchHistoryStoreProvider.get(), coupletCategoryInfoConfigStoreProvider.get(), statisticsProvider.get(), apiServerProvider.get());
  }

  public static SearchViewModelFactory create(
      Provider<DataStore<SearchHistory>> searchHistoryStoreProvider,
      Provider<DataStore<CoupletCategoryInfoConfig>> coupletCategoryInfoConfigStoreProvider,
      Provider<AnalyticsEvents> statisticsProvider, Provider<CoupletApi> apiServerProvider) {
    // Only stores the providers; nothing is fetched until get is called.
    return new SearchViewModelFactory(searchHistoryStoreProvider, coupletCategoryInfoConfigStoreProvider, statisticsProvider, apiServerProvider);
  }

  public static SearchViewModel newInstance(DataStore<SearchHistory> searchHistoryStore,
      DataStore<CoupletCategoryInfoConfig> coupletCategoryInfoConfigStore,
      AnalyticsEvents statistics, CoupletApi apiServer) {
    // Arguments must stay in the constructor's order: history store, category config store,
    // statistics, API.
    return new SearchViewModel(searchHistoryStore, coupletCategoryInfoConfigStore, statistics, apiServer);
  }
}
