/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_CoupleStyleFragment injects the fields of a CoupleStyleFragment.
 */
package com.ixvirex.couplet.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CoupleStyleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoupleStyleFragmentInjector {
  void inject(CoupleStyleFragment fragment);
}
