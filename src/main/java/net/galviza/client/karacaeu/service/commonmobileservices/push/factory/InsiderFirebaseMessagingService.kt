/*
 * Routes incoming FCM messages between the Euromsg base service and Insider, and registers each
 * new push token with both Euromsg and Adjust.
 */
package net.galviza.client.karacaeu.service.commonmobileservices.push.factory

import com.adjust.sdk.Adjust
import com.google.firebase.messaging.RemoteMessage
import com.pelteno.insider.Insider
import euromsg.com.euromobileandroid.EuroMobileManager
import euromsg.com.euromobileandroid.model.Message
import euromsg.com.euromobileandroid.service.EuroFirebaseMessagingService

class InsiderFirebaseMessagingService : EuroFirebaseMessagingService(){
    override fun onMessageReceived(message: RemoteMessage) {
        // Only messages whose data yields a non-null emPushSp go to the Euromsg base class.
        if(Message(this, message.data).emPushSp != null) {
            super.onMessageReceived(message)
        } else {
            // Other messages are handed to Insider when source equals "Insider" with case counted;
            // any remaining message is dropped.
            if(message.data.containsKey("source") &&
                message.data["source"].equals("Insider", false)){
                Insider.Instance.handleFCMNotification(applicationContext, message)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is registered with Euromsg, a sync follows, and then Adjust receives the same
        // token.
        EuroMobileManager.getInstance().subscribe(token, applicationContext)
        EuroMobileManager.getInstance().sync(applicationContext)
        Adjust.setPushToken(token, applicationContext)
    }

}
