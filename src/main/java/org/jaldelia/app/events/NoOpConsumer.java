/*
 * Ignores each Long emitted by cache insertion; loadEvents acts only on completion or error.
 */
package org.jaldelia.app.events;

import io.reactivex.functions.Consumer;

import java.util.List;

final class NoOpConsumer implements Consumer<Long> {
    static final Consumer<Long> INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Long value) {
    }

    private NoOpConsumer() {
    }
}
