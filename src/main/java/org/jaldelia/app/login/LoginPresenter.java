/*
 * Contract for the login logic: register a callback with setView, then call login.
 */
package org.jaldelia.app.login;

public interface LoginPresenter {
    void setView(LoginCallback callback);
    void login(String username, String password);
}
