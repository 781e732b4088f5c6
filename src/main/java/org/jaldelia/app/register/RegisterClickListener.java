/*
 * Starts a registration on click: it shows a non-cancellable progress dialog, then hands the
 * fragment's view holder to the presenter; the fragment's result callbacks dismiss the dialog.
 */
package org.jaldelia.app.register;

import android.view.View;

final class RegisterClickListener implements View.OnClickListener {
    private final RegisterFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.progressDialog.setMessage("Registering...");
        fragment.progressDialog.setCancelable(false);
        fragment.progressDialog.show();
        fragment.presenter.submitForm(fragment.viewHolder);
    }

    RegisterClickListener(RegisterFragment fragment){
        this.fragment=fragment;
    }
}
