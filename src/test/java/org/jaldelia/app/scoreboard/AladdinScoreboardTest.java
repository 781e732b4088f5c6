/*
 * Checks the game leaderboard screen against the test server. Scores are posted through the game's
 * own submitter for each signed-in user. The screen is reached by a tap on the game's home screen,
 * and its rows are read back in rank order. A later, higher score followed by a simulated pull
 * must reorder the rows without adding a second fragment. The shared left-while-loading check is
 * also run for this screen.
 */
package org.jaldelia.app.scoreboard;

import static org.junit.Assert.assertEquals;

import com.festember18.app.R;

import org.jaldelia.app.AppTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;

import syritec.AladdinHomeActivity;
import syritec.JaldeliaScoreSubmitter;

public class AladdinScoreboardTest extends AppTestBase {

    // Posts a game's score for the given user as the game does at the end of a run.
    private static void scored(int userId, int score) throws Exception {
        // The submitter reads the token and user id from preferences, so they are switched to this
        // user before each post. apply() updates the in-memory values at once.
        prefs().edit().putString("token", server.token(userId)).putInt("user-id", userId).apply();
        new JaldeliaScoreSubmitter(app()).submitScore(score);
        // Blocks until the server reports this score as the user's best for the game's key, so the
        // board is never opened before the post has landed.
        waitFor(() -> Integer.valueOf(score).equals(server.bestScore(userId, "aladdin_fly")));
    }

    @Test
    public void leaderboardShowsTheBestScoresByRankAndRefreshes() throws Exception {
        int first = signIn("Lead Climber"), second = signIn("Close Second");
        scored(first, 900002);
        scored(second, 900001);
        AladdinHomeActivity home = Robolectric.buildActivity(AladdinHomeActivity.class).setup().get();
        home.findViewById(R.id.imageView4).performClick();
        AladdinScoreboardActivity board = next(home, AladdinScoreboardActivity.class);
        // Only the leading rows are compared, since the board may list further users below these
        // two.
        waitFor(() -> !CollegeScoreboardTest.rows(board).isEmpty());
        String top = "1 Lead Climber 900002\n2 Close Second 900001\n";
        assertEquals(top, CollegeScoreboardTest.rows(board).substring(0, top.length()));

        // The second user now passes the first, so the refreshed board must swap ranks 1 and 2.
        scored(second, 900003);
        CollegeScoreboardTest.pullToRefresh(board.swipeRefreshLayout);
        waitFor(() -> CollegeScoreboardTest.rows(board).startsWith("1 Close Second 900003\n2 Lead Climber 900002\n"));
        // A single fragment after the refresh shows that the reload replaced the list rather than
        // stacking another one.
        assertEquals(1, board.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void scoresArrivingAfterTheUserLeftAreKept() throws Exception {
        signIn("Quick Leaver");
        CollegeScoreboardTest.leftWhileLoading(AladdinScoreboardActivity.class);
    }
}
