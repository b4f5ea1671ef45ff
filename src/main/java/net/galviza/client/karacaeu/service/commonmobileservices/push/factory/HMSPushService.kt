/*
 * Push service that logs each new token, value included, and each received message under logTag,
 * with no further handling.
 */
package net.galviza.client.karacaeu.service.commonmobileservices.push.factory

import android.util.Log
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class HMSPushService: HmsMessageService() {
    private val logTag = "PushDemoLog"

    override fun onNewToken(token: String?) {
        Log.i(logTag, "receive token: $token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.d(logTag, "onMessageReceived: HMS")
    }
}
