/*
 * Receives SharedPreferences by injection from the application component. The context passed in
 * must be the JaldeliaApplication, or the cast throws.
 */
package org.jaldelia.app.events;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;

public final class PreferencesConsumer {
    @Inject
    SharedPreferences preferences;
    public PreferencesConsumer(Context context) {
        ((JaldeliaApplication) context).component
                .inject(this);
    }
}
