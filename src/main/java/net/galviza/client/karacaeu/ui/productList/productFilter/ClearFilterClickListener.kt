/*
 * Click handler that clears one filter facet. It deselects every value, resets and hides the
 * selected-count label, then asks the view model to reload products.
 */
package net.galviza.client.karacaeu.ui.productList.productFilter

import android.view.View
import app.databinding.ListItemBinding2
import kotlin.jvm.internal.Ref
import net.galviza.client.karacaeu.ui.productList.ProductListViewModel

internal class ClearFilterClickListener(
    private val filterItemRef: Ref.ObjectRef<ListItemBinding2>,
    private val viewModel: ProductListViewModel
) : (View) -> Unit {
    override fun invoke(clearBtn: View) {
        // Throws if the bound row has no facet.
        val facet = filterItemRef.element.item!!
        for (value in facet.values) {
            value.selected = false
        }
        filterItemRef.element.valueText.text = "0"
        filterItemRef.element.valueText.visibility = View.GONE
        // Runs after deselection, so the reload sees the cleared values.
        viewModel.refreshProducts()
    }

}
