package org.jaldelia.app.chatFeature;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body whose "message" is the one message the server just stored.
 */
public final class SingleMessageResponse {
    @SerializedName("status_code")
    public Integer statusCode;

    /**
     * Same JSON key as in ChatMessagesResponse, but here it holds one object, not a list.
     */
    @SerializedName("message")
    public ChatMessage message;
}
