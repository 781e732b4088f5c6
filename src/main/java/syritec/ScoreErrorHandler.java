package syritec;

import android.util.Log;

/**
 * Error callback for score posting; every failure is logged the same way.
 */
final class ScoreErrorHandler implements a.b.d.f {
    static final a.b.d.f instance = new ScoreErrorHandler();

    @Override
        public final void a(Object throwable) {
            Log.e("Jaldelia", "No internet connection to update score");
        }

    private ScoreErrorHandler() {}
}
