/*
 * Same click flow as registration, but for update mode: it shows a non-cancellable "Updating..."
 * dialog, then asks the presenter to update the profile from the view holder.
 */
package org.jaldelia.app.register;

import android.view.View;

final class UpdateClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        fragment.progressDialog.setMessage("Updating...");
        fragment.progressDialog.setCancelable(false);
        fragment.progressDialog.show();
        fragment.presenter.updateProfile(fragment.viewHolder);
    }

    private final RegisterFragment fragment;
    UpdateClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }
}
