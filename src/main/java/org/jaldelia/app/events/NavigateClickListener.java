/*
 * Starts navigation to the current event's coordinates through an app chooser, or shows a toast
 * when no app can handle the request.
 */
package org.jaldelia.app.events;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

final class NavigateClickListener implements View.OnClickListener {
    private final EventDetailsFragment fragment;

    public NavigateClickListener(EventDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The query puts locationY first and locationX second: locationY 10.5 with locationX 78.8
        // gives "google.navigation:q=10.5,78.8".
        intent.setData(Uri.parse("google.navigation:q=" + EventDetailsFragment.event.locationY + "," + EventDetailsFragment.event.locationX));
        Intent chooser = Intent.createChooser(intent, "Choose app to navigate");

        // The plain intent is checked, not the chooser, so this tests for an app that handles the
        // navigation request.
        ComponentName componentName = intent.resolveActivity(fragment.getActivity().getPackageManager());

        // no activity resolves the intent when no navigation app is installed
        if (componentName != null) {
            fragment.getActivity().startActivity(chooser);
        } else {
            Toast.makeText(fragment.getActivity(), "You do not have Google Maps installed", Toast.LENGTH_SHORT).show();
        }
    }
}
