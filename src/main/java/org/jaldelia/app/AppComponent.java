/*
 * Wires the app's object graph by hand. The constructor turns the modules held in a Builder into
 * cached providers, then into members injectors created with those providers, and each inject
 * overload only forwards its argument to the matching injector. Feature-module providers supply
 * presenters and helpers to a first group of inject targets. A second group of implementation
 * injectors draws on shared storage, preference and network providers. The network providers form
 * a chain: logging interceptor, OkHttp client, Gson, Retrofit, then the API object.
 */
package org.jaldelia.app;

import syritec.AladdinGameActivity;
import syritec.GameActivityMembersInjector;
import syritec.JaldeliaScoreSubmitter;
import syritec.ScoreSubmitter;
import syritec.ScoreSubmitterMembersInjector;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jaldelia.app.api.JaldeliaApi;
import org.jaldelia.app.chatFeature.ChatActivity;
import org.jaldelia.app.chatFeature.ChatActivity_MembersInjector;
import org.jaldelia.app.chatFeature.ChatPresenter;
import org.jaldelia.app.chatFeature.ChatPresenterImpl;
import org.jaldelia.app.chatFeature.ChatPresenterImpl_MembersInjector;
import org.jaldelia.app.data.DbHelperMembersInjector;
import org.jaldelia.app.data.EventDbHelper;
import org.jaldelia.app.data.EventStore;
import org.jaldelia.app.events.ClusterEventsFragment;
import org.jaldelia.app.events.ClusterEventsMembersInjector;
import org.jaldelia.app.events.ClusterFilterPresenterImpl;
import org.jaldelia.app.events.ClusterFragment;
import org.jaldelia.app.events.ClusterListFragmentMembersInjector;
import org.jaldelia.app.events.ClusterPresenter;
import org.jaldelia.app.events.EventDetailsFragment;
import org.jaldelia.app.events.EventDetailsFragmentMembersInjector;
import org.jaldelia.app.events.EventDetailsImpl;
import org.jaldelia.app.events.EventDetailsPresenterImplMembersInjector;
import org.jaldelia.app.events.EventDetailsInterface;
import org.jaldelia.app.events.EventManagerImpl;
import org.jaldelia.app.events.EventManagerInterface;
import org.jaldelia.app.events.EventsPresenter;
import org.jaldelia.app.events.EventsPresenterImpl;
import org.jaldelia.app.events.EventsPresenterMembersInjector;
import org.jaldelia.app.events.PreferencesConsumer;
import org.jaldelia.app.events.PreferencesConsumerMembersInjector;
import org.jaldelia.app.feedback.FeedbackActivity;
import org.jaldelia.app.feedback.FeedbackActivity_MembersInjector;
import org.jaldelia.app.feedback.FeedbackPresenter;
import org.jaldelia.app.feedback.FeedbackPresenterImpl;
import org.jaldelia.app.feedback.FeedbackPresenterImpl_MembersInjector;
import org.jaldelia.app.login.LoginActivity;
import org.jaldelia.app.login.LoginActivityMembersInjector;
import org.jaldelia.app.login.LoginPresenter;
import org.jaldelia.app.login.LoginPresenterImpl;
import org.jaldelia.app.login.LoginPresenterImplMembersInjector;
import org.jaldelia.app.login.QrImageSaver;
import org.jaldelia.app.login.QrImageSaverMembersInjector;
import org.jaldelia.app.messaging.MessagingService;
import org.jaldelia.app.messaging.MessagingServiceMembersInjector;
import org.jaldelia.app.profile.ProfileActivity;
import org.jaldelia.app.profile.ProfileActivityMembersInjector;
import org.jaldelia.app.profile.ProfileFragment;
import org.jaldelia.app.profile.ProfileFragmentMembersInjector;
import org.jaldelia.app.profile.ProfilePresenter;
import org.jaldelia.app.profile.ProfilePresenterImpl;
import org.jaldelia.app.profile.ProfilePresenterMembersInjector;
import org.jaldelia.app.profile.QrCodeHelper;
import org.jaldelia.app.profile.ProfileModelMembersInjector;
import org.jaldelia.app.profile.QrDisplayActivity;
import org.jaldelia.app.profile.QrDisplayActivityMembersInjector;
import org.jaldelia.app.register.RegisterFragment;
import org.jaldelia.app.register.RegisterFragmentMembersInjector;
import org.jaldelia.app.register.RegisterPresenter;
import org.jaldelia.app.register.RegisterPresenterImpl;
import org.jaldelia.app.register.RegisterPresenter_MembersInjector;
import org.jaldelia.app.schedule.DaySchedulePresenter;
import org.jaldelia.app.schedule.DaySchedulePresenterImpl;
import org.jaldelia.app.schedule.ScheduleActivity;
import org.jaldelia.app.schedule.ScheduleActivity_MembersInjector;
import org.jaldelia.app.schedule.ScheduleFragment;
import org.jaldelia.app.schedule.ScheduleFragment_MembersInjector;
import org.jaldelia.app.schedule.SchedulePresenter;
import org.jaldelia.app.schedule.SchedulePresenterImpl;
import org.jaldelia.app.scoreboard.AladdinPresenter;
import org.jaldelia.app.scoreboard.AladdinScoreboardActivity;
import org.jaldelia.app.scoreboard.AladdinScoreboardActivity_MembersInjector;
import org.jaldelia.app.scoreboard.AladdinScoreboardPresenter;
import org.jaldelia.app.scoreboard.AladdinScoreboardPresenterMembersInjector;
import org.jaldelia.app.scoreboard.CollegeScoreboardActivity;
import org.jaldelia.app.scoreboard.CollegeScoreboardActivityMembersInjector;
import org.jaldelia.app.scoreboard.CollegeScoreboardPresenter;
import org.jaldelia.app.scoreboard.CollegeScoreboardPresenterImpl;
import org.jaldelia.app.scoreboard.CollegeScoreboardPresenterImplMembersInjector;
import org.jaldelia.app.scoreboard.TreasureHuntPresenterImpl;
import org.jaldelia.app.scoreboard.TreasureHuntPresenterImpl_MembersInjector;
import org.jaldelia.app.scoreboard.TreasureHuntScoreboardActivity;
import org.jaldelia.app.scoreboard.TreasureHuntScoreboardActivityMembersInjector;
import org.jaldelia.app.splash.SplashActivity;
import org.jaldelia.app.splash.SplashActivityMembersInjector;
import org.jaldelia.app.treasurehunt.TreasureHuntActivity;
import org.jaldelia.app.treasurehunt.TreasureHuntActivity_MembersInjector;
import org.jaldelia.app.treasurehunt.presenter.PresenterMembersInjector;
import org.jaldelia.app.treasurehunt.presenter.TreasureHuntInterface;
import org.jaldelia.app.treasurehunt.presenter.TreasureHuntPresenter;
import org.jaldelia.app.tshirt.PreferencesHolder;
import org.jaldelia.app.tshirt.PreferencesMembersInjector;
import org.jaldelia.app.tshirt.TshirtPresenter;
import org.jaldelia.app.tshirt.TshirtPresenterImpl;
import org.jaldelia.app.tshirt.TshirtPresenterImplMembersInjector;
import org.jaldelia.app.tshirt.TshirtRegFragment;
import org.jaldelia.app.tshirt.TshirtRegFragmentMembersInjector;
import org.jaldelia.app.upcoming.UpcomingEventsActivity;
import org.jaldelia.app.upcoming.UpcomingEventsActivityMembersInjector;
import org.jaldelia.app.upcoming.UpcomingEventsPresenter;
import org.jaldelia.app.upcoming.UpcomingEventsPresenterImpl;
import org.jaldelia.app.upcoming.UpcomingEventsPresenterImplMembersInjector;

import retrofit2.Retrofit;

public final class AppComponent implements AppComponent2 {

    /**
     * Always true, so the builder check in the constructor is skipped; a null builder gets past it
     * and fails with a NullPointerException on the first read of builder.appModule2.
     */
    private static final boolean assertionsDisabled;

    static {
        assertionsDisabled = true;
    }

    /**
     * Built from appModule2; most factories below take this provider, so they all receive the one
     * context object it yields on its first get.
     */
    private Provider<Context> contextProvider;
    /**
     * Most fields come in pairs: a cached provider backed by a module factory, and the members
     * injector the constructor creates with that provider.
     */
    private Provider<SplashPresenter> splashPresenterProvider;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private Provider<LoginPresenter> loginPresenterProvider;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    /**
     * Shared by two injectors, MainActivity's and ScheduleActivity's, so both classes draw the
     * same EventsPresenter instance.
     */
    private Provider<EventsPresenter> eventsPresenterProvider;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private Provider<FeedbackPresenter> feedbackPresenterProvider;
    private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;
    private Provider<TshirtPresenter> tshirtPresenterProvider;
    private MembersInjector<TshirtRegFragment> tshirtRegFragmentMembersInjector;
    /**
     * Feeds the ClusterFragment injector, while the cluster presenter provider below feeds
     * ClusterEventsFragment; these are two separate cached objects.
     */
    private Provider<EventManagerInterface> eventManagerProvider;
    private MembersInjector<ClusterFragment> clusterFragmentMembersInjector;
    private Provider<ClusterPresenter> clusterPresenterProvider;
    private MembersInjector<ClusterEventsFragment> clusterEventsFragmentMembersInjector;
    private Provider<EventDetailsInterface> eventDetailsProvider;
    private MembersInjector<EventDetailsFragment> eventDetailsFragmentMembersInjector;
    private Provider<ProfilePresenter> profilePresenterProvider;
    private MembersInjector<ProfileFragment> profileFragmentMembersInjector;
    /**
     * One SharedPreferences provider from appModule2, passed to the profile activity injector and
     * to most implementation injectors, so all of them read and write through the same object.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private MembersInjector<ProfileActivity> profileActivityMembersInjector;
    private Provider<QrCodeHelper> qrCodeHelperProvider;
    private MembersInjector<QrDisplayActivity> qrDisplayActivityMembersInjector;
    private Provider<TreasureHuntInterface> treasureHuntInterfaceProvider;
    private MembersInjector<TreasureHuntActivity> treasureHuntActivityMembersInjector;
    private Provider<DaySchedulePresenter> daySchedulePresenterProvider;
    private MembersInjector<ScheduleFragment> scheduleFragmentMembersInjector;
    private Provider<SchedulePresenter> schedulePresenterProvider;
    private MembersInjector<ScheduleActivity> scheduleActivityMembersInjector;
    /**
     * The game activity receives a ScoreSubmitter from this provider; the JaldeliaScoreSubmitter
     * type has its own injector further down.
     */
    private Provider<ScoreSubmitter> scoreSubmitterProvider;
    private MembersInjector<AladdinGameActivity> aladdinGameActivityMembersInjector;
    private Provider<UpcomingEventsPresenter> upcomingEventsPresenterProvider;
    private MembersInjector<UpcomingEventsActivity> upcomingEventsActivityMembersInjector;
    private Provider<CollegeScoreboardPresenter> collegeScoreboardPresenterProvider;
    private MembersInjector<CollegeScoreboardActivity> collegeScoreboardActivityMembersInjector;
    private Provider<AladdinPresenter> aladdinPresenterProvider;
    private MembersInjector<AladdinScoreboardActivity> aladdinScoreboardActivityMembersInjector;
    /**
     * Fully qualified because the simple name TreasureHuntPresenter is already imported from the
     * treasurehunt.presenter package; the two types are unrelated here.
     */
    private Provider<org.jaldelia.app.scoreboard.TreasureHuntPresenter> treasureHuntScoreboardPresenterProvider;
    private MembersInjector<TreasureHuntScoreboardActivity> treasureHuntScoreboardActivityMembersInjector;
    private Provider<ChatPresenter> chatPresenterProvider;
    private MembersInjector<ChatActivity> chatActivityMembersInjector;
    /**
     * Storage and network providers; no injector in the first group receives them, only the
     * implementation injectors built after them.
     */
    private Provider<EventStore> eventStoreProvider;
    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<JaldeliaApi> jaldeliaApiProvider;
    /**
     * Injectors for implementation classes; they mostly take the store, the API and preferences
     * rather than the context-based presenter providers.
     */
    private MembersInjector<SplashPresenterImpl> splashPresenterImplMembersInjector;
    private Provider<QrImageSaver> qrImageSaverProvider;
    private MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;
    private Provider<PreferencesHolder> preferencesHolderProvider;
    private MembersInjector<TshirtPresenterImpl> tshirtPresenterImplMembersInjector;
    private MembersInjector<EventsPresenterImpl> eventsPresenterImplMembersInjector;
    private Provider<PreferencesConsumer> preferencesConsumerProvider;
    private MembersInjector<EventDetailsImpl> eventDetailsImplMembersInjector;
    private MembersInjector<ProfilePresenterImpl> profilePresenterImplMembersInjector;
    private MembersInjector<TreasureHuntPresenter> treasureHuntPresenterMembersInjector;
    private MembersInjector<CollegeScoreboardPresenterImpl> collegeScoreboardPresenterImplMembersInjector;
    private MembersInjector<TreasureHuntPresenterImpl> treasureHuntPresenterImplMembersInjector;
    private MembersInjector<AladdinScoreboardPresenter> aladdinScoreboardPresenterMembersInjector;
    private MembersInjector<FeedbackPresenterImpl> feedbackPresenterImplMembersInjector;
    private MembersInjector<UpcomingEventsPresenterImpl> upcomingEventsPresenterImplMembersInjector;
    private MembersInjector<ChatPresenterImpl> chatPresenterImplMembersInjector;
    private MembersInjector<JaldeliaScoreSubmitter> scoreSubmitterMembersInjector;
    private MembersInjector<EventDbHelper> eventDbHelperMembersInjector;
    private MembersInjector<QrImageSaver> qrImageSaverMembersInjector;
    private MembersInjector<PreferencesHolder> preferencesHolderMembersInjector;
    private MembersInjector<PreferencesConsumer> preferencesConsumerMembersInjector;
    private MembersInjector<RegisterPresenterImpl> registerPresenterImplMembersInjector;
    /**
     * Declared among the implementation injectors, but it is a feature-module presenter provider
     * used only by the RegisterFragment injector.
     */
    private Provider<RegisterPresenter> registerPresenterProvider;
    private MembersInjector<RegisterFragment> registerFragmentMembersInjector;
    private MembersInjector<QrCodeHelper> qrCodeHelperMembersInjector;
    private MembersInjector<MessagingService> messagingServiceMembersInjector;

    /**
     * Each create call receives a field's value at that moment, so a provider must be assigned
     * before any line that passes it. For example, moving the jaldeliaApiProvider assignment below
     * the splash implementation injector would hand that injector null.
     */
    AppComponent(Builder builder) {
        if (!assertionsDisabled) {
            if (builder == null) {
                throw new AssertionError();
            }
        }
        // Comes first because nearly every later factory takes contextProvider as an argument.
        contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule2));
        // Every provider is wrapped by DoubleCheck.provider, so the factory runs at most once and later
        // calls return the same presenter. Removing the wrap would build a new instance on each
        // injection.
        splashPresenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(builder.featureModule, contextProvider));
        // The injector is created with the cached splash provider, so every SplashActivity
        // injected through this component can only obtain that one presenter.
        splashActivityMembersInjector = SplashActivityMembersInjector.create(splashPresenterProvider);
        loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(builder.featureModule, contextProvider));
        loginActivityMembersInjector = LoginActivityMembersInjector.create(loginPresenterProvider);
        // Assigned here, before the main activity injector on the next line, and reused later by
        // the schedule activity injector without being rebuilt.
        eventsPresenterProvider = DoubleCheck.provider(EventsPresenterFactory.create(builder.featureModule, contextProvider));
        mainActivityMembersInjector = MainActivity_MembersInjector.create(eventsPresenterProvider);
        feedbackPresenterProvider = DoubleCheck.provider(FeedbackPresenterFactory.create(builder.featureModule, contextProvider));
        feedbackActivityMembersInjector = FeedbackActivity_MembersInjector.create(feedbackPresenterProvider);
        // TshirtFactory produces the TshirtPresenter; TshirtPresenterImpl gets its own fields
        // later through a separate injector.
        tshirtPresenterProvider = DoubleCheck.provider(TshirtFactory.create(builder.featureModule, contextProvider));
        tshirtRegFragmentMembersInjector = TshirtRegFragmentMembersInjector.create(tshirtPresenterProvider);
        eventManagerProvider = DoubleCheck.provider(EventHelperFactory.create(builder.featureModule, contextProvider));
        clusterFragmentMembersInjector = ClusterListFragmentMembersInjector.create(eventManagerProvider);
        clusterPresenterProvider = DoubleCheck.provider(ClusterPresenterFactory.create(builder.featureModule, contextProvider));
        clusterEventsFragmentMembersInjector = ClusterEventsMembersInjector.create(clusterPresenterProvider);
        // The event details fragment receives an EventDetailsInterface from this provider;
        // EventDetailsImpl is filled later through its own injector.
        eventDetailsProvider = DoubleCheck.provider(EventDetailsFactory.create(builder.featureModule, contextProvider));
        eventDetailsFragmentMembersInjector = EventDetailsFragmentMembersInjector.create(eventDetailsProvider);
        profilePresenterProvider = DoubleCheck.provider(ProfilePresenterFactory.create(builder.featureModule, contextProvider));
        // Besides its presenter, the profile fragment gets contextProvider itself, so it holds the
        // same context object that the factories use.
        profileFragmentMembersInjector = ProfileFragmentMembersInjector.create(profilePresenterProvider, contextProvider);
        // appModule2 backs this provider as it does the context. It must be assigned before the
        // profile activity injector on the next line and before the many implementation injectors
        // further down.
        sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(builder.appModule2));
        profileActivityMembersInjector = ProfileActivityMembersInjector.create(sharedPreferencesProvider);
        // Also passed later to ProfilePresenterImpl's injector, so the QR display activity and
        // that presenter share one QrCodeHelper.
        qrCodeHelperProvider = DoubleCheck.provider(AppModuleProfileFactory.create(builder.appModule, contextProvider));
        qrDisplayActivityMembersInjector = QrDisplayActivityMembersInjector.create(qrCodeHelperProvider);
        // The treasure hunt activity is given the TreasureHuntInterface from this provider, which
        // is distinct from the scoreboard provider of the same topic below.
        treasureHuntInterfaceProvider = DoubleCheck.provider(TreasureHuntFactory.create(builder.featureModule, contextProvider));
        treasureHuntActivityMembersInjector = TreasureHuntActivity_MembersInjector.create(treasureHuntInterfaceProvider);
        daySchedulePresenterProvider = DoubleCheck.provider(DaySchedulePresenterFactory.create(builder.featureModule, contextProvider));
        scheduleFragmentMembersInjector = ScheduleFragment_MembersInjector.create(daySchedulePresenterProvider);
        // ScheduleFactory backs SchedulePresenter, while DaySchedulePresenterFactory on the line
        // above backs the day-level presenter.
        schedulePresenterProvider = DoubleCheck.provider(ScheduleFactory.create(builder.featureModule, contextProvider));
        // Reuses eventsPresenterProvider instead of building a new factory. Replacing it would
        // give ScheduleActivity a presenter separate from MainActivity's.
        scheduleActivityMembersInjector = ScheduleActivity_MembersInjector.create(eventsPresenterProvider, schedulePresenterProvider);
        scoreSubmitterProvider = DoubleCheck.provider(AladdinFactory.create(builder.featureModule, contextProvider));
        aladdinGameActivityMembersInjector = GameActivityMembersInjector.create(scoreSubmitterProvider);
        upcomingEventsPresenterProvider = DoubleCheck.provider(UpcomingFactory.create(builder.featureModule, contextProvider));
        upcomingEventsActivityMembersInjector = UpcomingEventsActivityMembersInjector.create(upcomingEventsPresenterProvider);
        // ScoreboardHelperFactory backs the college scoreboard here, while ScoreboardFactory
        // further down backs the treasure hunt scoreboard.
        collegeScoreboardPresenterProvider = DoubleCheck.provider(ScoreboardHelperFactory.create(builder.featureModule, contextProvider));
        collegeScoreboardActivityMembersInjector = CollegeScoreboardActivityMembersInjector.create(collegeScoreboardPresenterProvider);
        aladdinPresenterProvider = DoubleCheck.provider(AladdinPresenterFactory.create(builder.featureModule, contextProvider));
        aladdinScoreboardActivityMembersInjector = AladdinScoreboardActivity_MembersInjector.create(aladdinPresenterProvider);
        treasureHuntScoreboardPresenterProvider = DoubleCheck.provider(ScoreboardFactory.create(builder.featureModule, contextProvider));
        treasureHuntScoreboardActivityMembersInjector = TreasureHuntScoreboardActivityMembersInjector.create(treasureHuntScoreboardPresenterProvider);
        chatPresenterProvider = DoubleCheck.provider(ChatHelperFactory.create(builder.featureModule, contextProvider));
        chatActivityMembersInjector = ChatActivity_MembersInjector.create(chatPresenterProvider);
        // The event store comes from appModule and the context; it is shared by several
        // implementation injectors and by the messaging service injector.
        eventStoreProvider = DoubleCheck.provider(AppModuleStorageFactory.create(builder.appModule, contextProvider));
        // The network providers are assigned in dependency order: interceptor before client,
        // client and Gson before Retrofit, and Retrofit before the API. Since each is cached,
        // every injector below shares one client, one Retrofit instance and one API object.
        loggingInterceptorProvider = DoubleCheck.provider(NetworkModuleLoggingInterceptorFactory.create(builder.networkModule));
        okHttpClientProvider = DoubleCheck.provider(NetworkModuleOkHttpFactory.create(builder.networkModule, loggingInterceptorProvider));
        gsonProvider = DoubleCheck.provider(NetworkModuleGsonFactory.create(builder.networkModule));
        retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, okHttpClientProvider, gsonProvider));
        jaldeliaApiProvider = DoubleCheck.provider(NetworkModuleJaldeliaApiFactory.create(builder.networkModule, retrofitProvider));
        // From here on the implementation injectors are built; the store, API and preferences they
        // take are all assigned above this point.
        splashPresenterImplMembersInjector = SplashPresenterImpl_MembersInjector.create(eventStoreProvider, jaldeliaApiProvider, sharedPreferencesProvider);
        // Must come before the login implementation injector on the next line, which takes it
        // along with the store, the API and preferences.
        qrImageSaverProvider = DoubleCheck.provider(AppModuleLoginFactory.create(builder.appModule, contextProvider));
        loginPresenterImplMembersInjector = LoginPresenterImplMembersInjector.create(eventStoreProvider, qrImageSaverProvider, jaldeliaApiProvider, sharedPreferencesProvider);
        // Assigned just before the tshirt implementation injector, its only user in this
        // constructor.
        preferencesHolderProvider = DoubleCheck.provider(AppModuleTshirtFactory.create(builder.appModule, contextProvider));
        tshirtPresenterImplMembersInjector = TshirtPresenterImplMembersInjector.create(jaldeliaApiProvider, preferencesHolderProvider);
        eventsPresenterImplMembersInjector = EventsPresenterMembersInjector.create(jaldeliaApiProvider, eventStoreProvider, sharedPreferencesProvider);
        // Assigned just before the event details implementation injector, which also takes the
        // store and the API.
        preferencesConsumerProvider = DoubleCheck.provider(AppModuleEventsFactory.create(builder.appModule, contextProvider));
        eventDetailsImplMembersInjector = EventDetailsPresenterImplMembersInjector.create(eventStoreProvider, preferencesConsumerProvider, jaldeliaApiProvider);
        // Reuses qrCodeHelperProvider from the first group, so this presenter and the QR display
        // activity share one helper.
        profilePresenterImplMembersInjector = ProfilePresenterMembersInjector.create(qrCodeHelperProvider, jaldeliaApiProvider);
        // PresenterMembersInjector fills the treasurehunt.presenter TreasureHuntPresenter with the
        // API and preferences.
        treasureHuntPresenterMembersInjector = PresenterMembersInjector.create(jaldeliaApiProvider, sharedPreferencesProvider);
        collegeScoreboardPresenterImplMembersInjector = CollegeScoreboardPresenterImplMembersInjector.create(jaldeliaApiProvider);
        // The scoreboard package's TreasureHuntPresenterImpl takes only the API, unlike the
        // treasurehunt presenter above, which also gets preferences.
        treasureHuntPresenterImplMembersInjector = TreasureHuntPresenterImpl_MembersInjector.create(jaldeliaApiProvider);
        aladdinScoreboardPresenterMembersInjector = AladdinScoreboardPresenterMembersInjector.create(jaldeliaApiProvider, sharedPreferencesProvider);
        feedbackPresenterImplMembersInjector = FeedbackPresenterImpl_MembersInjector.create(jaldeliaApiProvider, sharedPreferencesProvider);
        // Upcoming events need only the event store, with no network or preference access through
        // this injector.
        upcomingEventsPresenterImplMembersInjector = UpcomingEventsPresenterImplMembersInjector.create(eventStoreProvider);
        chatPresenterImplMembersInjector = ChatPresenterImpl_MembersInjector.create(jaldeliaApiProvider, sharedPreferencesProvider);
        scoreSubmitterMembersInjector = ScoreSubmitterMembersInjector.create(jaldeliaApiProvider, sharedPreferencesProvider);
        // The only implementation injector that takes the context provider instead of storage or
        // network providers.
        eventDbHelperMembersInjector = DbHelperMembersInjector.create(contextProvider);
        // These three injectors take only preferences, so QrImageSaver, PreferencesHolder and
        // PreferencesConsumer all share the one SharedPreferences object.
        qrImageSaverMembersInjector = QrImageSaverMembersInjector.create(sharedPreferencesProvider);
        preferencesHolderMembersInjector = PreferencesMembersInjector.create(sharedPreferencesProvider);
        preferencesConsumerMembersInjector = PreferencesConsumerMembersInjector.create(sharedPreferencesProvider);
        registerPresenterImplMembersInjector = RegisterPresenter_MembersInjector.create(jaldeliaApiProvider, sharedPreferencesProvider);
        // Assigned late but still before the fragment injector on the next line, the only place it
        // is passed.
        registerPresenterProvider = DoubleCheck.provider(RegisterPresenterFactory.create(builder.featureModule, contextProvider));
        registerFragmentMembersInjector = RegisterFragmentMembersInjector.create(registerPresenterProvider);
        // QrCodeHelper's injector takes preferences and the event store, both assigned earlier in
        // this constructor.
        qrCodeHelperMembersInjector = ProfileModelMembersInjector.create(sharedPreferencesProvider, eventStoreProvider);
        messagingServiceMembersInjector = MessagingServiceMembersInjector.create(eventStoreProvider);
    }

    /**
     * The returned Builder has all four module fields null. Code in this package must set them
     * before calling the constructor; the factories shown store a module without checking it, so a
     * missing one fails only when a provider first runs.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Forwards to the injector built in the constructor; because that injector holds the cached
     * provider, injecting two SplashActivity objects cannot give them different presenters.
     */
    @Override
    public final void inject(SplashActivity splashActivity) {
        splashActivityMembersInjector.injectMembers(splashActivity);
    }

    @Override
    public final void inject(LoginActivity loginActivity) {
        loginActivityMembersInjector.injectMembers(loginActivity);
    }

    @Override
    public final void inject(MainActivity mainActivity) {
        mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public final void inject(FeedbackActivity feedbackActivity) {
        feedbackActivityMembersInjector.injectMembers(feedbackActivity);
    }

    @Override
    public final void inject(TshirtRegFragment tshirtRegFragment) {
        tshirtRegFragmentMembersInjector.injectMembers(tshirtRegFragment);
    }

    @Override
    public final void inject(ClusterFragment clusterFragment) {
        clusterFragmentMembersInjector.injectMembers(clusterFragment);
    }

    @Override
    public final void inject(ClusterEventsFragment clusterEventsFragment) {
        clusterEventsFragmentMembersInjector.injectMembers(clusterEventsFragment);
    }

    @Override
    public final void inject(EventDetailsFragment eventDetailsFragment) {
        eventDetailsFragmentMembersInjector.injectMembers(eventDetailsFragment);
    }

    /**
     * The profile fragment injector was created with two providers, so this call can supply both
     * the presenter and the shared context.
     */
    @Override
    public final void inject(ProfileFragment profileFragment) {
        profileFragmentMembersInjector.injectMembers(profileFragment);
    }

    @Override
    public final void inject(ProfileActivity profileActivity) {
        profileActivityMembersInjector.injectMembers(profileActivity);
    }

    @Override
    public final void inject(QrDisplayActivity qrDisplayActivity) {
        qrDisplayActivityMembersInjector.injectMembers(qrDisplayActivity);
    }

    @Override
    public final void inject(TreasureHuntActivity treasureHuntActivity) {
        treasureHuntActivityMembersInjector.injectMembers(treasureHuntActivity);
    }

    @Override
    public final void inject(ScheduleFragment scheduleFragment) {
        scheduleFragmentMembersInjector.injectMembers(scheduleFragment);
    }

    /**
     * Dependencies come from two providers, the shared events provider and the schedule provider.
     */
    @Override
    public final void inject(ScheduleActivity scheduleActivity) {
        scheduleActivityMembersInjector.injectMembers(scheduleActivity);
    }

    /**
     * Fills the game activity from the score submitter provider, which the feature module backs.
     */
    @Override
    public final void inject(AladdinGameActivity aladdinGameActivity) {
        aladdinGameActivityMembersInjector.injectMembers(aladdinGameActivity);
    }

    @Override
    public final void inject(UpcomingEventsActivity upcomingEventsActivity) {
        upcomingEventsActivityMembersInjector.injectMembers(upcomingEventsActivity);
    }

    @Override
    public final void inject(CollegeScoreboardActivity collegeScoreboardActivity) {
        collegeScoreboardActivityMembersInjector.injectMembers(collegeScoreboardActivity);
    }

    @Override
    public final void inject(AladdinScoreboardActivity aladdinScoreboardActivity) {
        aladdinScoreboardActivityMembersInjector.injectMembers(aladdinScoreboardActivity);
    }

    @Override
    public final void inject(TreasureHuntScoreboardActivity treasureHuntScoreboardActivity) {
        treasureHuntScoreboardActivityMembersInjector.injectMembers(treasureHuntScoreboardActivity);
    }

    @Override
    public final void inject(ChatActivity chatActivity) {
        chatActivityMembersInjector.injectMembers(chatActivity);
    }

    /**
     * Start of the second group: implementation objects get store, API and preference fields here.
     * Nothing in this class calls these methods; callers elsewhere decide when they run.
     */
    @Override
    public final void inject(SplashPresenterImpl splashPresenter) {
        splashPresenterImplMembersInjector.injectMembers(splashPresenter);
    }

    @Override
    public final void inject(LoginPresenterImpl loginPresenter) {
        loginPresenterImplMembersInjector.injectMembers(loginPresenter);
    }

    @Override
    public final void inject(TshirtPresenterImpl tshirtPresenter) {
        tshirtPresenterImplMembersInjector.injectMembers(tshirtPresenter);
    }

    @Override
    public final void inject(EventsPresenterImpl eventsPresenter) {
        eventsPresenterImplMembersInjector.injectMembers(eventsPresenter);
    }

    // no injected members
    @Override
    public final void inject(EventManagerImpl eventManager) {
        // This type has no injector field; a no-op injector from MembersInjectors is obtained per
        // call, so the argument is left unchanged.
        MembersInjectors.<EventManagerImpl>noOp().injectMembers(eventManager);
    }

    // no injected members
    @Override
    public final void inject(ClusterFilterPresenterImpl clusterPresenter) {
        // Same no-op path as the event manager; ClusterFilterPresenterImpl gets nothing from this
        // component.
        MembersInjectors.<ClusterFilterPresenterImpl>noOp().injectMembers(clusterPresenter);
    }

    @Override
    public final void inject(EventDetailsImpl eventDetails) {
        eventDetailsImplMembersInjector.injectMembers(eventDetails);
    }

    @Override
    public final void inject(ProfilePresenterImpl profilePresenter) {
        profilePresenterImplMembersInjector.injectMembers(profilePresenter);
    }

    /**
     * Overload for the treasurehunt.presenter type; the scoreboard type with the same simple name
     * has no inject method here.
     */
    @Override
    public final void inject(TreasureHuntPresenter treasureHuntPresenter) {
        treasureHuntPresenterMembersInjector.injectMembers(treasureHuntPresenter);
    }

    @Override
    public final void inject(CollegeScoreboardPresenterImpl collegeScoreboardPresenter) {
        collegeScoreboardPresenterImplMembersInjector.injectMembers(collegeScoreboardPresenter);
    }

    @Override
    public final void inject(TreasureHuntPresenterImpl treasureHuntPresenter) {
        treasureHuntPresenterImplMembersInjector.injectMembers(treasureHuntPresenter);
    }

    @Override
    public final void inject(AladdinScoreboardPresenter aladdinScoreboardPresenter) {
        aladdinScoreboardPresenterMembersInjector.injectMembers(aladdinScoreboardPresenter);
    }

    @Override
    public final void inject(FeedbackPresenterImpl feedbackHelper) {
        feedbackPresenterImplMembersInjector.injectMembers(feedbackHelper);
    }

    // no injected members
    @Override
    public final void inject(DaySchedulePresenterImpl daySchedulePresenter) {
        // Like the event manager, this type is given nothing; its presenter provider above uses
        // DaySchedulePresenterFactory instead.
        MembersInjectors.<DaySchedulePresenterImpl>noOp().injectMembers(daySchedulePresenter);
    }

    // no injected members
    @Override
    public final void inject(SchedulePresenterImpl schedulePresenter) {
        MembersInjectors.<SchedulePresenterImpl>noOp().injectMembers(schedulePresenter);
    }

    @Override
    public final void inject(UpcomingEventsPresenterImpl upcomingEventsPresenter) {
        upcomingEventsPresenterImplMembersInjector.injectMembers(upcomingEventsPresenter);
    }

    @Override
    public final void inject(ChatPresenterImpl chatPresenter) {
        chatPresenterImplMembersInjector.injectMembers(chatPresenter);
    }

    /**
     * Fills JaldeliaScoreSubmitter, the type with its own injector, using the API and preferences.
     */
    @Override
    public final void inject(JaldeliaScoreSubmitter scoreSubmitter) {
        scoreSubmitterMembersInjector.injectMembers(scoreSubmitter);
    }

    /**
     * Gives the database helper the shared context.
     */
    @Override
    public final void inject(EventDbHelper eventDbHelper) {
        eventDbHelperMembersInjector.injectMembers(eventDbHelper);
    }

    @Override
    public final void inject(QrImageSaver qrImageSaver) {
        qrImageSaverMembersInjector.injectMembers(qrImageSaver);
    }

    @Override
    public final void inject(PreferencesHolder preferencesHolder) {
        preferencesHolderMembersInjector.injectMembers(preferencesHolder);
    }

    @Override
    public final void inject(PreferencesConsumer preferencesConsumer) {
        preferencesConsumerMembersInjector.injectMembers(preferencesConsumer);
    }

    @Override
    public final void inject(RegisterPresenterImpl registerPresenter) {
        registerPresenterImplMembersInjector.injectMembers(registerPresenter);
    }

    @Override
    public final void inject(RegisterFragment registerFragment) {
        registerFragmentMembersInjector.injectMembers(registerFragment);
    }

    @Override
    public final void inject(QrCodeHelper qrCodeHelper) {
        qrCodeHelperMembersInjector.injectMembers(qrCodeHelper);
    }

    @Override
    public final void inject(MessagingService messagingService) {
        // Gives the messaging service the shared event store and nothing else.
        messagingServiceMembersInjector.injectMembers(messagingService);
    }

    /**
     * Holds the four modules the constructor reads: appModule2 for context and preferences,
     * featureModule for presenters, appModule for storage and helpers, and networkModule for the
     * HTTP stack. The fields are package-private with no setters, so only code in org.jaldelia.app
     * can fill them.
     */
    public static final class Builder {
        AppModule2 appModule2;
        FeatureModule featureModule;
        AppModule appModule;
        NetworkModule networkModule;

        /**
         * Private, so new instances come only through AppComponent.builder().
         */
        private Builder() {
        }
    }
}
