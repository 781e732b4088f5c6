/*
 * Presenter that reads the session token and user id from the injected preferences, calls the API
 * on an io thread and hands the results to the attached view on the main thread. The constructor
 * must run injection first, because both API methods dereference api and preferences. With no
 * stored session, an empty token and user id 0 are sent. Every callback checks view for null, so a
 * result that arrives after attachView(null) is dropped, and every failure maps to the same retry
 * message.
 */
package org.jaldelia.app.treasurehunt.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.api.JaldeliaApi;
import org.jaldelia.app.treasurehunt.model.Treasure;

public final class TreasureHuntPresenter implements TreasureHuntInterface {
    @Inject
    JaldeliaApi api;

    @Inject
    SharedPreferences preferences;

    TreasureHuntView view;

    /**
     * The context must be the JaldeliaApplication.
     */
    public TreasureHuntPresenter(Context context) {
        ((JaldeliaApplication) context).component.inject(this);
    }

    @Override
    public final void attachView(TreasureHuntView view) {
        this.view = view;
    }

    @Override
    public final void loadTreasures() {
        // subscribeOn puts the request on an io thread even though it is written after observeOn,
        // and observeOn moves both callbacks to the main thread, where the view is touched.
        api.getTreasures(preferences.getString("token", ""), preferences.getInt("user-id", 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // The views measure from location, so each treasure's coordinates become one.
                    for (Treasure treasure : response.treasures) {
                        // The provider name only labels the Location; latitude and longitude are
                        // the only values set on it.
                        treasure.location = new Location("gps");
                        treasure.location.setLatitude(treasure.latitude);
                        treasure.location.setLongitude(treasure.longitude);
                    }
                    if (view != null)
                        view.showTreasures(response.treasures);
                }, throwable -> {
                    if (view != null)
                        view.showMessage("Please try again");
                });
    }

    @Override
    public final void claimTreasure(int treasureId) {
        api.sendTreasureFound(preferences.getString("token", ""), preferences.getInt("user-id", 0), treasureId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (view != null)
                        view.showMessage(response.message);
                }, throwable -> {
                    if (view != null)
                        view.showMessage("Please try again");
                });
    }
}
