package com.ixvirex.couplet.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import md.a_2;

/**
 * Entry point that Hilt_CoupletStyleActivity casts its generated component to in order to inject
 * itself.
 */
@OriginatingElement(
    topLevelClass = CoupletStyleActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface CoupletStyleActivityInjector {
  void inject(CoupletStyleActivity activity);
}
