/*
 * Sets the single injectable field of a CoupletCardFragment. injectMembers takes a value from the
 * statistics provider and passes it to the static setter, which writes the field directly.
 */
package com.ixvirex.couplet.ui;

import com.ixvirex.couplet.data.AnalyticsEvents;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CoupletCardFragmentMembersInjector implements MembersInjector<CoupletCardFragment> {
  public final Provider<AnalyticsEvents> statisticsProvider;

  public CoupletCardFragmentMembersInjector(Provider<AnalyticsEvents> statisticsProvider) {
    this.statisticsProvider = statisticsProvider;
  }

  public static MembersInjector<CoupletCardFragment> create(
      Provider<AnalyticsEvents> statisticsProvider) {
    return new CoupletCardFragmentMembersInjector(statisticsProvider);
  }

  @Override
  public void injectMembers(CoupletCardFragment instance) {
    // The provider is asked on every call, so injecting again may give a different object,
    // depending on how the type is bound.
    injectStatistics(instance, statisticsProvider.get());
  }

  @InjectedFieldSignature("com.ixvirex.couplet.ui.CoupletCardFragment.statistics")
  public static void injectStatistics(CoupletCardFragment instance,
      AnalyticsEvents statistics) {
    // Needs the fragment's field to stay non-private and keep the name in the signature
    // annotation.
    instance.statistics = statistics;
  }
}
