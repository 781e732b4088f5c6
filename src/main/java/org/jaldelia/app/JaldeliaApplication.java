/*
 * Builds the dependency graph once when the process starts and keeps it in component, which
 * MainActivity uses to inject itself.
 */
package org.jaldelia.app;

import android.app.Application;

import dagger.internal.Preconditions;

public class JaldeliaApplication extends Application {

    public AppComponent2 component;

    @Override
    public void onCreate() {
        super.onCreate();


        AppComponent.Builder builder = AppComponent.builder();
        // AppModule2 receives this Application; modules still unset get default instances before
        // the component is built.
        builder.appModule2 = Preconditions.checkNotNull(new AppModule2(this));
        if (builder.appModule2 == null)
            throw new IllegalStateException(AppModule2.class.getCanonicalName()+" must be set");
        if (builder.featureModule == null)
            builder.featureModule = new FeatureModule();
        if (builder.appModule == null)
            builder.appModule = new AppModule();
        if (builder.networkModule == null)
            builder.networkModule = new NetworkModule();
        component = new AppComponent(builder);
    }
}
