/*
 * Robolectric tests of the feedback form, which has six rating bars, checkbox rows and two text
 * fields. The helpers reach rows through the RecyclerView's view holders, so they can touch only
 * rows that are bound. submit taps the last child of the layout that holds the artists field. One
 * test checks the answers as the server records them, one the form's own refusals, and one a
 * refusal from the server.
 */
package org.jaldelia.app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.jaldelia.app.AppTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends AppTestBase {

    // Opened as the menu opens it, with the clouds animation, which is let run out.
    private static FeedbackActivity open() {
        Intent intent = new Intent(app(), FeedbackActivity.class).putExtra("cloudOutAnimation", true);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        // 1100 ms of looper time lets the clouds animation finish before any row is touched.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return activity;
    }

    private static void rate(FeedbackActivity activity, int row, int stars) {
        ((RatingBar) activity.feedbackRecyclerView.findViewHolderForAdapterPosition(row).itemView
                .findViewById(com.festember18.app.R.id.ratingBar)).setRating(stars);
    }

    private static void tick(FeedbackActivity activity, int row) {
        activity.feedbackRecyclerView.findViewHolderForAdapterPosition(row).itemView
                .findViewById(com.festember18.app.R.id.feedback_checkbox).performClick();
    }

    private static void submit(FeedbackActivity activity) {
        ViewGroup form = (ViewGroup) activity.feedbackArtistsEditText.getParent();
        // The last child of the form is the control that sends the feedback.
        form.getChildAt(form.getChildCount() - 1).performClick();
    }

    @Test
    public void feedbackIsSent() throws Exception {
        int userId = signIn("Feedback User");
        FeedbackActivity activity = open();
        // row % 5 + 1 rates rows 0 to 5 as 1, 2, 3, 4, 5, 1, the first six expected responses.
        for (int row = 0; row < 6; row++) rate(activity, row, row % 5 + 1);
        // These two ticks are what the seventh expected response records.
        tick(activity, 7);
        tick(activity, 14);
        activity.feedbackSuggestionsEditText.setText("More food stalls " + userId);
        activity.feedbackArtistsEditText.setText("A band");
        submit(activity);
        // The activity finishes asynchronously, so it is awaited before the toast is read.
        waitFor(activity::isFinishing);
        assertEquals("Thank You", ShadowToast.getTextOfLatestToast());
        JsonObject sent = null;
        // The server holds every user's feedback; the entry with this user id is picked, and the
        // last one if there are several.
        for (JsonObject f : server.feedbacks()) {
            if (f.get("user_id").getAsInt() == userId) sent = f;
        }
        JsonArray data = sent.getAsJsonArray("data");
        String[] expected = {"1", "2", "3", "4", "5", "1", "10000001", "More food stalls " + userId, "A band"};
        assertEquals(expected.length, data.size());
        for (int i = 0; i < expected.length; i++) {
            // Question ids run from 1 in the order of the expected answers.
            assertEquals(i + 1, data.get(i).getAsJsonObject().get("question_id").getAsInt());
            assertEquals(expected[i], data.get(i).getAsJsonObject().get("response").getAsString());
        }
        assertFalse(sent.get("is_admin").getAsBoolean());
    }

    @Test
    public void missingCheckboxesOrRatingsAreRefused() throws Exception {
        int userId = signIn("Feedback Refused");
        FeedbackActivity activity = open();
        // All six bars are rated but no box is ticked, so the checkbox message comes first.
        for (int row = 0; row < 6; row++) rate(activity, row, 4);
        submit(activity);
        assertEquals("Please fill at least 1 Checkbox", ShadowToast.getTextOfLatestToast());
        // One tick satisfies the checkbox check, and the zero rating then trips the rating check.
        tick(activity, 9);
        rate(activity, 3, 0);
        submit(activity);
        assertEquals("Please fill all the Rating Bars", ShadowToast.getTextOfLatestToast());
        // Ticking row 9 again clears it, so once the rating is restored the checkbox message
        // returns.
        tick(activity, 9);
        rate(activity, 3, 2);
        submit(activity);
        assertEquals("Please fill at least 1 Checkbox", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // None of the stored feedback belongs to this user, so no refused form was sent.
        for (JsonObject f : server.feedbacks()) assertTrue(f.get("user_id").getAsInt() != userId);
    }

    @Test
    public void aRefusalShowsTheServersMessage() throws Exception {
        signIn("Feedback Stale");
        // The server rejects this token, and its own message is what the toast must show.
        prefs().edit().putString("token", "stale").apply();
        FeedbackActivity activity = open();
        for (int row = 0; row < 6; row++) rate(activity, row, 3);
        tick(activity, 8);
        submit(activity);
        waitFor(() -> "Invalid user or token".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
