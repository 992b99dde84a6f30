/*
 * Declares the activity-component entry point that Hilt_CoupletStyleActivity casts its component
 * to when it injects the fields of a CoupletStyleActivity.
 */
package com.ixvirex.couplet.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = CoupletStyleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoupletStyleActivityInjector {
  void inject(CoupletStyleActivity activity);
}
