/*
 * Gives each RecyclerView item horizontal spacing that alternates by adapter position, plus a full
 * gap below every item. Even positions get the full gap on the left and half on the right; odd
 * positions get the reverse.
 */
package app.image

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AlternatingItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    val spacing: Int = 16
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The local value shadows the dp field with pixels. For example, 16 dp at density 2.0
        // gives 32 px and a half of 16; at density 1.5 it gives 24 and 12.
        val spacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.spacing.toFloat(),
            context.resources.displayMetrics
        ).toInt()
        val halfSpacing = spacing / 2
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams

        // NO_POSITION (-1) gives a remainder of -1, so such views take the odd branch.
        if (layoutParams.viewAdapterPosition % 2 == 0) {
            outRect.left = spacing
            outRect.right = halfSpacing
        } else {
            outRect.left = halfSpacing
            outRect.right = spacing
        }

        outRect.bottom = spacing
    }

}
