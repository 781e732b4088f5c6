/*
 * Row click handler that captures the bound event and passes it to the adapter's listener; a new
 * instance is made on each bind.
 */
package org.jaldelia.app.schedule;

import android.view.View;

import org.jaldelia.app.events.Event;

final class ItemClickListener implements View.OnClickListener {
    private final ScheduleAdapter adapter;
    private final Event event;

    @Override
    public final void onClick(View view) {
        adapter.listener.onEventClick(event);
    }

    ItemClickListener(ScheduleAdapter scheduleAdapter, Event event) {
        adapter = scheduleAdapter;
        this.event = event;
    }
}
