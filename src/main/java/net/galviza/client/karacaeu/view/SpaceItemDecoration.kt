package net.galviza.client.karacaeu.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] pixels between the items of a horizontal list (the recommended products under the
 * favorites): every item but the last gets it on its right side.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.right = if (position != RecyclerView.NO_POSITION && position < last) space else 0
    }
}
