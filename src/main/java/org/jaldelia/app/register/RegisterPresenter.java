/*
 * Form presenter contract: attach a view, then fetch the profile, or submit or update using the
 * view holder.
 */
package org.jaldelia.app.register;

public interface RegisterPresenter {
    void attachView(RegisterView view);

    void fetchProfile();
    boolean isUpdateMode();
    void submitForm(RegisterFragment.ViewHolder form);
    void updateProfile(RegisterFragment.ViewHolder form);
}
