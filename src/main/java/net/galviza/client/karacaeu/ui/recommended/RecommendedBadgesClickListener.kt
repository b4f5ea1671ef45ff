/*
 * Click handler for a recommended product row that shows the product's badges in a modal popup
 * list under the row's value text. With no badges it does nothing. Otherwise the icon is shown,
 * the value text is hidden, and the holder is handed to RecommendedDismissListener.
 */
package net.galviza.client.karacaeu.ui.recommended

import app.ui.adapters.SpinnerTextAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import app.gift.RecommendedProduct
import recommended.RecommendedDismissListener

class RecommendedBadgesClickListener(
    private val item: RecommendedProduct,
    private val holder: RecommendedListAdapter.RecommendedListViewHolder
): (View) -> Unit {
    override fun invoke(view: View) {
        val badges = item.badges
        if(badges != null){
            holder.binding.iconView.visibility = View.VISIBLE

            // INVISIBLE rather than GONE keeps the text's size and place, which the popup uses as
            // its anchor and for its width.
            holder.binding.valueText.visibility = View.INVISIBLE
            val listPopupWindow = ListPopupWindow(holder.themedContext)
            listPopupWindow.anchorView = holder.binding.valueText

            listPopupWindow.setAdapter(
                SpinnerTextAdapter(
                    holder.binding.root.context,
                    badges!!
                )
            )
            listPopupWindow.setOnDismissListener(RecommendedDismissListener(holder))

                // Half the anchor's bottom margin, e.g. 16px gives an offset of 8; layout params
                // without margins give 0.
                listPopupWindow.verticalOffset = ((holder.binding.valueText.layoutParams as? ViewGroup.MarginLayoutParams)?.let{
                    it.bottomMargin
                }?:0) / 2
                listPopupWindow.isModal = true
                // For example, a 200px value text gives a 350px popup.
                listPopupWindow.width = (holder.binding.valueText.width * 1.75).toInt()
                listPopupWindow.show()
                // ListPopupWindow has a list view only while showing, so the list is styled after
                // show(); disabling it keeps the rows from reacting to taps.
                val listView = listPopupWindow.listView
                listView?.isEnabled = false
                listView?.divider = ColorDrawable(Color.GRAY)
                listView?.dividerHeight = 2

        }
    }
}
