/*
 * Fills the game activity's scoreSubmitter field from a provider, as a dagger members injector
 * built through the static create factory.
 */
package syritec;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameActivityMembersInjector implements MembersInjector<AladdinGameActivity> {
    private final Provider<ScoreSubmitter> scoreSubmitterProvider;

    @Override
    public final void injectMembers(AladdinGameActivity instance) {
        // Injecting into null fails here with NullPointerException rather than later.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.scoreSubmitter = scoreSubmitterProvider.get();
    }

    private GameActivityMembersInjector(Provider<ScoreSubmitter> scoreSubmitterProvider) {
        // This null check runs only when assertions are enabled.
        assert scoreSubmitterProvider != null;
        this.scoreSubmitterProvider = scoreSubmitterProvider;
    }

    public static MembersInjector<AladdinGameActivity> create(Provider<ScoreSubmitter> scoreSubmitterProvider) {
        return new GameActivityMembersInjector(scoreSubmitterProvider);
    }
}
