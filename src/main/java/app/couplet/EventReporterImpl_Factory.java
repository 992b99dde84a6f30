/*
 * Dagger-generated factory for ContextStorage. It holds no instance of its own: each get call asks
 * the provider for the Application and builds a new ContextStorage, so sharing relies on the scope
 * given to the binding in CoupletModule.
 */
package app.couplet;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventReporterImpl_Factory implements Factory<ContextStorage> {
  public final Provider<Application> contextProvider;

  public EventReporterImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextStorage get() {
    return newInstance(contextProvider.get());
  }

  public static EventReporterImpl_Factory create(Provider<Application> contextProvider) {
    return new EventReporterImpl_Factory(contextProvider);
  }

  /**
   * Static path for generated code that already has an Application and skips the provider.
   */
  public static ContextStorage newInstance(Application context) {
    return new ContextStorage(context);
  }
}
