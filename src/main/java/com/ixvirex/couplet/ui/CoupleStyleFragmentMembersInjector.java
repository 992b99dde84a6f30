/*
 * Fills the two injectable fields of a CoupleStyleFragment from providers held by this injector.
 * injectMembers takes one value from each provider, statistics first and feedback second, and
 * hands each value to a static setter that writes the field directly. The setters can also be
 * called on their own to set a single field.
 */
package com.ixvirex.couplet.ui;

import com.ixvirex.couplet.data.AnalyticsEvents;
import com.ixvirex.couplet.data.CoupletSelectionListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CoupleStyleFragmentMembersInjector implements MembersInjector<CoupleStyleFragment> {
  public final Provider<AnalyticsEvents> statisticsProvider;

  public final Provider<CoupletSelectionListener> feedbackProvider;

  public CoupleStyleFragmentMembersInjector(Provider<AnalyticsEvents> statisticsProvider,
      Provider<CoupletSelectionListener> feedbackProvider) {
    this.statisticsProvider = statisticsProvider;
    this.feedbackProvider = feedbackProvider;
  }

  public static MembersInjector<CoupleStyleFragment> create(
      Provider<AnalyticsEvents> statisticsProvider,
      Provider<CoupletSelectionListener> feedbackProvider) {
    return new CoupleStyleFragmentMembersInjector(statisticsProvider, feedbackProvider);
  }

  @Override
  public void injectMembers(CoupleStyleFragment instance) {
    // The providers are asked again on every call, so whether the fragment gets a shared object or
    // a fresh one depends on how each type is bound.
    injectStatistics(instance, statisticsProvider.get());
    injectFeedback(instance, feedbackProvider.get());
  }

  @InjectedFieldSignature("com.ixvirex.couplet.ui.CoupleStyleFragment.statistics")
  public static void injectStatistics(CoupleStyleFragment instance,
      AnalyticsEvents statistics) {
    // Writes the field directly, so the fragment's field must stay non-private and keep the name
    // given in the signature annotation.
    instance.statistics = statistics;
  }

  @InjectedFieldSignature("com.ixvirex.couplet.ui.CoupleStyleFragment.feedback")
  public static void injectFeedback(CoupleStyleFragment instance,
      CoupletSelectionListener feedback) {
    instance.feedback = feedback;
  }
}
