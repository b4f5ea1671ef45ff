/*
 * Handles a tap on a coupon row's copy icon by putting the coupon code on the clipboard, swapping
 * the copy icon for a copied label, and showing a full-width, undimmed dialog pinned to the top as
 * a toast. Three paths dismiss the dialog and swap the icon back: its close button, the row's root
 * view leaving the window, or a two-second timer. The detach and timer paths each cancel the
 * other. Since the class is a (View) -> Unit, an instance can be passed wherever a click callback
 * of that type is expected.
 */
package net.galviza.client.karacaeu.ui.account.coupons

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.coupon.GameCoupon
import net.galviza.client.karacaeu.R

/**
 * The holder and coupon are fixed at construction, so a tap always copies this coupon's code, even
 * if the holder is later rebound.
 */
class CouponCopyAction(
    private val holder: DiscountCouponsAdapter.DiscountViewHolder,
    private val coupon: GameCoupon
) : (View) -> Unit {

    override fun invoke(v: View) {
        // The swap happens before the clipboard and dialog work, so the label shows at once; every
        // dismiss path below reverses it.
        holder.binding.ivCopy.visibility = View.GONE
        holder.binding.tvCopied.visibility = View.VISIBLE

        // To copy text into clipboard on button click
        val clipboardManager = ContextCompat.getSystemService(holder.binding.root.context, ClipboardManager::class.java)
        // When the clipboard service lookup returns null, nothing is copied, but the label and
        // dialog still appear.
        clipboardManager?.setPrimaryClip(ClipData.newPlainText("", coupon.couponCode))

        // Custom Toast
        val styledToast = Dialog(holder.binding.root.context)
        styledToast?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        styledToast?.setCancelable(true)
        styledToast?.setContentView(R.layout.custom_toast_layout)
        styledToast?.window?.setGravity(Gravity.TOP)
        styledToast?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        styledToast?.window?.setDimAmount(0f)
        val windowParams = styledToast?.window?.attributes
        // The changed width and height only take effect once the attributes object is assigned
        // back to the window below.
        windowParams!!.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        styledToast?.window?.attributes = windowParams
        // The custom layout must contain an ImageView with id ivClose, or this cast throws before
        // the dialog is shown.
        val ivClose = styledToast?.findViewById(R.id.ivClose) as ImageView
        ivClose.setOnClickListener {
            styledToast.dismiss()
            holder.binding.ivCopy.visibility = View.VISIBLE
            holder.binding.tvCopied.visibility = View.GONE
        }

        //display the Toast
        styledToast?.show()

        // hide the Toast after specific time automatically
        val hideHandler = Handler(Looper.getMainLooper())
        // If the row leaves the window first, this listener removes itself, clears every pending
        // post on hideHandler so the timer never fires, then dismisses the dialog and restores the
        // icons.
        val detachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}
            override fun onViewDetachedFromWindow(view: View) {
                view.removeOnAttachStateChangeListener(this)
                hideHandler.removeCallbacksAndMessages(null)
                styledToast.dismiss()
                holder.binding.ivCopy.visibility = View.VISIBLE
                holder.binding.tvCopied.visibility = View.GONE
            }
        }
        holder.binding.root.addOnAttachStateChangeListener(detachListener)
        // After 2000 ms, the timer first drops the detach listener so a later detach cannot
        // dismiss and restore a second time.
        hideHandler.postDelayed({
            holder.binding.root.removeOnAttachStateChangeListener(detachListener)
            styledToast.dismiss()
            holder.binding.ivCopy.visibility = View.VISIBLE
            holder.binding.tvCopied.visibility = View.GONE
        },2000)
    }
}
