package com.ixvirex.couplet.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import md.c_2;

/**
 * Entry point that Hilt_SearchFragment casts its generated component to in order to inject itself.
 */
@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(c_2.class)
public interface SearchFragmentInjector {
  void inject(SearchFragment fragment);
}
