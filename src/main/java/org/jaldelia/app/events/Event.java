/*
 * Holds one event, as parsed by Gson from the API's snake-case keys and passed between screens as
 * a Parcelable. The name, venue and cluster are run through EventClusters.sanitize by their
 * getters and when written to a parcel; other fields are copied as they are.
 */
package org.jaldelia.app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Event implements Parcelable {

    @SerializedName("event_id") public int eventId;
    @SerializedName("event_name") public String eventName;
    @SerializedName("event_start_time") public String startTime;
    @SerializedName("event_end_time") public String endTime;
    @SerializedName("event_venue") public String venue;
    @SerializedName("event_desc") public String description;
    @SerializedName("event_last_update_time") public String lastUpdateTime;
    @SerializedName("event_loc_x") public String locationX;
    @SerializedName("event_loc_y") public String locationY;
    @SerializedName("event_max_limit") public String maxLimit;
    @SerializedName("event_cluster") public String cluster;
    @SerializedName("event_date") public String date;
    /**
     * Has no SerializedName, so Gson maps it under its own field name, "subscribed".
     */
    public boolean subscribed;
    @SerializedName("event_contact") public String contact;

    public final String getEventName() {
        return EventClusters.sanitize(eventName);
    }

    public final String getVenue() {
        return EventClusters.sanitize(venue);
    }

    public final String getCluster() {
        return EventClusters.sanitize(cluster);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields back in exactly this order, so any new field must go
        // in the same position in both methods.
        dest.writeInt(this.eventId);
        dest.writeString(EventClusters.sanitize(this.eventName));
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(EventClusters.sanitize(this.venue));
        dest.writeString(this.description);
        dest.writeString(this.lastUpdateTime);
        dest.writeString(this.locationX);
        dest.writeString(this.locationY);
        dest.writeString(this.maxLimit);
        dest.writeString(EventClusters.sanitize(this.cluster));
        dest.writeString(this.date);
        // The flag travels as a byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.subscribed ? (byte) 1 : (byte) 0);
        dest.writeString(this.contact);
    }

    public Event() {
    }

    /**
     * Reads strings back without sanitizing, so name, venue and cluster keep the sanitized form
     * that writeToParcel wrote.
     */
    protected Event(Parcel in) {
        this.eventId = in.readInt();
        this.eventName = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.venue = in.readString();
        this.description = in.readString();
        this.lastUpdateTime = in.readString();
        this.locationX = in.readString();
        this.locationY = in.readString();
        this.maxLimit = in.readString();
        this.cluster = in.readString();
        this.date = in.readString();
        this.subscribed = in.readByte() != 0;
        this.contact = in.readString();
    }

    /**
     * Required by the Parcelable contract to rebuild events, for example the list read by
     * getParcelableArrayListExtra.
     */
    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel source) {
            return new Event(source);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
}
