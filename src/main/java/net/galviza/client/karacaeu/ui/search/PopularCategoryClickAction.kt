/*
 * Click handler for a popular category tile: it builds a navigation direction from the category's
 * name and id and navigates with the clicked view's NavController.
 */
package net.galviza.client.karacaeu.ui.search

import android.view.View
import androidx.navigation.findNavController
import app.catalog.Category
import com.bumptech.glide.e_2

/**
 * Opens the clicked popular category.
 */
internal class PopularCategoryClickAction(
    private val category: Category,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val direction = e_2.c(
            category.name,
            category.categoryId,
            false,
            null,
            null,
            null,
            508
        )
        // The controller is looked up from the clicked view, so that view must sit inside a
        // navigation host.
        view.findNavController().navigate(direction)
    }
}
