/*
 * Fills a RecyclerView with upcoming events from a list that the adapter holds by reference.
 * onCreateViewHolder inflates a row and wraps its child views in an EventViewHolder.
 * onBindViewHolder then writes the event's formatted name and venue, a cluster image chosen by
 * cluster name, and a start-to-end time range, and attaches an EventClickListener. That click
 * listener reads the package-visible listener field on each tap, so each tap reports the bound
 * event to the fragment's callback.
 */
package org.jaldelia.app.upcoming;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class UpcomingEventsAdapter extends RecyclerView.Adapter {
    /**
     * Stored without copying, so getItemCount and binding see the caller's list as it is at that
     * moment. The position given to onBindViewHolder must be below its size or get throws.
     */
    private List<Event> events;
    private Context context;
    /**
     * Package-visible so EventClickListener can read it when a row is tapped; it may be null.
     */
    UpcomingEventsFragment.UpcomingEventsListener listener;

    public UpcomingEventsAdapter(List<Event> events, UpcomingEventsFragment.UpcomingEventsListener listener) {
        this.events = events;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return this.events.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_upcoming_events_item, parent, false);
        // Keeps the context of the latest parent a holder was created for.
        context = parent.getContext();

        return new EventViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EventViewHolder u_holder = (EventViewHolder) holder;

        // The holder keeps the event it shows, the same object the click listener captures below.
        u_holder.event = events.get(position);
        Event cur_event = events.get(position);

        u_holder.eventName.setText(EventClusters.formatText(cur_event.eventName));
        u_holder.venue.setText(EventClusters.formatText(cur_event.venue));
        // The default image is set first, so a recycled holder never keeps the last event's image.
        u_holder.clusterImage.setImageDrawable(ContextCompat.getDrawable(u_holder.clusterImage.getContext(), R.drawable.festember_logo));
        // The calendar is pinned to the fixed +5:30 offset whatever the device's time zone is; its
        // current time is formatted as hours and minutes further down.
        final Calendar current_calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+5:30"));

        // A cluster name with no matching case keeps the default image set above. A null cluster
        // throws a NullPointerException here.
        switch (cur_event.getCluster()) {
            // Matching is exact and case-sensitive because a string switch uses equals, so "music"
            // falls through and keeps the default logo. setImageResource and setImageDrawable both
            // replace whatever image was set before.
            case "Fashion":
                u_holder.clusterImage.setImageResource(R.drawable.fashion);
                break;
            case "Music":
                u_holder.clusterImage.setImageDrawable(ContextCompat.getDrawable(u_holder.clusterImage.getContext(), R.drawable.music));
                break;
            case "Dance":
                u_holder.clusterImage.setImageResource(R.drawable.dance);
                break;
            case "Tamil Lits":
                u_holder.clusterImage.setImageDrawable(ContextCompat.getDrawable(u_holder.clusterImage.getContext(), R.drawable.englishlits));
                break;
            case "Photography":
                u_holder.clusterImage.setImageResource(R.drawable.photography);
                break;
            case "English Lits":
                u_holder.clusterImage.setImageResource(R.drawable.englishlits);
                break;
            case "Dramatics":
                u_holder.clusterImage.setImageDrawable(ContextCompat.getDrawable(u_holder.clusterImage.getContext(), R.drawable.drama));
                break;
            case "Other":
                u_holder.clusterImage.setImageDrawable(ContextCompat.getDrawable(u_holder.clusterImage.getContext(), R.drawable.other));
                break;
            case "Arts":
                u_holder.clusterImage.setImageResource(R.drawable.arts);
                break;
            case "Hindi Lits":
                u_holder.clusterImage.setImageDrawable(ContextCompat.getDrawable(u_holder.clusterImage.getContext(), R.drawable.hindilits));
                break;
            case "Telugu Lits":
                u_holder.clusterImage.setImageResource(R.drawable.englishlits);
                break;
            case "Shrutilaya":
                u_holder.clusterImage.setImageDrawable(ContextCompat.getDrawable(u_holder.clusterImage.getContext(), R.drawable.shruthilaya));
                break;
            case "Workshop":
                u_holder.clusterImage.setImageDrawable(ContextCompat.getDrawable(u_holder.clusterImage.getContext(), R.drawable.workshops));
                break;
            case "Proshow":
                u_holder.clusterImage.setImageDrawable(ContextCompat.getDrawable(u_holder.clusterImage.getContext(), R.drawable.proshows));
                break;
            case "Informal":
                u_holder.clusterImage.setImageDrawable(ContextCompat.getDrawable(u_holder.clusterImage.getContext(), R.drawable.informals));
                break;
            case "GL":
                u_holder.clusterImage.setImageDrawable(ContextCompat.getDrawable(u_holder.clusterImage.getContext(), R.drawable.guest_lectures));
                break;
        }

        // A fresh listener is attached on every bind and replaces the one from the holder's
        // previous event, so a recycled row reports the event it now shows.
        u_holder.itemView.setOnClickListener(new EventClickListener(this,cur_event));

        final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        final String currTimeStamp = dateFormat.format(current_calendar.getTime());

        // Takes the first five characters of each time, so both strings need at least five
        // characters or substring throws. For example, start "09:15:00" and end "11:00:00" show
        // "09:15 to 11:00".
        u_holder.startTime.setText(cur_event.startTime.substring(0,5)+" to "+cur_event.endTime.substring(0,5));
    }

    /**
     * A container for the event item for adapter
     */
    public final class EventViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final LinearLayout mainLayout;
        public final TextView eventName;
        public final TextView venue;
        public final TextView startTime;
        public Event event;
        public final ImageView clusterImage;
        public final View itemView;

        /**
         * Looks up each child view once, so binding does not search the row again. The ids must
         * exist in list_upcoming_events_item or the matching fields are null.
         */
        public EventViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            cardView = itemView.findViewById(R.id.cardview_upcoming);
            mainLayout = itemView.findViewById(R.id.linear_main);
            eventName = itemView.findViewById(R.id.textview_event_name);
            venue = itemView.findViewById(R.id.textview_venue);
            clusterImage = itemView.findViewById(R.id.imageview_cluster);
            startTime = itemView.findViewById(R.id.textview_start_time);
        }
    }
}
