/*
 * Shows a product's badges as a dropdown list under the row's email text when the row is clicked.
 * Before the popup opens, the avatar is made visible and the email text invisible, and the holder
 * is handed to a PopupDismissListener for when the popup closes.
 */
package net.galviza.client.karacaeu.ui.home.homev2

import app.ui.adapters.PopupDismissListener
import app.ui.adapters.SpinnerTextAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import app.gift.RecommendedProduct

internal class BadgesPopupListener(
    private val item: RecommendedProduct,
    private val holder: ProductHomeAdapter.ProductHomeViewHolder
) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // A product with null badges leaves the row unchanged and opens no popup.
        item.badges?.let { badgesList ->
            holder.binding.avatar.visibility = View.VISIBLE
            holder.binding.emailText.visibility = View.INVISIBLE
            val popUp = ListPopupWindow(holder.themedContext).apply {
                anchorView = holder.binding.emailText
                setAdapter(SpinnerTextAdapter(holder.binding.root.context, badgesList))
                setOnDismissListener(PopupDismissListener(holder))
                // Half the anchor's bottom margin, for example 16 px gives an offset of 8; the
                // offset is 0 when the layout params carry no margins.
                verticalOffset =
                    (holder.binding.emailText.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?.div(
                        2
                    ) ?: 0
                isModal = true
                // The popup is wider than its anchor: a 200 px email text gives a 350 px popup.
                width = (holder.binding.emailText.width * 1.75).toInt()
            }
            // The list view exists only once the popup is showing, so it is styled after show().
            popUp.show()
            popUp.listView?.apply {
                // Disabling the list makes the badge rows display only, so they cannot be clicked.
                isEnabled = false
                divider = ColorDrawable(Color.GRAY)
                dividerHeight = 2
            }
        }
    }

}
