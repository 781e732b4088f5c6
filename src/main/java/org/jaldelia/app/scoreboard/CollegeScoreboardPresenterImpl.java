package org.jaldelia.app.scoreboard;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.api.JaldeliaApi;

/**
 * Fetches the college scoreboard and routes the result or the error to the view.
 */
public final class CollegeScoreboardPresenterImpl implements CollegeScoreboardPresenter {
    @Inject
    JaldeliaApi api;

    CollegeScoreboardView view;

    /**
     * Injection happens in the constructor, so the context must be the JaldeliaApplication; a
     * non-application context throws ClassCastException.
     */
    public CollegeScoreboardPresenterImpl(Context context) {
        ((JaldeliaApplication) context).component.inject(this);
    }

    @Override
    public final void setView(CollegeScoreboardView view) {
        this.view = view;
    }

    @Override
    public final void loadScoreboard() {
        // The network call runs on Schedulers.io() and the callbacks run on the main thread.
        api.getScoreBoard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new CollegeScoreboardSuccessConsumer(this),
                        new CollegeScoreboardErrorConsumer(this)
                );
    }
}
