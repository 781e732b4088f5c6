/*
 * Forwards a tap on an event row to the adapter's listener, passing the event captured when this
 * object was made.
 */
package org.jaldelia.app.upcoming;

import android.view.View;

import org.jaldelia.app.events.Event;

final class EventClickListener implements View.OnClickListener {

    private final UpcomingEventsAdapter adapter;
    private final Event event;

    @Override
    public final void onClick(View view) {
        // The listener is read at tap time, so a null listener just drops the tap.
        if (adapter.listener != null) {
            adapter.listener.onEventSelected(event);
        }
    }

    EventClickListener(UpcomingEventsAdapter adapter, Event event) {
        this.adapter = adapter;
        this.event = event;
    }
}
