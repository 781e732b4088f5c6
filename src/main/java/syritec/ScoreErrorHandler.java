/*
 * Shared error consumer for score submission that logs one fixed message and ignores the error it
 * is given.
 */
package syritec;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class ScoreErrorHandler implements Consumer {
    static final Consumer instance = new ScoreErrorHandler();

    @Override
        public final void accept(Object throwable) {
            Log.e("Jaldelia", "No internet connection to update score");
        }

    private ScoreErrorHandler() {}
}
