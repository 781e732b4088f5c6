/*
 * Shows each picker value as its size label by indexing the fragment's sizes array, so 0 shows S
 * and 4 shows XXL.
 */
package org.jaldelia.app.tshirt;

import android.widget.NumberPicker;

final class SizeFormatter implements NumberPicker.Formatter {
    private final TshirtRegFragment fragment;

    @Override
    public final String format(int value) {
        return fragment.sizes[value];
    }

    SizeFormatter(TshirtRegFragment fragment) {
        this.fragment = fragment;
    }
}
