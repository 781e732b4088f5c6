/*
 * Binds the activity's content frame for ButterKnife and clears it again on unbind.
 */
package org.jaldelia.app.events;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.festember18.app.R;

public class EventDetailsActivity_ViewBinding implements Unbinder {
    private EventDetailsActivity target;

    public EventDetailsActivity_ViewBinding(EventDetailsActivity target, View source) {
        this.target = target;

        // Throws if the layout has no content_frame view of type FrameLayout, so setContentView
        // must run before binding.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        EventDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw rather than pass silently.
        this.target = null;

        target.frameLayout = null;
    }
}
