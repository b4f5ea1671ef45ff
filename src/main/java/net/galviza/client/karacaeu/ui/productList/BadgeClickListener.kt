/*
 * Each click builds a new BottomSheetDialog holding one padded TextView; the clicked view itself
 * is not used.
 */
package net.galviza.client.karacaeu.ui.productList

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.galviza.client.karacaeu.data.model.uimodel.product.Badge

/**
 * Click on a product row's badge: shows the badge's text in a bottom sheet.
 */
class BadgeClickListener(private val badge: Badge?, private val fragment: ProductListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = BottomSheetDialog(fragment.requireContext())
        // Converts 16 dp to pixels, e.g. density 2.75 gives 44 px on every side.
        val padding = (16 * fragment.resources.displayMetrics.density).toInt()
        dialog.setContentView(TextView(fragment.requireContext()).apply {
            setPadding(padding, padding, padding, padding)
            // Falls back to the badge name when the text is null; a null badge leaves the sheet
            // empty.
            text = badge?.text ?: badge?.name
        })
        dialog.show()
    }
}
