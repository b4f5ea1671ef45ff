/*
 * Shows the add-address form with a new, empty Address bound to the layout, inside the shared,
 * activity-scoped AccountViewModel. It observes state2 and nulls it on pause, in the same way as
 * AccountFragment.
 */
package net.galviza.client.karacaeu.ui.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import net.galviza.client.karacaeu.base.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AddressFormBinding3
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.data.model.Address
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@ToolbarConfig(backDrawableId = R.drawable.ic_baseline_arrow_back_ios_24, hasBrandMark = false)
@MenuItemId(R.id.accountFragment)
@AndroidEntryPoint
class AddAddressFragment : Hilt_AddAddressFragment<AddressFormBinding3, AccountViewModel>() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * This is the same activity ViewModelStore that accountViewModel() uses, so this screen gets
     * the AccountViewModel instance already in use by AccountFragment.
     */
    override val viewModel: AccountViewModel by createViewModelLazy(
        AccountViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * A new Address each time the fragment is created, so the form starts empty.
     */
    private var address: Address = Address()

    override val layoutId: Int
        get() {
            return R.layout.fragment_account_add_address
        }

    override fun setUpViewModelStateObservers() {

        observe(this, viewModel.state2) { state ->
            when (state) {
                else -> {
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the shared state so AccountFragment does not receive this screen's last value.
        viewModel.state2.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.label_address))

        // Data binding links the form fields to this object.
        binding.address = address

        binding.buttonSave.setSafeOnClickListener {

        }


    }
}
