/*
 * Declares the entry point, installed in the activity component, that Hilt_CoupletActivity casts
 * its component to in order to inject a CoupletActivity.
 */
package com.ixvirex.couplet.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = CoupletActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoupletActivityInjector {
  void inject(CoupletActivity activity);
}
