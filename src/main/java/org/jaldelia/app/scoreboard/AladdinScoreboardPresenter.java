/*
 * Loads the Aladdin scoreboard for the stored user through the injected API. Success and error
 * consumers then update the attached view. The constructor injects the fields through the
 * application's component before reading preferences, so the context passed in must be the
 * JaldeliaApplication.
 */
package org.jaldelia.app.scoreboard;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.api.JaldeliaApi;

public final class AladdinScoreboardPresenter implements AladdinPresenter {
    @Inject
    JaldeliaApi api;

    @Inject
    SharedPreferences preferences;

    /**
     * Read directly by both consumers; stays null until attachView, and while it is null they skip
     * all output.
     */
    AladdinScoreboardView view;

    Context context;

    /**
     * Static, so all presenter instances share it, and each constructor call overwrites it with
     * the value just read.
     */
    private static int userId;

    public AladdinScoreboardPresenter(Context context) {
        this.context = context;

        ((JaldeliaApplication) context).component.inject(this);

        // This works only after inject has filled preferences; it falls back to 107 when no
        // "user-id" is stored.
        userId = preferences.getInt("user-id", 107);
    }

    @Override
    public final void attachView(AladdinScoreboardView view) {
        this.view = view;
    }

    @Override
    public final void loadScores() {
        // Asks for the score board of userId with 10 and "aladdin_fly", runs the request on
        // Schedulers.io() and delivers the results on the main thread.
        api.getAladdinScoreBoard(userId, 10, "aladdin_fly")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new AladdinSuccessConsumer(this),
                        new AladdinErrorConsumer(this)
                );
    }
}
