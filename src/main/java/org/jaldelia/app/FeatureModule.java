/*
 * Binds each presenter or helper interface to one concrete class, constructing it with the Context
 * supplied by AppModule2. No method carries a scope annotation, so Dagger calls the method again
 * for every injection and each requester gets its own instance. The hand-written factories in this
 * package, such as ChatHelperFactory and ScoreboardHelperFactory, reach these methods directly,
 * and returning null from any of them makes those factories throw.
 */
package org.jaldelia.app;

import syritec.JaldeliaScoreSubmitter;
import syritec.ScoreSubmitter;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import org.jaldelia.app.chatFeature.ChatPresenter;
import org.jaldelia.app.chatFeature.ChatPresenterImpl;
import org.jaldelia.app.events.ClusterPresenter;
import org.jaldelia.app.events.EventDetailsInterface;
import org.jaldelia.app.events.EventManagerInterface;
import org.jaldelia.app.feedback.FeedbackPresenter;
import org.jaldelia.app.feedback.FeedbackPresenterImpl;
import org.jaldelia.app.login.LoginPresenter;
import org.jaldelia.app.login.LoginPresenterImpl;
import org.jaldelia.app.profile.ProfilePresenter;
import org.jaldelia.app.profile.ProfilePresenterImpl;
import org.jaldelia.app.register.RegisterPresenter;
import org.jaldelia.app.register.RegisterPresenterImpl;
import org.jaldelia.app.schedule.DaySchedulePresenter;
import org.jaldelia.app.schedule.DaySchedulePresenterImpl;
import org.jaldelia.app.schedule.SchedulePresenter;
import org.jaldelia.app.schedule.SchedulePresenterImpl;
import org.jaldelia.app.scoreboard.AladdinPresenter;
import org.jaldelia.app.scoreboard.AladdinScoreboardPresenter;
import org.jaldelia.app.scoreboard.CollegeScoreboardPresenter;
import org.jaldelia.app.scoreboard.CollegeScoreboardPresenterImpl;
import org.jaldelia.app.scoreboard.TreasureHuntPresenterImpl;
import org.jaldelia.app.treasurehunt.presenter.TreasureHuntPresenter;
import org.jaldelia.app.treasurehunt.presenter.TreasureHuntInterface;
import org.jaldelia.app.tshirt.TshirtPresenter;
import org.jaldelia.app.upcoming.UpcomingEventsPresenter;
import org.jaldelia.app.upcoming.UpcomingEventsPresenterImpl;

/**
 * Has no constructor arguments or state, so Dagger can create it on its own when the component is
 * built.
 */
@Module
public final class FeatureModule {

    /**
     * SplashPresenterImpl also shows up in AppComponent2.inject, so it may fill further fields
     * after being built here.
     */
    @Provides
    final SplashPresenter provideSplashPresenter(Context context){
        return new SplashPresenterImpl(context);
    }

    @Provides
    final LoginPresenter provideLoginHelper(Context context){
        // LoginPresenterImpl is also an AppComponent2 inject target, so fields it needs beyond the
        // Context are filled only when it is passed there.
        return new LoginPresenterImpl(context);
    }

    @Provides
    final org.jaldelia.app.events.EventsPresenter provideEventsPresenter(Context context){
        return new org.jaldelia.app.events.EventsPresenterImpl(context);
    }

    /**
     * The cluster list gets EventManagerInterface, the events of one cluster ClusterPresenter.
     */
    @Provides final EventManagerInterface provideEventHelper(Context context){
        return new org.jaldelia.app.events.EventManagerImpl(context);

    }

    @Provides final ClusterPresenter provideClusterPresenter(Context context){
        return new org.jaldelia.app.events.ClusterFilterPresenterImpl(context);

    }

    /**
     * AladdinFactory, EventDetailsFactory and similar classes call these methods by name, so
     * renaming one means changing its factory too.
     */
    @Provides final EventDetailsInterface provideEventDetails(Context context){
        return new org.jaldelia.app.events.EventDetailsImpl(context);
    }

    @Provides final TshirtPresenter provideTshirtRegister(Context context){
        // Returns the tshirt package's TshirtPresenterImpl, named in full since only the
        // TshirtPresenter interface is imported.
        return new org.jaldelia.app.tshirt.TshirtPresenterImpl(context);
    }

    @Provides final RegisterPresenter provideRegisterHelper(Context context){
        return new RegisterPresenterImpl(context);
    }

    @Provides final ProfilePresenter provideProfileHelper(Context context){
        return new ProfilePresenterImpl(context);
    }

    /**
     * Binds TreasureHuntInterface to TreasureHuntPresenter.
     */
    @Provides final TreasureHuntInterface provideTreasureHuntHelper(Context context){
        return new TreasureHuntPresenter(context);
    }

    @Provides final FeedbackPresenter provideFeedbackHelper(Context context){
        return new FeedbackPresenterImpl(context);
    }

    @Provides final DaySchedulePresenter provideScheduleHelper(Context context){
        // The method names do not follow the type names: provideScheduleHelper yields
        // DaySchedulePresenter while provideScheduleManager yields SchedulePresenter, so keep the
        // pairing in mind when wiring a factory by name.
        return new DaySchedulePresenterImpl(context);
    }

    @Provides final SchedulePresenter provideScheduleManager(Context context){
        return new SchedulePresenterImpl(context);
    }

    @Provides final CollegeScoreboardPresenter provideScoreboardHelper(Context context){
        // ScoreboardHelperFactory calls this method, so its name and Context parameter must stay
        // as they are.
        return new CollegeScoreboardPresenterImpl(context);
    }

    /**
     * This return type is the scoreboard package's TreasureHuntPresenter, written in full because
     * the imported simple name refers to the treasurehunt.presenter class that
     * provideTreasureHuntHelper returns.
     */
    @Provides final org.jaldelia.app.scoreboard.TreasureHuntPresenter provideScoreboardManager(Context context){
        return  new TreasureHuntPresenterImpl(context);
    }

    @Provides
    final AladdinPresenter provideAladdinPresenter(Context context){
        // AladdinScoreboardPresenter is also passed to AppComponent2.inject, so fields beyond its
        // Context come from there.
        return new AladdinScoreboardPresenter(context);
    }
    /**
     * Connects the syritec package ScoreSubmitter to JaldeliaScoreSubmitter, which is listed in
     * AppComponent2 so it can inject itself.
     */
    @Provides final  ScoreSubmitter provideAladdinHelper(Context context){
        return new JaldeliaScoreSubmitter(context);
    }

    @Provides final UpcomingEventsPresenter provideUpcomingHelper(Context context){
        // Returns a new UpcomingEventsPresenterImpl each time, and the same class also has an
        // inject method in AppComponent2.
        return new UpcomingEventsPresenterImpl(context);
    }

    @Provides final ChatPresenter provideChatHelper(Context context){
        // ChatHelperFactory depends on this name and signature.
        return new ChatPresenterImpl(context);
    }
}
