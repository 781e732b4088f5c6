/*
 * Module that supplies the Application as the Context for every Context-taking provider, and
 * SharedPreferences opened from it.
 */
package org.jaldelia.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule2 {
    private Application application;
    private AppComponent2 component;

    public AppModule2(Application application) { this.application=application; }

    @Provides
    public Context provideContext() { return application; }

    @Provides
    public SharedPreferences provideSharedPreferences() {
        // Private mode keeps the file to this app; the fixed name means every injection point
        // reads and writes the same file.
        return application.getSharedPreferences("FestemberUserDetails",Context.MODE_PRIVATE);
    }

    @Provides
    public AppComponent2 provideComponent() {
        return component;
    }
}
