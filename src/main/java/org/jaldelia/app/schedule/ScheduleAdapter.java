/*
 * Binds a list of events to two kinds of row. Event rows, whose date is non-null, show name,
 * venue, cluster, time and a status icon; day rows show only the raw start time. The status is
 * worked out on every bind by comparing the event's date and times with the current wall clock in
 * the fixed GMT+5:30 zone. Clicks on any row go to the listener, which ScheduleFragment supplies.
 */
package org.jaldelia.app.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.festember18.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.jaldelia.app.events.Event;
import org.jaldelia.app.events.EventClusters;

public final class ScheduleAdapter extends RecyclerView.Adapter {
    private List<Event> events;
    private int dayIndex;
    /**
     * Package-private so that ItemClickListener can forward clicks through it.
     */
    ScheduleFragment.ScheduleEventClickListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScheduleViewHolder scheduleViewHolder = (ScheduleViewHolder) holder;

        // View type 0 is an event row, as decided by getItemViewType.
        if (scheduleViewHolder.getItemViewType() == 0) {
            scheduleViewHolder.titleView.setText(EventClusters.normalize(events.get(position).eventName));
            scheduleViewHolder.venueView.setText(EventClusters.normalize(events.get(position).venue));
            scheduleViewHolder.clusterView.setText(EventClusters.normalize(events.get(position).cluster));
            // Keeps the first five characters, so a start time such as 10:30:00 appears as 10:30.
            scheduleViewHolder.timeView.setText(events.get(position).startTime.substring(0, 5));
        } else {
            // Day rows show startTime unchanged as their label.
            scheduleViewHolder.timeView.setText(events.get(position).startTime);
        }

        Event event = events.get(position);
        // A new listener on each bind keeps the click tied to whichever event currently occupies
        // this position.
        holder.itemView.setOnClickListener(new ItemClickListener(this, event));

        // The date is taken and formatted in the fixed zone GMT+5:30, not the device's zone.
        Calendar now = new GregorianCalendar(TimeZone.getTimeZone("GMT+5:30"));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale
                .getDefault());
        dateFormat.setTimeZone(now.getTimeZone());
        String formattedDate = dateFormat.format(now.getTime());

        // A day row has no date and takes no indicator.
        if (event.date == null)
            return;

        // Default icon; each branch below overwrites it.
        scheduleViewHolder.indicatorView.setImageResource(R.drawable.ongoing_min);

        String date = event.date;

        // Both strings drop the year and keep "MM-dd", so the year takes no part in the
        // comparison.
        formattedDate = formattedDate.substring(5);
        date = date.substring(5);

        // Day difference within the same month; other months compare as "MM-dd" text, so an
        // earlier month counts as past and a later one as to come
        int diff;
        // For example, today 14 and event day 13 in the same month give diff 1 and a completed
        // icon, while event day 16 gives -2 and a later icon.
        if (formattedDate.substring(0, 2).equals(date.substring(0, 2)))
            diff = Integer.parseInt(formattedDate.substring(3)) - Integer.parseInt
                    (date.substring(3));
        else
            diff = formattedDate.compareTo(date);

        if (diff < 0)
            scheduleViewHolder.indicatorView.setImageResource(R.drawable.later_min);
        else if (diff == 0) {

            String startTime = event.startTime;
            String endTime = event.endTime;
            now = new GregorianCalendar(TimeZone.getTimeZone("GMT+5:30"));
            dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            dateFormat.setTimeZone(now.getTimeZone());

            String currentTime = dateFormat.format(now.getTime());

            // Times become minutes since midnight; 14:00, for example, gives 840.
            float current = parseMinutes(currentTime);

            float start = parseMinutes(startTime);

            float end = parseMinutes(endTime);

            int mode;

            // With start 840 and end 960, current 1000 is completed, 900 ongoing, 750 upcoming
            // (within two hours) and 700 later; a current time exactly at start or end falls to
            // upcoming, because both checks are strict.
            if (current > end)
                mode = -1;
            else if (current > start && current < end)
                mode = 0;
            else if (current < start - 120)
                mode = 2;
            else
                mode = 1;

            switch (mode) {
                case -1:
                    scheduleViewHolder.indicatorView.setImageResource(R.drawable.completed_min);
                    break;
                case 0:
                    scheduleViewHolder.indicatorView.setImageResource(R.drawable.ongoing_min);
                    break;

                case 1:
                    scheduleViewHolder.indicatorView.setImageResource(R.drawable.upcoming_min);
                    break;

                case 2:
                    scheduleViewHolder.indicatorView.setImageResource(R.drawable.later_min);
                    break;
            }

        } else {
            scheduleViewHolder.indicatorView.setImageResource(R.drawable.completed_min);
        }

    }

    public ScheduleAdapter(List<Event> events, ScheduleFragment.ScheduleEventClickListener listener, int dayIndex) {
        super();
        this.events = events;
        this.dayIndex = dayIndex;
        this.listener = listener;
    }

    /**
     * Converts colon-separated text to minutes since midnight, using the first two fields. Parse
     * errors are printed and swallowed, and whatever parsed before the failure is kept: "9" gives
     * 540 and null gives 0.
     */
    private static int parseMinutes(String text) {
        String[] timeSplit;
        int hour = 0, minute = 0;

        try {
            timeSplit = text.split(":");

            hour = Integer.parseInt(timeSplit[0]);

            minute = Integer.parseInt(timeSplit[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hour * 60 + minute;
    }

    @Override
    public final int getItemCount() {
        return events.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Whether a date is present decides the row kind: non-null gives 0 (event row), null gives
        // 1 (day row).
        return (events.get(position).date != null) ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        // The holder looks up the same five ids in either layout; findViewById gives null for any
        // id a layout lacks, and day rows touch only timeView.
        if (viewType == 0)
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_schedule_item, parent, false);
        else
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_schedule_day_item, parent, false);

        return new ScheduleViewHolder(itemView);
    }

    /**
     * Caches the row's views once per inflated item, so that binding repeats no lookups.
     */
    public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView timeView;
        public TextView venueView;
        public TextView clusterView;
        public ImageView indicatorView;

        public ScheduleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.schedule_event);
            timeView = view.findViewById(R.id.schedule_time);
            venueView = view.findViewById(R.id.schedule_venue);
            clusterView = view.findViewById(R.id.schedule_cluster);
            indicatorView = view.findViewById(R.id.timeIndicator);
        }
    }
}
