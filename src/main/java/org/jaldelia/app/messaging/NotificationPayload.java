/*
 * Mutable holder for one parsed data message; MessagingService keeps one instance and overwrites
 * its fields for each message.
 */
package org.jaldelia.app.messaging;

public final class NotificationPayload {
    String cluster;
    String eventId;
    String message;
    String title;
    String type;
    String time;

    public NotificationPayload(){

    }
}
