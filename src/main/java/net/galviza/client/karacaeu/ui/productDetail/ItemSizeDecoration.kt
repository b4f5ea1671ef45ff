/*
 * Gives every RecyclerView item a layout size of 70% of size wide and 60% of size tall.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSizeDecoration(private val size: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        view.layoutParams.apply {
            // For example, a size of 500 gives 350 by 300, and toInt drops any fraction.
            width = (size * 0.7).toInt()
            height = (size * 0.6).toInt()
        }
    }
}
