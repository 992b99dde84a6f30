package com.obtezo.zmcalendar.feature.main.news;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_NewsHostFragment casts its generated component to in order to inject
 * itself.
 */
@OriginatingElement(
    topLevelClass = NewsHostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsHostFragmentInjector {
  /**
   * Called once per fragment from injectIfNeeded, after its context has been wrapped for Hilt.
   */
  void injectNewsHostFragment(NewsHostFragment fragment);
}
