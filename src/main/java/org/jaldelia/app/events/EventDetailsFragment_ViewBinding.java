/*
 * Connects the ten view fields of EventDetailsFragment to views in its inflated layout and clears
 * them on unbind. ButterKnife.bind in onCreateView creates it with the fragment and the inflated
 * root, so the fields are ready before any text or listener is set.
 */
package org.jaldelia.app.events;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.festember18.app.R;

public class EventDetailsFragment_ViewBinding implements Unbinder {
    private EventDetailsFragment target;

    public EventDetailsFragment_ViewBinding(EventDetailsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type,
        // naming the field in the message. A layout change that drops one of these ids therefore
        // fails here at bind time rather than later.
        target.mEventCardView = Utils.findRequiredViewAsType(source, R.id.cardview_event_details, "field 'mEventCardView'", RelativeLayout.class);
        target.eventNameTextView = Utils.findRequiredViewAsType(source, R.id.eventNameTextView, "field 'eventNameTextView'", TextView.class);
        target.mEventVenueView = Utils.findRequiredViewAsType(source, R.id.textview_venue, "field 'mEventVenueView'", TextView.class);
        target.mEventDescpView = Utils.findRequiredViewAsType(source, R.id.textview_event_description, "field 'mEventDescpView'", TextView.class);
        target.mEventStartTimeView = Utils.findRequiredViewAsType(source, R.id.textview_start_time, "field 'mEventStartTimeView'", TextView.class);
        target.mEventEndTimeView = Utils.findRequiredViewAsType(source, R.id.textview_end_time, "field 'mEventEndTimeView'", TextView.class);
        target.mEventDate = Utils.findRequiredViewAsType(source, R.id.textview_date, "field 'mEventDate'", TextView.class);
        // registerButton must be a Button, while the navigation and contact views must be
        // ImageButtons. Changing their type in the layout fails this check.
        target.registerButton = Utils.findRequiredViewAsType(source, R.id.button_register, "field 'registerButton'", Button.class);
        target.navigateButton = Utils.findRequiredViewAsType(source, R.id.imageButton_navigation, "field 'navigateButton'", ImageButton.class);
        target.contactButton = Utils.findRequiredViewAsType(source, R.id.contactButton, "field 'contactButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        EventDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeated unbind throw. Clearing the fields lets
        // the views be released once the fragment's view is gone.
        this.target = null;

        target.mEventCardView = null;
        target.eventNameTextView = null;
        target.mEventVenueView = null;
        target.mEventDescpView = null;
        target.mEventStartTimeView = null;
        target.mEventEndTimeView = null;
        target.mEventDate = null;
        target.registerButton = null;
        target.navigateButton = null;
        target.contactButton = null;
    }
}
