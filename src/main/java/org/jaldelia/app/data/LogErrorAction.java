/*
 * Shared error consumer for the onUpgrade stream; it ignores the throwable and logs a fixed
 * upgrade-error message.
 */
package org.jaldelia.app.data;

import io.reactivex.functions.Consumer;

final class LogErrorAction implements Consumer {

    static final Consumer errorHandler = new LogErrorAction();

    private LogErrorAction() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        EventDbHelper.logUpgradeError();
    }
}
