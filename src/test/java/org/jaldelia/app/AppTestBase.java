package org.jaldelia.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;


import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.Callable;

import org.jaldelia.app.config.ImageLoader;
import org.jaldelia.stub.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app under Robolectric against the stand-in server, started once on a free port of
 * 127.0.0.1. Timers of the computation scheduler run on {@link #clock}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StandInServer server;
    /**
     * Counts sign-ins, so together with nanoTime each email is unique across tests that share the
     * static server.
     */
    private static int users;
    protected final TestScheduler clock = new TestScheduler();
    /** The home screen that openFromHome went through. */
    protected ActivityController<MainActivity> home;

    @Before
    public void startServer() throws Exception {
        // The server is static and started once, so later tests reuse it and the users it holds.
        if (server == null) {
            server = new StandInServer();
            // Port 0 lets the system pick a free port, and baseUrl reports it.
            server.start(0);
        }
        ImageLoader.baseUrl = server.baseUrl();
        ImageLoader.tshirtImagesUrl = server.baseUrl();
        // Every computation scheduler becomes the test clock, so timers fire only on
        // advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void resetPlugins() {
        // Clears the handler so it does not carry over into other tests.
        RxJavaPlugins.reset();
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The preferences file that AppModule2 provides. */
    protected static SharedPreferences prefs() {
        // A new module on each call, reading the same preferences file, so the app sees what is
        // written here.
        return new AppModule2(RuntimeEnvironment.getApplication()).provideSharedPreferences();
    }

    /** Registers a new user on the server and stores the session as the login does; answers the id. */
    protected static int signIn(String fullName) {
        users++;
        String email = "user" + users + "." + System.nanoTime() + "@mail.example";
        int id = server.addUser(email, "secret", fullName);
        prefs().edit().putBoolean("logged_in", true).putString("email", email)
                .putString("token", server.token(id)).putString("username", email.split("@")[0])
                .putInt("user-id", id).apply();
        return id;
    }

    /** Runs the main looper until the condition holds (the network runs on io threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten seconds, polled every 20 ms; the looper is idled before each check so main-thread
        // callbacks run.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.call())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** Signs a new user in, lets the splash reach home, taps a menu button and answers the screen it opens. */
    protected <T extends Activity> T openFromHome(String fullName, int button, Class<T> type) throws Exception {
        signIn(fullName);
        org.jaldelia.app.splash.SplashActivity splash =
                org.robolectric.Robolectric.buildActivity(org.jaldelia.app.splash.SplashActivity.class).setup().get();
        // Eight seconds on the test clock lets the splash timer fire.
        clock.advanceTimeBy(8, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(splash::isFinishing);
        home = nextController(splash, MainActivity.class);
        MainActivity main = home.get();
        main.findViewById(button).performClick();
        // Two seconds of simulated time let the work posted by the click run before the next
        // activity is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        T screen = next(main, type);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return screen;
    }

    /** The activity that the given one started last, created and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return nextController(from, type).get();
    }

    /** The controller of the activity that the given one started last, created and resumed. */
    protected static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        android.content.Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity started", intent);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(type, intent).setup();
    }
}
