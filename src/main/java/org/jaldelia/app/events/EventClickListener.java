package org.jaldelia.app.events;

import android.view.View;

/**
 * Forwards a row tap with the event captured at bind time.
 */
final class EventClickListener implements View.OnClickListener {
    private final EventListAdapter.EventViewHolder holder;
    private final EventClickCallback listener;
    private final Event event;

    @Override
    public final void onClick(View view) {
        listener.onEventClick(event);
    }

    EventClickListener(EventListAdapter.EventViewHolder holder, EventClickCallback listener, Event event) {
        this.holder = holder;
        this.listener = listener;
        this.event = event;
    }
}
