// Stand-in for Firebase Messaging's service base: the app's service overrides these two callbacks;
// a test or the start calls them as Firebase would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here; Firebase's base class returns a binder.
        return null;
    }
}
