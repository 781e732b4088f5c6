/*
 * Error callback for the treasure hunt request: any error becomes "Please try again", shown only
 * while a view is attached.
 */
package org.jaldelia.app.scoreboard;

import io.reactivex.functions.Consumer;

final class TreasureHuntErrorAction implements Consumer {
    private final TreasureHuntPresenterImpl presenter;

    @Override
    public void accept(Object throwable) {
        if (presenter.view != null)
            presenter.view.showError("Please try again");
    }

    TreasureHuntErrorAction(TreasureHuntPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
