// Stand-in for euromessage-android (not served): its FCM service. A Euromessage push is kept by the manager as
// received (no notification is drawn).
package euromsg.com.euromobileandroid.service;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import euromsg.com.euromobileandroid.model.Message;

public class EuroFirebaseMessagingService extends FirebaseMessagingService {
    public static final List<Message> received = new ArrayList<>();

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Message message = new Message(this, remoteMessage.getData());
        if (message.getEmPushSp() != null) synchronized (received) { received.add(message); }
    }

    @Override
    public void onNewToken(@NonNull String token) {}
}
