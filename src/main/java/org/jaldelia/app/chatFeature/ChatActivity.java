/*
 * A chat screen. On creation it receives its presenter by injection, attaches itself as the
 * presenter's view, binds a RecyclerView to a message list it owns, and asks for the conversation.
 * The send button passes trimmed text to the presenter. The presenter's callbacks do one of three
 * things: replace the whole list, append one stored message, or show an error line. The adapter
 * reads the same list object, so every change to it is paired with a notify call. The view is
 * detached in onDestroy, and a cloud-out animation may play on the first resume.
 */
package org.jaldelia.app.chatFeature;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.festember18.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.main.CloudsViewReverse;

public class ChatActivity extends AppCompatActivity implements ChatView {

    /**
     * Set when app.component.inject(this) runs in onCreate; it is null before that call.
     */
    @Inject
    ChatPresenter presenter;

    private boolean cloudAnimationPlayed = false;
    /**
     * Handed to ChatAdapter by reference, so the adapter reads these exact elements; any change
     * here must be followed by an adapter notify call.
     */
    private final List<ChatMessage> messages = new ArrayList<>();
    private ChatAdapter adapter;
    private RecyclerView chatRecyclerView;
    private EditText messageEditText;
    private TextView errorTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        setTitle("Chat");
        JaldeliaApplication app = (JaldeliaApplication) getApplication();
        // Injection has to come before presenter.setView below, or presenter would still be null.
        app.component.inject(this);

        presenter.setView(this);

        chatRecyclerView = findViewById(R.id.chat_recyclerView);
        messageEditText = findViewById(R.id.chat_message_editText);
        errorTextView = findViewById(R.id.chat_error_textView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // With stack-from-end, a short conversation fills from the bottom, next to the input
        // field.
        layoutManager.setStackFromEnd(true);
        chatRecyclerView.setLayoutManager(layoutManager);
        adapter = new ChatAdapter(messages);
        chatRecyclerView.setAdapter(adapter);

        // Runs after setView and the view lookups, because its result calls showMessages, which
        // uses errorTextView, adapter and chatRecyclerView.
        presenter.loadMessages();
    }

    /**
     * The send button; an empty or blank message is not sent.
     */
    public void sendMessage(View v) {
        // Only the trimmed text is sent; for example, " hi " sends "hi" and "   " sends nothing.
        String message = messageEditText.getText().toString().trim();
        if (message.isEmpty()) {
            return;
        }
        presenter.sendMessage(message);
    }

    @Override
    public void showMessages(List<ChatMessage> list) {
        errorTextView.setVisibility(View.GONE);
        // The list is refilled in place rather than replaced, because the adapter holds this same
        // list instance.
        messages.clear();
        messages.addAll(list);
        adapter.notifyDataSetChanged();
        // On an empty list, size() - 1 would be -1, so the scroll is skipped.
        if (!messages.isEmpty()) {
            chatRecyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    public void addMessage(ChatMessage message) {
        // The field is cleared only once the server has stored the message, so a failed send
        // keeps the text for another try.
        errorTextView.setVisibility(View.GONE);
        messageEditText.setText("");
        messages.add(message);
        // The new item's index is the old size; for example, 5 messages grow to 6 and position 5
        // is inserted.
        adapter.notifyItemInserted(messages.size() - 1);
        chatRecyclerView.scrollToPosition(messages.size() - 1);
    }

    @Override
    public void showError(String error) {
        errorTextView.setText(error);
        errorTextView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With a null view, every presenter callback returns early, so results arriving after
        // destroy are dropped.
        presenter.setView(null);
    }

    @Override
    protected void onResume() {
        Intent intent = getIntent();
        // The flag keeps the cloud animation to the first resume only.
        if (!cloudAnimationPlayed) {
            // A missing extra defaults to false, so screens opened without it skip the animation.
            boolean cloudOutAnimation = (intent != null) && intent.getBooleanExtra("cloudOutAnimation", false);
            if (cloudOutAnimation) {
                getSupportActionBar().hide();
                CloudsViewReverse cloudsView = findViewById(R.id.cloud_out);
                cloudsView.restartAnimation();
                cloudsView.createClouds();
                cloudsView.setMode(1);
                Thread thread = new Thread(cloudsView);
                thread.start();
                // After 1 second the thread is stopped, the action bar shown again and the clouds
                // switched to mode 2.
                new Handler().postDelayed(() -> {
                    thread.interrupt();
                    getSupportActionBar().show();
                    cloudsView.setMode(2);
                }, 1000);
            }
            // The flag is set even when no animation ran, so later resumes never re-read the
            // intent.
            cloudAnimationPlayed = true;
        }
        super.onResume();
    }
}
