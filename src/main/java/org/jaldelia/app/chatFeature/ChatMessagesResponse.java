package org.jaldelia.app.chatFeature;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON body whose "message" array holds the whole conversation.
 */
public final class ChatMessagesResponse {
    /**
     * Boxed, so an absent status_code stays null; the presenter checks for that.
     */
    @SerializedName("status_code")
    public Integer statusCode;

    @SerializedName("message")
    public List<ChatMessage> messages;
}
