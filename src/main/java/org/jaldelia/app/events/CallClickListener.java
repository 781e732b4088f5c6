/*
 * Opens the phone dialer pre-filled with the contact number of the event currently held in the
 * static field of EventDetailsFragment.
 */
package org.jaldelia.app.events;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class CallClickListener implements View.OnClickListener {
    private final EventDetailsFragment fragment;

    public CallClickListener(EventDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL only fills in the number for the user to confirm; it places no call itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + EventDetailsFragment.event.contact));
        fragment.startActivity(intent, null);
    }
}
