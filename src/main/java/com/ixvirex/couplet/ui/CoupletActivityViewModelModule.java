/*
 * Registers CoupletActivityViewModel with Hilt under its fully qualified class name. The key
 * module adds that name to the view model key set in the activity-retained component. The binds
 * module maps the same name to the view model in the view model component. Both strings must stay
 * identical, or Hilt cannot match the key to the binding that builds the view model.
 */
package com.ixvirex.couplet.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = CoupletActivityViewModel.class
)
public final class CoupletActivityViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.ixvirex.couplet.ui.CoupletActivityViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ixvirex.couplet.ui.CoupletActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CoupletActivityViewModel viewModel);
  }
}
