package di;

import android.content.Context;

import com.ixvirex.couplet.data.ApiClient;
import com.ixvirex.couplet.data.CoupletApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides the couplet server API that the couplet view models read from.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocalRepositoryFactory implements Factory<CoupletApi> {
  /**
   * Supplies the Context that get() passes to provideLocalRepository.
   */
  private final Provider<Context> contextProvider;

  public LocalRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoupletApi get() {
    // This factory caches nothing: each get() calls createApi again, and any reuse within a scope
    // comes from the component.
    return provideLocalRepository(contextProvider.get());
  }

  /**
   * The component builds the factory through create and may call the static provide method
   * directly.
   */
  public static LocalRepositoryFactory create(Provider<Context> contextProvider) {
    return new LocalRepositoryFactory(contextProvider);
  }

  public static CoupletApi provideLocalRepository(Context context) {
    // checkNotNullFromProvides throws if createApi returns null, so injection fails at once
    // instead of handing out null.
    return Preconditions.checkNotNullFromProvides(ApiClient.INSTANCE.createApi());
  }
}
