/*
 * Contract for the splash screen: attach a view, check the login state and load events.
 */
package org.jaldelia.app;

public interface SplashPresenter {
    void attachView(SplashView view);

    boolean isLoggedIn();

    void loadEvents();
}
