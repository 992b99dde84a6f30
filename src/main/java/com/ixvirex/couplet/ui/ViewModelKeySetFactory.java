/*
 * Supplies the view model key string from the key module of CoupletActivityViewModelModule, as a
 * binding qualified for Hilt's view model key set. One shared factory comes from the holder. Each
 * get call returns the module's string after checkNotNullFromProvides, which throws if the method
 * returned null.
 */
package com.ixvirex.couplet.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ViewModelKeySetFactory create() {
    return ViewModelKeySetFactoryHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(CoupletActivityViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  public static final class ViewModelKeySetFactoryHolder {
    public static final ViewModelKeySetFactory instance = new ViewModelKeySetFactory();

    public static ViewModelKeySetFactory getInstance() {
      return instance;
    }
  }
}
