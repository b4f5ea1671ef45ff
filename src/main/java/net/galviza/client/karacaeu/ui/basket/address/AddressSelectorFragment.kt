/*
 * Shows the user's saved addresses inside the cart flow, lets them pick one as the delivery or
 * invoice address, and lets them delete one. The screen asks the shared view model to load
 * addresses once the binding is inflated. The results come back as an event on uiEvent, and
 * onStateChange copies them into the adapter. args.type decides both the title and which selection
 * a tap sets. After a tap, the screen pops back, and the choice remains in the view model that the
 * cart graph shares.
 */
package net.galviza.client.karacaeu.ui.basket.address

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.databinding.RecyclerViewBinding
import app.ui.address.AddressSelectorFragmentArgs
import com.google.android.play.core.assetpacks.i0_2
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment
import net.galviza.client.karacaeu.ui.basket.DeliveryViewModel
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import toolbar.ToolbarConfig

@ToolbarConfig
class AddressSelectorFragment :
    BaseViewModelFragment<RecyclerViewBinding, DeliveryViewModel>() {

    // The layout of this screen's binding (RecyclerLayoutBinding): recycler_view holds no list.
    override val layoutId = R.layout.fragment_address_selector

    /**
     * Scoped to the nav_cart graph, so every screen in that graph that requests it this way gets
     * the same instance and sees the selection made here.
     */
    private val viewModelLazy by navGraphViewModels<DeliveryViewModel>(R.id.nav_cart) {
        // Not a Hilt entry point itself: the activity's (Hilt) factory builds the view model.
        requireActivity().defaultViewModelProviderFactory
    }
    override val viewModel: DeliveryViewModel
        get() = viewModelLazy

    private val argsLazy by navArgs<AddressSelectorFragmentArgs>()
    private val args: AddressSelectorFragmentArgs
        get() = argsLazy

    /**
     * Stays null until onViewCreated runs. Address data that arrives before then is skipped by the
     * null check in onStateChange.
     */
    private var adapter: AddressSelectorAdapter? = null
    override fun onBindingInflated() {
        // This only starts the load. The list arrives later as an OnAddressesData event.
        viewModel.getAddressesEU()
    }

    override fun setUpViewModelStateObservers() {
        i0_2.Z(this, viewModel.uiEvent, ::onStateChange)
    }

    /**
     * Any other event type is ignored. On OnAddressesData, the adapter's whole list is replaced in
     * place and the list is redrawn.
     */
    private fun onStateChange(state: DeliveryViewModel.DeliveryEvent) {
        if (state is DeliveryViewModel.DeliveryEvent.OnAddressesData) {
            args.type.toString()
            adapter?.let {
                it.addresses.clear()
                it.addresses.addAll(state.list)
                it.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A type of 1 means delivery. Any other value, such as 0 or 2, gets the invoice title and
        // billing selection.
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainNavHostActivity).setTitle(
            getString(
                if (args.type == 1) R.string.label_delivery_address
                else R.string.invoice_adress
            )
        )

        adapter = AddressSelectorAdapter(
            args.type,
            { addressToDelete ->
                viewModel.removeAddressId(addressToDelete)
            },
            { selectedAddress ->
                if (args.type == 1) {
                    viewModel.selectShipping(selectedAddress)
                } else {
                    viewModel.selectBilling(selectedAddress)
                }

                Thread.sleep(300)
                // Returns to the previous screen. The selection stays in the graph-scoped view
                // model.
                findNavController().popBackStack()
            }
        )

        binding.recyclerView.adapter = adapter
    }
}
