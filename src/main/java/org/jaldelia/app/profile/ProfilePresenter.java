/*
 * Profile presenter contract: attach a view, load the profile into it, read the email.
 */
package org.jaldelia.app.profile;

public interface ProfilePresenter {
    void attachView(ProfileView view);
    void loadProfile();
    String getEmail();
}
