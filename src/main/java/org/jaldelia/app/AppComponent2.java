/*
 * Dagger component that joins the four listed modules into one graph and exposes members-injection
 * methods, each of which fills the @Inject fields of the object handed to it. Callers build the
 * component, then pass their already created activity, fragment, presenter or helper to the
 * matching inject overload. Overloads are chosen by the argument's compile-time type, so only
 * fields declared in that listed class and its superclasses are filled.
 */
package org.jaldelia.app;

import syritec.AladdinGameActivity;

import syritec.JaldeliaScoreSubmitter;

import dagger.Component;

import org.jaldelia.app.chatFeature.ChatActivity;
import org.jaldelia.app.chatFeature.ChatPresenterImpl;
import org.jaldelia.app.data.EventDbHelper;
import org.jaldelia.app.events.ClusterEventsFragment;
import org.jaldelia.app.events.ClusterFilterPresenterImpl;
import org.jaldelia.app.events.ClusterFragment;
import org.jaldelia.app.events.EventDetailsFragment;
import org.jaldelia.app.events.EventDetailsImpl;
import org.jaldelia.app.events.EventManagerImpl;
import org.jaldelia.app.events.PreferencesConsumer;
import org.jaldelia.app.feedback.FeedbackActivity;
import org.jaldelia.app.feedback.FeedbackPresenterImpl;
import org.jaldelia.app.login.LoginActivity;
import org.jaldelia.app.login.LoginPresenterImpl;
import org.jaldelia.app.login.QrImageSaver;
import org.jaldelia.app.messaging.MessagingService;
import org.jaldelia.app.profile.ProfileActivity;
import org.jaldelia.app.profile.ProfileFragment;
import org.jaldelia.app.profile.ProfilePresenterImpl;
import org.jaldelia.app.profile.QrCodeHelper;
import org.jaldelia.app.profile.QrDisplayActivity;
import org.jaldelia.app.register.RegisterFragment;
import org.jaldelia.app.register.RegisterPresenterImpl;
import org.jaldelia.app.schedule.DaySchedulePresenterImpl;
import org.jaldelia.app.schedule.ScheduleActivity;
import org.jaldelia.app.schedule.ScheduleFragment;
import org.jaldelia.app.schedule.SchedulePresenterImpl;
import org.jaldelia.app.scoreboard.AladdinScoreboardActivity;
import org.jaldelia.app.scoreboard.AladdinScoreboardPresenter;
import org.jaldelia.app.scoreboard.CollegeScoreboardActivity;
import org.jaldelia.app.scoreboard.CollegeScoreboardPresenterImpl;
import org.jaldelia.app.scoreboard.TreasureHuntPresenterImpl;
import org.jaldelia.app.scoreboard.TreasureHuntScoreboardActivity;
import org.jaldelia.app.splash.SplashActivity;
import org.jaldelia.app.treasurehunt.TreasureHuntActivity;
import org.jaldelia.app.treasurehunt.presenter.TreasureHuntPresenter;
import org.jaldelia.app.tshirt.PreferencesHolder;
import org.jaldelia.app.tshirt.TshirtPresenterImpl;
import org.jaldelia.app.tshirt.TshirtRegFragment;
import org.jaldelia.app.upcoming.UpcomingEventsActivity;
import org.jaldelia.app.upcoming.UpcomingEventsPresenterImpl;

/**
 * Every binding from these modules is visible to every inject target; a type provided by two of
 * them is a duplicate binding that Dagger rejects when the component is generated.
 */
@Component(modules = {AppModule2.class, NetworkModule.class, FeatureModule.class, AppModule.class})
public interface AppComponent2 {
    // The syritec classes take their fields from this same graph even though they sit outside the
    // org.jaldelia.app package.
    void inject(AladdinGameActivity activity);
    void inject(JaldeliaScoreSubmitter jaldeliaScoreSubmitter);
    // Activities, fragments and services are created by Android, not by Dagger, so they receive
    // fields only by passing themselves to one of these methods, and those fields stay null until
    // that call runs.
    void inject(MainActivity activity);

    void inject(EventDbHelper helper);
    // Presenters built with new in FeatureModule get no field injection from that; their @Inject
    // fields stay unset until some code passes them to their method here.
    void inject(SplashPresenterImpl impl);
    void inject(PreferencesConsumer preferencesConsumer);
    // Named in full because no import covers it.
    void inject(org.jaldelia.app.events.EventsPresenterImpl eventsPresenter);
    void inject(EventManagerImpl eventManagerImpl);
    void inject(EventDetailsImpl eventDetails);
    //login Presenter
    void inject(LoginActivity loginActivity);
    void inject(QrImageSaver qrImageSaver);

    void inject(LoginPresenterImpl helper);
    void inject(ProfileActivity activity);
    void inject(ProfileFragment profileFragment);
    void inject(QrDisplayActivity activity);
    void inject(QrCodeHelper helper);
    void inject(ProfilePresenterImpl helper);
    void inject(FeedbackActivity activity);
    void inject(FeedbackPresenterImpl helper);
    void inject(ScheduleActivity activity);
    void inject(ScheduleFragment fragment);
    void inject(UpcomingEventsActivity activity);
    void inject(ChatActivity activity);

    // RegisterPresenterImpl is also what FeatureModule returns for RegisterPresenter, so both paths
    // end at this one class.
    void inject(RegisterPresenterImpl registerPresenter);
    void inject(RegisterFragment fragment);
    void inject(DaySchedulePresenterImpl schedulePresenter);
    void inject(SchedulePresenterImpl schedulePresenter);
    // This TreasureHuntPresenter is the one imported from treasurehunt.presenter, not the
    // scoreboard type of the same simple name that FeatureModule also provides.
    void inject(TreasureHuntPresenter helper);
    void inject(CollegeScoreboardPresenterImpl helper);
    // TreasureHuntPresenterImpl belongs to the scoreboard package and backs
    // FeatureModule.provideScoreboardManager.
    void inject(TreasureHuntPresenterImpl helper);
    void inject(ClusterFilterPresenterImpl helper);
    void inject(ClusterFragment fragment);
    void inject(TshirtRegFragment fragment);
    void inject(TshirtPresenterImpl helper);
    void inject(TreasureHuntScoreboardActivity activity);
    void inject(CollegeScoreboardActivity activity);
    // AladdinScoreboardPresenter is both the AladdinPresenter binding in FeatureModule and an
    // inject target here.
    void inject(AladdinScoreboardPresenter helper);

    void inject(TreasureHuntActivity activity);
    void inject(UpcomingEventsPresenterImpl helper);
    void inject(ClusterEventsFragment fragment);
    void inject(ChatPresenterImpl presenter);
    void inject(PreferencesHolder holder);
    void inject(EventDetailsFragment fragment);
    void inject(SplashActivity activity);
    void inject(AladdinScoreboardActivity activity);

    //Services
    void inject(MessagingService service);
}
