/*
 * A shared HttpLoggingInterceptor.Logger whose log method ignores each message, so interceptors
 * that use it print nothing.
 */
package org.jaldelia.app;

import okhttp3.logging.HttpLoggingInterceptor;

final class NoOpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
    }

    private NoOpLogger() {
    }

    static final HttpLoggingInterceptor.Logger INSTANCE = new NoOpLogger();
}
