/*
 * Supplies five app services to the dependency graph, each built directly from the injected
 * Context, and the matching factory classes call these methods. No method carries a scope
 * annotation, so each request gets a new object.
 */
package org.jaldelia.app;

import android.content.Context;

import dagger.Provides;

import org.jaldelia.app.data.EventDbHelper;
import org.jaldelia.app.data.EventStore;
import org.jaldelia.app.events.PreferencesConsumer;
import org.jaldelia.app.login.QrImageSaver;
import org.jaldelia.app.profile.QrCodeHelper;
import org.jaldelia.app.tshirt.PreferencesHolder;

@dagger.Module
public final class AppModule {

    @Provides
    public final EventStore provideStorage(Context context) {
        // Callers see only the EventStore type, and the database-backed EventDbHelper is the
        // implementation behind it.
        return new EventDbHelper(context);
    }

    @Provides
    public final QrImageSaver provideLogin(Context context) {
        return new QrImageSaver(context);
    }

    @Provides
    public final PreferencesHolder provideTshirt(Context context) {
        return new PreferencesHolder(context);
    }

    @Provides
    public final PreferencesConsumer provideEvents(Context context) {
        return new PreferencesConsumer(context);
    }

    @Provides
    public final QrCodeHelper provideProfile(Context context) {
        return new QrCodeHelper(context);
    }

}
