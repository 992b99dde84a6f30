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
public final class CoupletMainFragmentMembersInjector implements MembersInjector<CoupletMainFragment> {
  public final Provider<AnalyticsEvents> statisticsProvider;

  public final Provider<AdController> adProvider;

  public CoupletMainFragmentMembersInjector(Provider<AnalyticsEvents> statisticsProvider,
      Provider<AdController> adProvider) {
    this.statisticsProvider = statisticsProvider;
    this.adProvider = adProvider;
  }

  public static MembersInjector<CoupletMainFragment> create(
      Provider<AnalyticsEvents> statisticsProvider,
      Provider<AdController> adProvider) {
    return new CoupletMainFragmentMembersInjector(statisticsProvider, adProvider);
  }

  @Override
  public void injectMembers(CoupletMainFragment instance) {
    injectStatistics(instance, statisticsProvider.get());
    injectAd(instance, adProvider.get());
  }

  @InjectedFieldSignature("com.ixvirex.couplet.ui.CoupletMainFragment.statistics")
  public static void injectStatistics(CoupletMainFragment instance, AnalyticsEvents statistics) {
    instance.statistics = statistics;
  }

  @InjectedFieldSignature("com.ixvirex.couplet.ui.CoupletMainFragment.ad")
  public static void injectAd(CoupletMainFragment instance, AdController ad) {
    instance.ad = ad;
  }
}
