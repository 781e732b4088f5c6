/*
 * Toggles the current event's subscription through the fragment's presenter and shows a blocking
 * progress dialog while the request runs.
 */
package org.jaldelia.app.events;

import android.app.ProgressDialog;
import android.view.View;

final class SubscribeClickListener implements View.OnClickListener {
    private final EventDetailsFragment fragment;

    SubscribeClickListener(EventDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The static event decides the direction: a subscribed event is unsubscribed, and any
        // other event is subscribed.
        int id = EventDetailsFragment.event.eventId;
        fragment.progressDialog = new ProgressDialog(fragment.getActivity());
        if (Boolean.valueOf(EventDetailsFragment.event.subscribed)) {
            fragment.progressDialog.setMessage("UnSubscribing for Event...");
            fragment.presenter.unsubscribe(id);
        } else {
            fragment.progressDialog.setMessage("Subscribing for Event...");
            fragment.presenter.subscribe(id);
        }
        // The dialog is not cancelable, so the user cannot dismiss it while the request is
        // pending.
        fragment.progressDialog.setCancelable(false);
        fragment.progressDialog.show();
    }
}
