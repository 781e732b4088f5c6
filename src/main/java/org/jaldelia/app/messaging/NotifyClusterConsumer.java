package org.jaldelia.app.messaging;

import io.reactivex.functions.Consumer;

/**
 * When the first subscribed event in the cluster is found, it shows the current payload as a
 * normal notification.
 */
final class NotifyClusterConsumer implements Consumer {
    private final MessagingService service;

    @Override
    public final void accept(Object value) {
        service.showNotification(service.payload, false);
    }

    NotifyClusterConsumer(MessagingService service) {
        this.service = service;
    }
}
