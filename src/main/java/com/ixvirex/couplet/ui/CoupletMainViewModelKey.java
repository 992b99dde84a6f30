package com.ixvirex.couplet.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the key of {@link CoupletMainViewModel} to the set of Hilt view model keys.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CoupletMainViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoupletMainViewModelKey create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This must equal the view model's fully qualified class name. Moving or renaming the class
    // must change this string too.
    return "com.ixvirex.couplet.ui.CoupletMainViewModel";
  }

  /**
   * Holder idiom: the single instance is built on the first create() call, made thread-safe by
   * class initialisation.
   */
  private static final class InstanceHolder {
    private static final CoupletMainViewModelKey INSTANCE = new CoupletMainViewModelKey();
  }
}
