/*
 * Firebase messaging service that defers messages and tokens to the base class, only adding a
 * debug log for each received message.
 */
package net.galviza.client.karacaeu.service.commonmobileservices.push.factory

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class GMSPushService: FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.d("TAG", "onMessageReceived: GMS")

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
