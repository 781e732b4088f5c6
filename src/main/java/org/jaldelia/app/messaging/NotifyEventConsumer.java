package org.jaldelia.app.messaging;

/**
 * When the subscribed event with the given id is found, it shows the current payload.
 */
final class NotifyEventConsumer implements a.b.d.f {
    private final MessagingService service;

    public final void a(Object value) {
        service.showNotification(service.payload, false);
    }

    NotifyEventConsumer(MessagingService service) {
        this.service = service;
    }
}
