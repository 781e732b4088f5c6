package org.jaldelia.app.chatFeature;

import java.util.List;

/**
 * Shows the conversation, a newly stored message, or an error string.
 */
public interface ChatView {
    void showMessages(List<ChatMessage> messages);
    /**
     * Receives the one message the server stored after a send.
     */
    void addMessage(ChatMessage message);
    void showError(String error);
}
