/*
 * Shows the service's current payload as a normal notification once the single matching subscribed
 * event is found; the emitted value is ignored.
 */
package org.jaldelia.app.messaging;

import io.reactivex.functions.Consumer;

final class NotifyEventConsumer implements Consumer {
    private final MessagingService service;

    public final void accept(Object value) {
        service.showNotification(service.payload, false);
    }

    NotifyEventConsumer(MessagingService service) {
        this.service = service;
    }
}
