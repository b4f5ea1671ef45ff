/*
 * Shows a bottom sheet listing either cities or districts taken from a view model scoped to the
 * navigation graph. The selectorType argument picks the list: "CITY" shows cities, and any other
 * value shows districts. The displayed names are the items' names, and currentItems keeps the
 * matching objects so a tapped position maps back to its object. A tap writes the selection into
 * the shared view model and dismisses the sheet. Picking a city also resets the selected district
 * to null.
 */
package net.galviza.client.karacaeu.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.ui.address.StringListAdapter
import databinding.RecyclerTextBinding
import dialogs.FastDeliveryAddressSelectorSheetArgs
import app.gift.City
import app.gift.Zone

import net.galviza.client.karacaeu.R

class FastDeliveryAddressSelectorSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    lateinit var binding: RecyclerTextBinding

    private val navArgs: FastDeliveryAddressSelectorSheetArgs by navArgs()

    /**
     * Scoped to the nav_graph graph, as FastDeliveryLocationDialog's, so the selection is shared with
     * the other screens in that graph.
     */
    private val viewModel: FastDeliveryDialogViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    /**
     * Lazy, so the adapter is built on its first use in onViewCreated.
     */
    private val adapter: StringListAdapter by lazy {
        StringListAdapter(this@FastDeliveryAddressSelectorSheet::clickListener)
    }

    /**
     * Holds the list whose names were submitted to the adapter, so index i here matches row i. It
     * is null when the view model's list was null.
     */
    private var currentItems: List<Any>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RecyclerTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            emptyText.text = getString(
                if (navArgs.selectorType == "CITY") R.string.no_city_found_text
                else R.string.no_district_found_text
            )

            list.adapter = adapter

            if (navArgs.selectorType == "CITY") {
                viewModel.cities.apply {
                    currentItems = this
                    adapter.submitList(this?.map { it.name })
                }
            } else {
                viewModel.districts.apply {
                    currentItems = this
                    adapter.submitList(this?.map { it.name })
                }
            }
        }
    }

    private fun clickListener(itemPosition: Int) {
        currentItems?.apply {
            // Out-of-range positions do nothing: with 3 items, position 3 fails the size check and
            // the sheet stays open.
            if (isNotEmpty() && this.size > itemPosition) {
                if (navArgs.selectorType == "CITY") {
                    // An item that is not a Zone is not selected, but the sheet is still
                    // dismissed.
                    if (this[itemPosition] is Zone) {
                        viewModel.selectedCity.value = this[itemPosition] as Zone
                        // Clears the district so a new city starts with no district chosen.
                        viewModel.selectedDistrict.value = null
                    }
                } else {
                    if (this[itemPosition] is City)
                        viewModel.selectedDistrict.value = this[itemPosition] as City
                }
                dismiss()
            }
        }
    }
}
