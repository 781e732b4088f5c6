/*
 * Firebase messaging service that turns incoming FCM messages into system notifications. Each data
 * message is parsed into the one shared payload object and routed: chat questions open
 * ChatActivity, broadcasts open SplashActivity, and cluster or event messages are shown only after
 * an RxJava query on the EventStore finds a subscribed match. Those pipelines end in
 * NotifyClusterConsumer or NotifyEventConsumer, which read payload back from this service when
 * they fire, so they show whatever it holds at that moment. A message that also carries a
 * notification block gets a second, generic notification built from its body.
 */
package org.jaldelia.app.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.festember18.app.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;
import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.chatFeature.ChatActivity;
import org.jaldelia.app.data.EventStore;
import org.jaldelia.app.events.EventClusters;
import org.jaldelia.app.splash.SplashActivity;

public class MessagingService extends FirebaseMessagingService {

    /**
     * Used as both the channel id and the builder's channel id; the channel is created again
     * before each notification on Android O and later.
     */
    private static String channelId = "Festember Channel";
    private static String channelName = "General Notifications";
    NotificationPayload payload;

    @Inject
    EventStore eventRepository;

    /**
     * Static counter shared by all instances; each notify uses and then increments it, so
     * notifications get distinct ids and do not replace each other until the process restarts and
     * it returns to 0.
     */
    private static int notificationId = 0;

    private Uri soundUri;

    @Override
    public void onCreate(){
        super.onCreate();
        JaldeliaApplication application = (JaldeliaApplication) getApplicationContext();
        // Injection has to run before onMessageReceived, which uses eventRepository; payload and
        // soundUri are also created once per service instance here.
        application.component.inject(this);

        payload = new NotificationPayload();
        soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Only data messages are routed; an empty data map skips straight to the
        // notification-block handling below.
        if (remoteMessage.getData().size() > 0) {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            // Time as HH:mm plus a day number equal to day-of-month minus 2: a message on the 15th
            // at 18:05 gives "18:05 , Day 13", and one on the 1st gives Day -1.
            final String timestamp = format.format(new Date()) + " , Day " + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH) - 2);

            final Map<String, String> data = remoteMessage.getData();
            // optString returns an empty string for a missing key, so every payload field is
            // non-null.
            JSONObject jsonObject = new JSONObject(data);
            payload.message = jsonObject.optString("message");
            payload.title = jsonObject.optString("title");
            payload.cluster = jsonObject.optString("cluster");
            // Underscores become spaces and the value is upper-cased so it can be compared with
            // the upper-cased cluster names below; for example "fine_arts" becomes "FINE ARTS".
            payload.cluster = payload.cluster.replaceAll("_", " ").toUpperCase();
            payload.type = jsonObject.optString("type");
            payload.eventId = jsonObject.optString("event_id");
            payload.time = timestamp;
            // The branches are tried in order: type "qa" opens chat, cluster "all" goes to
            // everyone, event_id 0 (or one that is missing or not a number) means a cluster-wide
            // message, and anything else is a single event.
            if (payload.type.equalsIgnoreCase("qa")) {
                // true selects ChatActivity as the tap target.
                showNotification(payload, true);
            }
            else if (payload.cluster.equalsIgnoreCase("all")) {
                showNotification(payload, false);

            }
            else if (jsonObject.optInt("event_id") == 0){
                // Copied into a local so the lambda captures this message's cluster and not
                // whatever a later message writes into the shared payload.
                String cluster = payload.cluster;
                // The notification is shown once if at least one matching event is subscribed; with
                // none, firstOrError fails and the error is discarded.
                eventRepository.getEvents()
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(Observable::fromIterable)
                        .filter(VisibleEventPredicate.instance)
                        .filter(event -> EventClusters.getClusterName(event.cluster).toUpperCase().equals(cluster))
                        .firstOrError()
                        .map(AlwaysTrueFunction.instance)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NotifyClusterConsumer(this), NoOpConsumer.instance);
            }
            else {
                // Exactly one subscribed event must have this id: singleOrError fails on none or
                // on several matches, and NoOpErrorConsumer drops that error, so nothing is shown.
                final int eventId = jsonObject.optInt("event_id");
                eventRepository.getEvents()
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(Observable::fromIterable)
                        .filter(ExposedEventPredicate.instance)
                        .filter(event -> event.eventId == eventId)
                        .singleOrError()
                        .map(AlwaysTrueMapper.instance)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NotifyEventConsumer(this), NoOpErrorConsumer.instance);
            }
        }

        if (remoteMessage.getNotification() != null) {
            // Notifications built from this block get a fixed title and the block's body, and open
            // SplashActivity when tapped.
            String messageBody = remoteMessage.getNotification().getBody();

            Intent intent = new Intent(this, SplashActivity.class);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification that opens the same
            // activity share one PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setContentTitle("Festember")
                    .setContentText(messageBody);
            notificationBuilder.setColor(Color.argb(255, 0x23, 0x2a, 0x43));
            // setAutoCancel(false) keeps the notification in the shade after it is tapped.
            notificationBuilder.setAutoCancel(false)
                    .setSound(soundUri)
                    .setStyle(new NotificationCompat.BigTextStyle());
            notificationBuilder.setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android O; on older versions the builder's channel id is
            // ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);

                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder.setChannelId(channelId);

            }

            notificationManager.notify(notificationId++, notificationBuilder.build());
        }
    }


    /**
     * Builds and posts one notification from the payload's title and message, with the full
     * message as the expanded text; launchChat picks ChatActivity over SplashActivity as the tap
     * target.
     */
    final void showNotification(NotificationPayload payload, boolean launchChat){

        Intent intent = launchChat ? new Intent(this, ChatActivity.class) : new Intent(this, SplashActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(payload.title)
                .setContentText(payload.message);
        notificationBuilder.setColor(Color.argb(255, 0x23, 0x2a, 0x43));
        notificationBuilder.setAutoCancel(false)
                .setSound(soundUri)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(payload.message));
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);

            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId(channelId);

        }

        notificationManager.notify(notificationId++, notificationBuilder.build());

    }


    /**
     * Targets for AlwaysTrueMapper and AlwaysTrueFunction; the notify consumers ignore the value
     * they receive.
     */
    static final Boolean alwaysTrueForEvent() throws Exception {
        return true;
    }

    static final Boolean alwaysTrueForCluster() throws Exception {
        return true;
    }

}
