package org.jaldelia.app.tshirt;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;

public final class PreferencesHolder {

    @Inject
    SharedPreferences preferences;

    public PreferencesHolder() {
    }

    /**
     * The context must be the JaldeliaApplication instance, or the cast fails.
     */
    public PreferencesHolder(Context context) {
        ((JaldeliaApplication) context).component.inject(this);
    }

}
