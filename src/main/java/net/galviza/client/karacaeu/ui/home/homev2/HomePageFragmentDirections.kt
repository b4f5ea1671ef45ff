package net.galviza.client.karacaeu.ui.home.homev2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.galviza.client.karacaeu.R

/**
 * The home page's ways to the search screen (the graph's global search action). SearchFragment
 * reads no arguments, so the two values of actionStartFragmentToSearchFragment are not passed on.
 */
class HomePageFragmentDirections private constructor() {
    companion object {
        fun actionStartFragmentToSearchFragment(query: String?, categoryId: String?): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_searchProductsFragment)

        fun actionGlobalSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_searchProductsFragment)
    }
}
