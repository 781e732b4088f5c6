/*
 * Shared success consumer for score submission; it casts the response to StatusResponse and reads
 * its status code without keeping it.
 */
package syritec;

import io.reactivex.functions.Consumer;

import org.jaldelia.app.scoreboard.StatusResponse;

final class ScoreSuccessHandler implements Consumer {
    static final Consumer instance = new ScoreSuccessHandler();

    @Override
    public final void accept(Object statusResponse) {
        ((StatusResponse) statusResponse).statusCode.intValue();
    }

    private ScoreSuccessHandler() {
    }
}
