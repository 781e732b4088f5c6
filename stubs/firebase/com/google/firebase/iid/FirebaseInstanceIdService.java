// Stand-in for Firebase's FirebaseInstanceIdService (no registry serves Firebase here). Only the
// members the app calls: the host, or a test playing it, calls onTokenRefresh.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
