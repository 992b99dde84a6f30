/*
 * Dagger-generated factory for CategoryStorage that reads the Application from its provider on
 * every get and wraps it in a new CategoryStorage. Reuse across injections is left to the scoped
 * binding in CoupletModule.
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
public final class FeedbackSenderImpl_Factory implements Factory<CategoryStorage> {
  public final Provider<Application> contextProvider;

  public FeedbackSenderImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryStorage get() {
    return newInstance(contextProvider.get());
  }

  public static FeedbackSenderImpl_Factory create(Provider<Application> contextProvider) {
    return new FeedbackSenderImpl_Factory(contextProvider);
  }

  /**
   * Builds directly from a given Application, for callers that bypass get.
   */
  public static CategoryStorage newInstance(Application context) {
    return new CategoryStorage(context);
  }
}
