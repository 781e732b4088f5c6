/*
 * Forwards an event click from a schedule row to the listener the fragment took from its host
 * context in onAttach.
 */
package org.jaldelia.app.schedule;

import org.jaldelia.app.events.Event;

final class FragmentEventClickListener implements ScheduleFragment.ScheduleEventClickListener {
    private final ScheduleFragment fragment;

    @Override
    public final void onEventClick(Event event) {
        fragment.listener.onEventClick(event);
    }

    FragmentEventClickListener(ScheduleFragment scheduleFragment) {
        fragment = scheduleFragment;
    }
}
