// Stand-in for com.google.firebase:firebase-messaging (not served): the push service base; no push arrives here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(@NonNull RemoteMessage message) {}

    public void onNewToken(@NonNull String token) {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
