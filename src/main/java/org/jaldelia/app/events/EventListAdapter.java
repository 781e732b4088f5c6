/*
 * Shows events as a RecyclerView list of names and passes row clicks to an OnEventClickListener.
 * Binding rewrites each event's name in the shared list, stripping the "(P&F)", "(P)" and "(F)"
 * tags permanently. Language tags are stripped only from the displayed text.
 */
package org.jaldelia.app.events;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.festember18.app.R;

import java.util.List;

public final class EventListAdapter extends RecyclerView.Adapter {
    private Context context;
    private final List<Event> events;
    private final OnEventClickListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EventViewHolder viewHolder = (EventViewHolder) holder;
        Event event = events.get(position);
        // For example, a sanitized name "Quiz (P)" becomes "Quiz " and then "Quiz" after trim. The
        // stored name changes, so later binds and other holders of this list see it without the
        // tag.
        if (EventClusters.sanitize(event.eventName).contains("(P&F)"))
            event.eventName = EventClusters.sanitize(event.eventName).replace("(P&F)", "");
        if (EventClusters.sanitize(event.eventName).contains("(P)"))
            event.eventName = EventClusters.sanitize(event.eventName).replace("(P)", "");
        if (EventClusters.sanitize(event.eventName).contains("(F)"))
            event.eventName = EventClusters.sanitize(event.eventName).replace("(F)", "");
        event.eventName = EventClusters.sanitize(event.eventName).trim();

        EventClusters.sanitize(event.eventName);
        events.set(position, event);

        // Language tags are removed only here, so a sanitized name "Debate (English)" shows as
        // "Debate" while the event keeps its full name.
        viewHolder.nameView.setText(EventClusters.sanitize(EventClusters.sanitize(events.get(position).eventName).replace("(English)", "").replace("(Hindi)", "").replace("(Telugu)", "").replace("(Tamil)", "").trim()));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Gives each row a position-based transition name on Lollipop and later, for example
            // "transition3" for position 3.
            viewHolder.nameView.setTransitionName("transition" + position);
        }

        // The listener is rebuilt on every bind so a recycled row reports the event now at its
        // position.
        viewHolder.itemView.setOnClickListener(new EventClickListener(viewHolder, listener, events.get(position)));
    }

    EventListAdapter(List<Event> events, OnEventClickListener listener) {
        this.events = events;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return events.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.list_event_list_item, parent, false);
        return new EventViewHolder(view);
    }

    public final class EventViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView nameView;

        public EventViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nameView = itemView.findViewById(R.id.textview_title_event_name);
        }
    }
}
