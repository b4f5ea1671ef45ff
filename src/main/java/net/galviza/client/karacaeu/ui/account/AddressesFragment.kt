/*
 * Lists the user's saved addresses in two tabs, shipping at position 0 and billing at any other
 * position, and lets the user delete, edit or add one. Data comes from the activity-scoped
 * AccountViewModel: initStartRequest asks for addresses, and the state2 observer rebuilds the list
 * when they load or fetches again after a delete. refreshAddressList reads the selectedTab
 * companion field, which onTabSelected updates, so the tab choice is shared by every instance and
 * restored in onViewCreated. onPause clears state2 so an old state is not replayed when the screen
 * returns.
 */
package net.galviza.client.karacaeu.ui.account

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.AddressBindingBase
import app.altarex.di.AddressAddUpdateFragmentDirections
import com.google.android.material.tabs.TabLayout
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.ui.locale.LocaleViewModel
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@MenuItemId(menuItemId = R.id.account)
@ToolbarConfig(backDrawableId = R.drawable.ic_close_white, hasBrandMark = false)
class AddressesFragment : Hilt_AddressesFragment(), TabLayout.OnTabSelectedListener {

    override val layoutId: Int
        get() = R.layout.fragment_account_addresses

    override fun getListLayoutId(): Int = R.layout.item_address

    override val viewModel: AccountViewModel by activityViewModels()

    companion object {
        var selectedTab = 0
    }

    override fun setUpViewModelStateObservers() {
        // The view model is shared with the activity, so observing with the view's lifecycle stops
        // updates once this view is destroyed.
        viewModel.state2.observe(viewLifecycleOwner, ::onStateChanged)
    }

    override fun onBindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val vb = binding as AddressBindingBase

        val addressEU = item as AddressEU
        vb.setAddress(addressEU)

        vb.textRemove.setSafeOnClickListener {
            // The delete request is only sent if the user accepts; dismissing does nothing.
            AltarexAlertDialog.FACTORY.buildAlert(requireContext(), getString(R.string.delete_address_alert_dialog)) {
                acceptText = getString(R.string.dialog_accept)
                dismissText = getString(R.string.dialog_dismiss)
                onAccept = {
                    viewModel.deleteAddressEU(altarexPref.userId.orEmpty(), addressEU.addressId)
                }
                onDismiss = {
                }
            }.show()
        }

        // The ISO code is null-safe, so an address with no country still reaches the lookup, as
        // null.
        vb.countryName.text = LocaleViewModel.findCountryName(addressEU.country?.isocode)
    }

    override fun onItemClicked(item: Any, binding: ViewDataBinding) {
        val address = item as AddressEU
        // Editing passes the clicked address with the fourth and fifth flags both false; the
        // new-address button passes null with exactly one of them true.
        findNavController().navigate(AddressAddUpdateFragmentDirections(
            getString(R.string.edit_address_title),
            true,
            address,
            false,
            false,
            true
        ))
    }

    fun refreshAddressList() {
        val isShippingTab = selectedTab == 0

        binding.buttonNewAddress.text = getString(
            if (isShippingTab) R.string.new_shipping_address
            else R.string.new_billing_address
        )

        // The flags are nullable, so "== true" leaves out null values; an address with
        // shippingAddress true and billingAddress null shows only on tab 0.
        val addresses = viewModel.addresses?.addresses?.filter {
            if (isShippingTab) it.shippingAddress == true
            else it.billingAddress == true
        }
        // With no loaded data the adapter gets an empty list, which sets isEmpty to true below.
        adapter.setItems(addresses ?: emptyList())

        binding.isEmpty = adapter.items.isEmpty()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the shared state stops the AddressDeletedState from being replayed when the
        // observer is attached again, which would fetch again.
        viewModel.state2.value = null
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        selectedTab = tab!!.position
        refreshAddressList()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.my_address))

        binding.tabs.addOnTabSelectedListener(this)

        binding.list.adapter = adapter

        binding.buttonNewAddress.setSafeOnClickListener {
            // Reads the tab's current position from the TabLayout, not from the companion field.
            val shipping = binding.tabs.selectedTabPosition == 0
            findNavController().navigate(AddressAddUpdateFragmentDirections(
                getString(
                    if (shipping) R.string.add_new_shipping_address_text
                    else R.string.add_new_billig_address_text
                ),
                true,
                null,
                shipping,
                !shipping,
                true
            ))
        }

        binding.tabs.selectTab(binding.tabs.getTabAt(selectedTab))
    }

    override fun initStartRequest() { // the first commit's "override fun onRetry": the base's first-load hook
        viewModel.getAddressesEU()
    }

    private fun onStateChanged(state: AccountViewModel.AccountState?) { // null: a screen cleared the shared state
        when (state) {
            is AccountViewModel.AccountState.AddressesLoadedState -> {
                refreshAddressList()
            }

            is AccountViewModel.AccountState.AddressDeletedState -> {
                // A successful delete does not edit the list in place; a fresh fetch follows, and
                // its AddressesLoadedState then redraws the list.
                viewModel.getAddressesEU()
            }
            else -> {
            }
        }
    }
}
