package net.galviza.client.karacaeu.ui.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.altarex.di.PlpDirections
import app.altarex.di.StoreDirections
import net.galviza.client.karacaeu.R

/**
 * Exits of the search screen: "show all" opens the product list for the query, the barcode button
 * the scanner, the store button the store finder.
 */
class SearchFragmentDirections private constructor() {
    companion object {
        fun actionSearchToSearchResult(title: String?, code: String?, sorts: String): NavDirections =
            PlpDirections(title, null, false, null, null, null, code, sorts, false)

        fun actionSearchToScanner(): NavDirections = ActionOnlyNavDirections(R.id.barcodeReaderFragment)

        fun actionGlobalStore(productId: String? = null): NavDirections = StoreDirections(productId)
    }
}
