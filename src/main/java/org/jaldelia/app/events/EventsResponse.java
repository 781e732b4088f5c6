/*
 * Gson model whose events come from the JSON key "message"; if the key is absent, the list stays
 * empty.
 */
package org.jaldelia.app.events;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class EventsResponse {
    @SerializedName("message")
    public List<Event> events;

    public EventsResponse() {
        this.events = new ArrayList<>();
    }
}
