package syritec;

import org.jaldelia.app.scoreboard.StatusResponse;

/**
 * Success callback for score posting; it reads the status code and ignores it.
 */
final class ScoreSuccessHandler implements a.b.d.f {
    static final a.b.d.f instance = new ScoreSuccessHandler();

    @Override
    public final void a(Object statusResponse) {
        ((StatusResponse) statusResponse).statusCode.intValue();
    }

    private ScoreSuccessHandler() {
    }
}
