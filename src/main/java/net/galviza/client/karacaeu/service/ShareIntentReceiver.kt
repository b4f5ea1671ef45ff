/*
 * Runs after the user picks a share target and logs a "share" event with the chosen app, content
 * type and product id.
 */
package net.galviza.client.karacaeu.service

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import net.galviza.client.karacaeu.util.EventHelper

class ShareIntentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val chosen: ComponentName? = intent?.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)

        val type = intent!!.extras!!.getString("name")
        val product = intent.extras!!.getString("product")
        // With no chosen component, toString on the null package name yields the text "null".
        val app: String = chosen?.packageName.toString()

        if(type != null && product != null){
            val bundle = bundleOf(
                "method" to app,
                "content_type" to type,
                "content_id" to product
            )
            // The event is only logged when EventHelper.tracker is non-null.
            EventHelper.tracker?.logEvent("share", bundle)

            /**
             * Kullanıcı paylaşacağı uygulamayı seçtikten sonra burası tetiklenir.
             */
        }

    }
}
