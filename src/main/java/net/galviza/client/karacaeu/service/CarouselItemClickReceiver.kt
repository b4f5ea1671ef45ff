/*
 * Handles the broadcast for a clicked push carousel item. When both the item and its URL are in
 * the extras, it opens MainNavHostActivity in a fresh task and passes the URL on as an extra.
 */
package net.galviza.client.karacaeu.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import euromsg.com.euromobileandroid.model.CarouselItem
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity

class CarouselItemClickReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        println("Tıklandı")
        val bundle = intent.extras
        if(bundle != null) {
            val clickedCarouselItem: CarouselItem? = bundle.getParcelable("CarouselItemClickedKey")
            val carouselUrl = bundle.getString("CarouselItemClickedUrl", null)
            if (clickedCarouselItem != null) {
                // The parcelled item only gates the launch; only the URL is forwarded.
                if (carouselUrl != null) {
                    try {
                        val i = Intent(context, MainNavHostActivity::class.java).apply {
                            // NEW_TASK is needed to start an activity from a receiver context, and
                            // CLEAR_TASK clears the existing task before MainNavHostActivity
                            // starts.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            putExtra("net.galviza.client.karacaeu.ui.main.CAROUSEL_CLICKED_URL", carouselUrl)
                        }
                        context.startActivity(i)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        println("The link is not formatted properly!")
                    }
                }
            }
        } else {
            println("intent extras is null.")
        }
    }
}
