/*
 * Dagger members injector that fills a score submitter's API client and preferences fields from
 * two providers, calling each provider again on every injection.
 */
package syritec;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jaldelia.app.api.JaldeliaApi;

public final class ScoreSubmitterMembersInjector implements MembersInjector<JaldeliaScoreSubmitter> {
    private final Provider<JaldeliaApi> apiProvider;

    private final Provider<SharedPreferences> prefsProvider;

    @Override
    public final void injectMembers(JaldeliaScoreSubmitter instance) {
        // Injecting into null fails immediately with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
        instance.prefs = prefsProvider.get();
    }

    private ScoreSubmitterMembersInjector(Provider<JaldeliaApi> apiProvider, Provider<SharedPreferences> prefsProvider) {
        // These null checks take effect only when assertions are enabled.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Static factory, the only way to build one since the constructor is private.
     */
    public static MembersInjector<JaldeliaScoreSubmitter> create(Provider<JaldeliaApi> apiProvider, Provider<SharedPreferences> prefsProvider) {
        return new ScoreSubmitterMembersInjector(apiProvider, prefsProvider);
    }
}
