/*
 * Dagger members injector that fills an EventDbHelper's context field from a Context provider.
 * create builds it, and injectMembers throws NullPointerException when handed a null helper.
 */
package org.jaldelia.app.data;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DbHelperMembersInjector implements MembersInjector<EventDbHelper> {

    private static final boolean assertionsDisabled;
    private final Provider<Context> contextProvider;

    private DbHelperMembersInjector(Provider<Context> contextProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    @Override
    public final void injectMembers(EventDbHelper instance) {
        if (instance != null) {
            // The provider is queried on every call, so the helper gets whatever Context the
            // provider returns at injection time.
            instance.context = contextProvider.get();
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }

    public static MembersInjector<EventDbHelper> create(Provider<Context> contextProvider) {
        return new DbHelperMembersInjector(contextProvider);
    }

    static {
        // With this flag true, the constructor's null check on the provider is skipped.
        assertionsDisabled = true;
    }
}
