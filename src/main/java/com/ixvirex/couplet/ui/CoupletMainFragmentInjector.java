package com.ixvirex.couplet.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point that Hilt_CoupletMainFragment casts its generated component to in order to inject itself.
 */
@OriginatingElement(
    topLevelClass = CoupletMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoupletMainFragmentInjector {
  /**
   * This is installed in FragmentComponent, so each fragment instance is injected from its own
   * component.
   */
  void inject(CoupletMainFragment fragment);
}
