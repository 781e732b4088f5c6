package org.jaldelia.app.events;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Ignores each item; completion alone triggers the cache read.
 */
final class NoOpConsumer implements Consumer<List<Event>> {
    static final Consumer<List<Event>> INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(List<Event> value) {
    }

    private NoOpConsumer() {
    }
}
