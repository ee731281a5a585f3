/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served): the service a push is handed to.
 * Firebase itself delivers nothing here; a push is delivered by building the service and calling onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
