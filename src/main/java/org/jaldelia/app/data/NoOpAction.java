/*
 * Shared error consumer for resetEvents that discards any error, so a failed drop goes unreported.
 */
package org.jaldelia.app.data;

import io.reactivex.functions.Consumer;

final class NoOpAction implements Consumer {

    static final Consumer instance = new NoOpAction();

    private NoOpAction() {
    }

    @Override
    public final void accept(Object throwable) {
    }
}
