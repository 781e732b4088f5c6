package org.jaldelia.app.messaging;

/**
 * This is the error callback for FCM registration; it ignores the error.
 */
final class ErrorConsumer implements a.b.d.f {


    static final a.b.d.f instance = new ErrorConsumer();

    private ErrorConsumer(){

    }

    @Override
    public final void a(Object o) throws Exception {
        InstanceIdService.ignoreError();
    }
}
