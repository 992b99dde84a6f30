package di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.ixvirex.couplet.data.DataStoresKtKt;
import com.ixvirex.couplet.data.SearchHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides the data store of the couplet search history.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SearchHistoryDataStoreFactory implements Factory<DataStore<SearchHistory>> {
  /**
   * Supplies the Context that the data store is built from.
   */
  private final Provider<Context> contextProvider;

  public SearchHistoryDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<SearchHistory> get() {
    // This factory caches nothing: each get() asks for the store again, and any reuse within a
    // scope comes from the component.
    return provideSearchHistoryDataStore(contextProvider.get());
  }

  /**
   * The component builds the factory through create and may call the static provide method
   * directly.
   */
  public static SearchHistoryDataStoreFactory create(Provider<Context> contextProvider) {
    return new SearchHistoryDataStoreFactory(contextProvider);
  }

  public static DataStore<SearchHistory> provideSearchHistoryDataStore(Context context) {
    // A null store throws here instead of being injected. DataStore allows one active instance per
    // file, so the store must come from one shared source.
    return Preconditions.checkNotNullFromProvides(DataStoresKtKt.getSearchHistoryStore(context));
  }
}
