package org.jaldelia.app.messaging;

/**
 * This is the success callback for FCM registration; it ignores the result.
 */
final class SuccessConsumer implements a.b.d.f {


    static final a.b.d.f instance = new SuccessConsumer();

    private SuccessConsumer(){

    }

    @Override
    public final void a(Object o) throws Exception {
        InstanceIdService.ignoreResult();
    }
}
