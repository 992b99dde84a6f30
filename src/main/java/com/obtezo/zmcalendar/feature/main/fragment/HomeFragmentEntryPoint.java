/*
 * A Hilt entry point that the fragment component implements so HomeFragment can receive its
 * injected dependencies.
 */
package com.obtezo.zmcalendar.feature.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFragment.class)
@GeneratedEntryPoint
public interface HomeFragmentEntryPoint {
    void injectHomeFragment(HomeFragment fragment);
}
