// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (no registry serves Firebase
// here). Only the members the app calls: the host, or a test playing it, delivers a push by
// calling onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
