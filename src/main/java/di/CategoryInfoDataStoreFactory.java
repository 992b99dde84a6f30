package di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.ixvirex.couplet.data.CoupletCategoryInfoConfig;
import com.ixvirex.couplet.data.DataStoresKtKt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides the data store of the couplet category tree.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CategoryInfoDataStoreFactory implements Factory<DataStore<CoupletCategoryInfoConfig>> {
  private final Provider<Context> contextProvider;

  public CategoryInfoDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<CoupletCategoryInfoConfig> get() {
    // Each get() takes a fresh context from the provider and calls the provide method again.
    // Scoping comes from the component.
    return provideCategoryInfoDataStore(contextProvider.get());
  }

  public static CategoryInfoDataStoreFactory create(Provider<Context> contextProvider) {
    return new CategoryInfoDataStoreFactory(contextProvider);
  }

  /**
   * Static, so the component can call it without a factory instance.
   */
  public static DataStore<CoupletCategoryInfoConfig> provideCategoryInfoDataStore(Context context) {
    // Throws NullPointerException if the store getter returns null, since a provides method must
    // not return null.
    return Preconditions.checkNotNullFromProvides(DataStoresKtKt.getCoupletCategoryInfoConfigStore(context));
  }
}
