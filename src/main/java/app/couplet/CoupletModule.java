/*
 * Tells Hilt which class to inject for each of three interfaces in the activity-retained
 * component.
 */
package app.couplet;

import com.ixvirex.couplet.data.AdController;
import com.ixvirex.couplet.data.AnalyticsEvents;
import com.ixvirex.couplet.data.CoupletSelectionListener;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public interface CoupletModule {
    /**
     * Each scoped binding keeps one ContextStorage or CategoryStorage per retained component
     * instead of creating one per injection.
     */
    @Binds
    @ActivityRetainedScoped
    AnalyticsEvents bindEventReporter(ContextStorage eventReporter);

    @Binds
    @ActivityRetainedScoped
    CoupletSelectionListener bindFeedbackSender(CategoryStorage feedbackSender);

    /**
     * This binding carries no scope annotation, unlike the two above it.
     */
    @Binds
    AdController bindAd(CoupletAdStandIn ad);
}
