/*
 * Fetches the treasure hunt scoreboard through the injected JaldeliaApi. The result goes to the
 * attached TreasureHuntView through TreasureHuntSuccessAction or TreasureHuntErrorAction, and both
 * of those read the view field.
 */
package org.jaldelia.app.scoreboard;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.api.JaldeliaApi;

public final class TreasureHuntPresenterImpl implements TreasureHuntPresenter {
    /**
     * Null before attachView and after the activity detaches; both actions drop results that
     * arrive while it is null.
     */
    TreasureHuntView view;

    @Inject
    JaldeliaApi api;

    /**
     * The context must be the JaldeliaApplication, or the cast fails.
     */
    public TreasureHuntPresenterImpl(Context context) {
        ((JaldeliaApplication)context).component.inject(this);
    }

    @Override
    public void loadScores() {
        // The request runs on the io scheduler and its callbacks run on the main thread; each call
        // starts a new request.
        api.getTreasureScoreBoard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new TreasureHuntSuccessAction(this),
                        new TreasureHuntErrorAction(this)
                );
    }

    @Override
    public void attachView(TreasureHuntView scoreboardView) {
        this.view = scoreboardView;
    }
}
