/*
 * Fills a dialog's message TextView. The text comes from an explicit argument or is resolved from
 * resources. If there is text, it is shown with an optional typeface and a color; otherwise the
 * view is hidden.
 */
package app.dialog.text

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
class DialogTextHelper {
    companion object {

        @JvmStatic
        fun bindText(
            dialog: MaterialDialog,
            messageTextView: TextView,
            @StringRes messageRes: Int?,
            messageArg: CharSequence?,
            @StringRes errorRes: Int,
            robotoFont: Typeface?,
            color: Int?
        ) {
            // A non-null messageArg always wins. Resources are resolved from messageRes, with
            // errorRes, only when it is null.
            val resolvedText = messageArg ?: DialogUtils.resolveText(dialog, messageRes, errorRes, 8)

            if (resolvedText != null) {
                (messageTextView.parent as View).visibility = View.VISIBLE
                messageTextView.visibility = View.VISIBLE
                messageTextView.text = resolvedText
                // Apply typeface
                robotoFont?.let {
                    messageTextView.typeface = it
                }

                // Apply text color
                DialogUtils.applyColor(
                    messageTextView,
                    dialog.k,
                    color,
                )
            } else {
                // Only the TextView is hidden here; the parent keeps whatever visibility it had.
                messageTextView.visibility = View.GONE
            }
        }


    }
}
