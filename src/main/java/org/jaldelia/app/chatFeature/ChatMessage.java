package org.jaldelia.app.chatFeature;

import com.google.gson.annotations.SerializedName;

/**
 * One chat message; isAdmin is true when the organisers sent it.
 */
public final class ChatMessage {
    @SerializedName("message")
    public String message;

    /**
     * When absent from the JSON it stays false and shows as the user's message.
     */
    @SerializedName("is_admin")
    public boolean isAdmin;

    @SerializedName("time")
    public String time;
}
