/*
 * Forwards a click on a list row to the OnEventClickListener, passing the event captured when the
 * row was last bound, so a recycled row reports its current event.
 */
package org.jaldelia.app.events;

import android.view.View;

final class EventClickListener implements View.OnClickListener {
    private final EventListAdapter.EventViewHolder holder;
    private final OnEventClickListener listener;
    private final Event event;

    @Override
    public final void onClick(View view) {
        listener.onEventClick(event);
    }

    EventClickListener(EventListAdapter.EventViewHolder holder, OnEventClickListener listener, Event event) {
        this.holder = holder;
        this.listener = listener;
        this.event = event;
    }
}
