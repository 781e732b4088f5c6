package org.jaldelia.app.messaging;

/**
 * When the single subscribed event in the cluster is found, it shows the current payload as a
 * normal notification.
 */
final class NotifyClusterConsumer implements a.b.d.f {
    private final MessagingService service;

    @Override
    public final void a(Object value) {
        service.showNotification(service.payload, false);
    }

    NotifyClusterConsumer(MessagingService service) {
        this.service = service;
    }
}
