/*
 * Supplies CoupletActivityViewModel, which takes no dependencies, through one shared factory
 * object. create returns the holder's single instance, while get and newInstance build a new view
 * model on every call.
 */
package com.ixvirex.couplet.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoupletActivityViewModelFactory implements Factory<CoupletActivityViewModel> {
  @Override
  public CoupletActivityViewModel get() {
    return newInstance();
  }

  public static CoupletActivityViewModelFactory create() {
    return CoupletActivityViewModelFactoryHolder.getInstance();
  }

  public static CoupletActivityViewModel newInstance() {
    return new CoupletActivityViewModel();
  }

  public static final class CoupletActivityViewModelFactoryHolder {
    /**
     * Built when the holder class is first used, so the factory is created lazily and only once.
     */
    public static final CoupletActivityViewModelFactory instance = new CoupletActivityViewModelFactory();

    public static CoupletActivityViewModelFactory getInstance() {
      return instance;
    }
  }
}
