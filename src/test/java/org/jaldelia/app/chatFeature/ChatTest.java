/*
 * Robolectric tests of the chat screen against the test server. A signed-in user sees an organiser
 * reply and sends a message, which is appended trimmed and is still there when the conversation is
 * opened again. A blank message is not sent, and a session the server refuses shows an error view.
 * Each test opens the screen with the menu's extra and lets the opening play for a second before
 * reading the chat RecyclerView's children.
 */
package org.jaldelia.app.chatFeature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.festember18.app.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;

import org.jaldelia.app.AppTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ChatTest extends AppTestBase {

    @Test
    public void conversationWithTheOrganisersIsShownAndAMessageSent() throws Exception {
        int id = signIn("Chatty User");
        server.addOrganiserReply(id, "Welcome to the festival!");
        ChatActivity chat = open();
        // The fetch runs on an io thread, so the test polls; the trailing bar comes from
        // shownText.
        waitFor(() -> shownText(chat).equals("Welcome to the festival!|"));

        ((EditText) chat.findViewById(R.id.chat_message_editText)).setText("  Where is the main stage?  ");
        chat.findViewById(R.id.chat_send_button).performClick();
        waitFor(() -> shownText(chat).equals("Welcome to the festival!|Where is the main stage?|"));
        // A successful send empties the input; the leading and trailing spaces were trimmed, as
        // the expected row shows.
        assertEquals("", ((EditText) chat.findViewById(R.id.chat_message_editText)).getText().toString());

        // The server keeps it: the conversation opened again shows both.
        ChatActivity again = open();
        waitFor(() -> shownText(again).equals("Welcome to the festival!|Where is the main stage?|"));
    }

    @Test
    public void blankMessageIsNotSentAndARefusedSessionShowsAnError() throws Exception {
        signIn("Quiet User");
        // The network runs at once, so whatever is sent has come back after the looper idles.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ChatActivity chat = open();
        ((EditText) chat.findViewById(R.id.chat_message_editText)).setText("   ");
        chat.findViewById(R.id.chat_send_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No row was added and the blank text is still in the input, so nothing was treated as
        // sent.
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.chat_recyclerView)).getAdapter().getItemCount());
        assertEquals("   ", ((EditText) chat.findViewById(R.id.chat_message_editText)).getText().toString());

        // The server refuses this token, so the next open fails and shows the error view instead
        // of messages.
        prefs().edit().putString("token", "expired").apply();
        ChatActivity refused = open();
        shadowOf(Looper.getMainLooper()).idle();
        TextView error = (TextView) refused.findViewById(R.id.chat_error_textView);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Please try again", error.getText().toString());
    }

    /** Opens the chat as the menu does, cloud opening played out. */
    private static ChatActivity open() {
        Intent fromMenu = new Intent(app(), ChatActivity.class).putExtra("cloudOutAnimation", true);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, fromMenu).setup().get();
        // One second of main-looper time lets the opening requested by the extra finish before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return chat;
    }

    /** The messages in the chat list, each followed by "|". */
    private static String shownText(ChatActivity chat) {
        ViewGroup list = (ViewGroup) chat.findViewById(R.id.chat_recyclerView);
        StringBuilder text = new StringBuilder();
        // Only attached children are read; two rows "A" and "B" give "A|B|".
        for (int i = 0; i < list.getChildCount(); i++)
            text.append(((TextView) list.getChildAt(i).findViewById(R.id.chat_message)).getText()).append('|');
        return text.toString();
    }
}
