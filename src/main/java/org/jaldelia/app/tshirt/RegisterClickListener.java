/*
 * Passes a tap on the register button to the fragment's register().
 */
package org.jaldelia.app.tshirt;

import android.view.View;

final class RegisterClickListener implements View.OnClickListener {
    private final TshirtRegFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.register();
    }

    RegisterClickListener(TshirtRegFragment fragment) {
        this.fragment = fragment;
    }
}
