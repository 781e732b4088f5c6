/*
 * Feeds data messages to MessagingService the way Firebase delivers them, and counts the
 * notifications posted through the shadow NotificationManager. Chat answers and messages for all
 * notify, while a cluster's messages notify only when the user follows an event in that cluster.
 * Events are stored and registered through the service's own repository first, with the IO
 * scheduler swapped for a trampoline so the lookups finish before each count is read. A second
 * test checks that a token refresh reaches the test server under the signed-in user.
 */
package org.jaldelia.app.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaldelia.app.AppTestBase;
import org.jaldelia.app.chatFeature.ChatActivity;
import org.jaldelia.app.events.Event;
import org.jaldelia.app.splash.SplashActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

public class MessagingTest extends AppTestBase {

    @Test
    public void pushesNotifyForChatAllAndWhatTheUserFollowsOnly() {
        // The store is read at once, so a push that notifies has done so after the looper idles.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        List<Event> events = Arrays.asList(new Gson().fromJson("[{\"event_id\": 901, \"event_name\": \"Sand Art\","
                + " \"event_cluster\": \"Fine_Arts\"}, {\"event_id\": 902, \"event_name\": \"Street Dance\","
                + " \"event_cluster\": \"Dance\"}, {\"event_id\": 903, \"event_name\": \"Clay Modelling\","
                + " \"event_cluster\": \"Fine_Arts\"}]", Event[].class));
        // Registering 901 and 903 makes the user follow only Fine_Arts events. Event 902, in
        // Dance, is stored but not registered, which is why the dance pushes below must stay
        // silent.
        service.eventRepository.insertEvents(events).toList().blockingGet();
        service.eventRepository.register(901).blockingGet();
        service.eventRepository.register(903).blockingGet();
        ShadowNotificationManager shown = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));

        // A qa push notifies without any followed event, and tapping it opens ChatActivity.
        push(service, "type", "qa", "title", "Organisers", "message", "The stage is behind the library");
        assertEquals(1, shown.size());
        Notification answer = shown.getAllNotifications().get(0);
        assertEquals("The stage is behind the library", answer.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(ChatActivity.class.getName(), shadowOf(answer.contentIntent).getSavedIntent().getComponent().getClassName());

        // A push to the all cluster adds a second notification whose tap opens the splash screen.
        push(service, "cluster", "all", "title", "Welcome", "message", "Gates open at nine");
        assertEquals(2, shown.size());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(shown.getAllNotifications().get(1).contentIntent).getSavedIntent().getComponent().getClassName());

        // The pushes name the cluster in lowercase, yet they match the stored Fine_Arts events.
        // Both event_id 0 and a followed id (901) notify, taking the count from 2 to 3 and then to
        // 4.
        push(service, "cluster", "fine_arts", "event_id", "0", "title", "Fine Arts", "message", "Results are out");
        assertEquals(3, shown.size());
        push(service, "cluster", "fine_arts", "event_id", "901", "title", "Sand Art", "message", "Moved to the beach");
        assertEquals(4, shown.size());

        // Dance has no registered event, so neither its cluster-wide push nor the one for 902 is
        // shown. The count stays at 4.
        push(service, "cluster", "dance", "event_id", "0", "title", "Dance", "message", "Results are out");
        push(service, "cluster", "dance", "event_id", "902", "title", "Street Dance", "message", "Starts late");
        assertEquals(4, shown.size());

        // Without an event id, a cluster's message goes to whoever follows the cluster.
        push(service, "cluster", "fine_arts", "title", "Fine Arts", "message", "Stalls open at ten");
        assertEquals(5, shown.size());
    }

    @Test
    public void tokenRefreshRegistersTheTokenForTheSignedInUser() throws Exception {
        int id = signIn("Token User");
        // The token held by FirebaseInstanceId must match what the test server stored for this
        // user id. waitFor gives the refresh's upload time to arrive.
        Robolectric.buildService(InstanceIdService.class).create().get().onTokenRefresh();
        waitFor(() -> FirebaseInstanceId.getInstance().getToken().equals(server.fcmToken(id)));
    }

    /** Delivers a data message as Firebase would. */
    private static void push(MessagingService service, String... keysAndValues) {
        // Arguments are read as key, value pairs, so their count must be even; with an odd count,
        // reading the last value throws ArrayIndexOutOfBoundsException. A repeated key keeps its
        // last value.
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        service.onMessageReceived(new RemoteMessage(data, null));
        // Idling runs whatever the service posted to the main looper, so the notification count is
        // final when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
