package org.jaldelia.app.messaging;

/**
 * It drops errors from the cluster lookup, including when no event matches.
 */
final class NoOpConsumer implements a.b.d.f {


    static final a.b.d.f instance = new NoOpConsumer();

    @Override
    public final void a(Object value) {}

    private NoOpConsumer(){

    }
}
