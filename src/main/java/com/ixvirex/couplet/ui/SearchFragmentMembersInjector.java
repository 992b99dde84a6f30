/*
 * Fills the statistics and ad fields of a SearchFragment from two providers held by this injector.
 * injectMembers takes one value from each provider, statistics first and then the AdController. It
 * passes each value to a static setter that writes the field directly, and those setters can also
 * be used alone.
 */
package com.ixvirex.couplet.ui;

import com.ixvirex.couplet.data.AdController;
import com.ixvirex.couplet.data.AnalyticsEvents;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
  public final Provider<AnalyticsEvents> statisticsProvider;

  public final Provider<AdController> adProvider;

  public SearchFragmentMembersInjector(Provider<AnalyticsEvents> statisticsProvider,
      Provider<AdController> adProvider) {
    this.statisticsProvider = statisticsProvider;
    this.adProvider = adProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<AnalyticsEvents> statisticsProvider,
      Provider<AdController> adProvider) {
    return new SearchFragmentMembersInjector(statisticsProvider, adProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Both providers are asked on every call, so the objects set depend on how each type is bound.
    injectStatistics(instance, statisticsProvider.get());
    injectAd(instance, adProvider.get());
  }

  @InjectedFieldSignature("com.ixvirex.couplet.ui.SearchFragment.statistics")
  public static void injectStatistics(SearchFragment instance, AnalyticsEvents statistics) {
    instance.statistics = statistics;
  }

  @InjectedFieldSignature("com.ixvirex.couplet.ui.SearchFragment.ad")
  public static void injectAd(SearchFragment instance, AdController ad) {
    // Needs the fragment's field to stay non-private and keep the name in the signature
    // annotation.
    instance.ad = ad;
  }
}
