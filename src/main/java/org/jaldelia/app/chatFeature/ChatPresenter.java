/*
 * Contract the chat activity calls: attach a view (null detaches it), then load the conversation
 * or send text.
 */
package org.jaldelia.app.chatFeature;

public interface ChatPresenter {
    void setView(ChatView view);
    void loadMessages();
    void sendMessage(String message);
}
