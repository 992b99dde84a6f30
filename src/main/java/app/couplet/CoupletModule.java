package app.couplet;

import com.ixvirex.couplet.data.AnalyticsEvents;
import com.ixvirex.couplet.data.CoupletSelectionListener;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

import md.b_2;

@Module
@InstallIn(b_2.class)
public interface CoupletModule {
    @Binds
    @ActivityRetainedScoped
    AnalyticsEvents bindEventReporter(ContextStorage eventReporter);

    @Binds
    @ActivityRetainedScoped
    CoupletSelectionListener bindFeedbackSender(CategoryStorage feedbackSender);
}
