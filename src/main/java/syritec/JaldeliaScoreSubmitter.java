/*
 * Sends a finished score to the remote API. It reads the user's token and id from shared
 * preferences, which are injected along with the API client at construction.
 */
package syritec;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.api.JaldeliaApi;

public final class JaldeliaScoreSubmitter implements ScoreSubmitter {
    @Inject
    JaldeliaApi api;
    @Inject
    SharedPreferences prefs;

    /**
     * The context must be the application object, since it is cast to reach the injection
     * component.
     */
    public JaldeliaScoreSubmitter(Context context) {
        ((JaldeliaApplication) context).component.inject(this);
    }

    @Override
    public final void submitScore(int score) {
        String authToken = prefs.getString("token", "0");
        int userId = prefs.getInt("user-id", 0);

        // The request runs on an io thread, and its result or error is handled on the main thread.
        api.postScore(userId, authToken, score, 1, "aladdin_fly")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ScoreSuccessHandler.instance, ScoreErrorHandler.instance);
    }

}
