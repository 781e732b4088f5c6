/*
 * Opens the full-screen shirt viewer when the preview image is tapped; the viewer reads the same
 * cached image files.
 */
package org.jaldelia.app.tshirt;

import android.content.Intent;
import android.view.View;

final class OpenDisplayClickListener implements View.OnClickListener {
    private final TshirtRegFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), TshirtDisplayActivity.class));
    }

    OpenDisplayClickListener(TshirtRegFragment fragment) {
        this.fragment = fragment;
    }
}
