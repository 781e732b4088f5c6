package org.jaldelia.app.messaging;

/**
 * It drops errors from the event lookup, so unmatched ids post nothing.
 */
final class NoOpErrorConsumer implements a.b.d.f {


    static final a.b.d.f instance = new NoOpErrorConsumer();

    @Override
    public final void a(Object value) {}

    private NoOpErrorConsumer(){

    }
}
