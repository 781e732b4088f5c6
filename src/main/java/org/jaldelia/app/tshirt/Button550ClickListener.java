/*
 * Handles a tap on the 550 price option. It highlights that button, clears the 700 button's
 * background, hides the size and gender layout and records 550 as the price.
 */
package org.jaldelia.app.tshirt;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.festember18.app.R;

final class Button550ClickListener implements View.OnClickListener {
    private final TshirtRegFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.button550.setBackgroundResource(R.drawable.button_login_background);
        fragment.button700.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.colorTransparent));
        fragment.layoutForTshirt.setVisibility(View.INVISIBLE);
        // register() checks this value and then sends no size or gender.
        fragment.selectedPrice = 550;
    }

    Button550ClickListener(TshirtRegFragment fragment) {
        this.fragment = fragment;
    }
}
