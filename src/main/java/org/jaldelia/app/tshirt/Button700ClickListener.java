/*
 * Passes a tap on the 700 option to selectPrice700, which shows the size and gender choices again.
 */
package org.jaldelia.app.tshirt;

import android.view.View;

final class Button700ClickListener implements View.OnClickListener {
    private final TshirtRegFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.selectPrice700();
    }

    Button700ClickListener(TshirtRegFragment fragment) {
        this.fragment = fragment;
    }
}
