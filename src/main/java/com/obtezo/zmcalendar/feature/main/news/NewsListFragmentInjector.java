package com.obtezo.zmcalendar.feature.main.news;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_NewsListFragment casts its generated component to in order to inject
 * itself.
 */
@OriginatingElement(
    topLevelClass = NewsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsListFragmentInjector {
  /**
   * Called once per fragment from injectIfNeeded, after its context has been wrapped for Hilt.
   */
  void injectNewsListFragment(NewsListFragment fragment);
}
