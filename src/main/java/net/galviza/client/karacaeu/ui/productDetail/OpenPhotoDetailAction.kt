/*
 * Opens the photo detail screen at the image pager's current page. It passes the view model's
 * variants and a shared-element transition named pdpPager on the pager.
 */
package net.galviza.client.karacaeu.ui.productDetail

import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.databinding.ProductDetailBinding6
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import app.productdetail.ToPhotoDetailFragmentAction

/**
 * Launches the photo detail screen at the current pager position.
 */
internal class OpenPhotoDetailAction(private val fragment: ProductDetailFragment) : () -> Unit {
    override fun invoke() {
        val binding = fragment.binding as ProductDetailBinding6
        // The page the user is viewing becomes the start position, so photo detail opens on the
        // same image.
        val selectedPosition = binding.imagePager.currentItem

        val extras = FragmentNavigatorExtras(
            binding.imagePager to "pdpPager"
        )

        // variants must be non-null by now, because the !! throws before any navigation is tried.
        val variants = fragment.viewModel.variants!!
        val direction = ToPhotoDetailFragmentAction(selectedPosition, variants)

        try {
            val controller = fragment.findNavController()
            controller.currentDestination?.let {
                // Navigates only while the current destination is this fragment, so a second tap
                // made after leaving the screen does nothing.
                if (it is FragmentNavigator.Destination &&
                    ProductDetailFragment::class.java.name == it.className
                ) {
                    controller.navigate(direction, extras)
                }
            }
        } catch (_: Exception) {
            // If navigating with the transition throws, the fallback navigates to the same
            // direction without the shared-element extras.
            fragment.safeNavigateFromNavController(direction)
        }
    }
}
