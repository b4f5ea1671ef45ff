/*
 * Binds a delivery-address card to four variables: a view model, an AddressEU, a phone string and
 * an address id. Each setter stores its value, sets a bit in dirtyFlags under a lock and requests
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Clicks come back through two PositionClickListener instances into onItemClick,
 * which reads the stored view model and address or address id at click time.
 */
package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.navigation.findNavController
import app.basket.ui.DeliveryToAddressSelectorDirections
import listener.PositionClickListener
import net.galviza.client.karacaeu.base.binding.bindAddressText
import net.galviza.client.karacaeu.base.binding.bindOnSafeClick
import net.galviza.client.karacaeu.base.binding.bindOnSafeClickEditAddress
import net.galviza.client.karacaeu.base.binding.bindSubAddress
import net.galviza.client.karacaeu.base.binding.bindVisibility
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU
import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country
import net.galviza.client.karacaeu.ui.basket.DeliveryViewModel

/**
 * The private constructor receives the views that mapBindings found and passes eight of them to
 * AddressItemBinding2; init picks out the rest by index.
 */
class DeliveryAddressBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AddressItemBinding2(
        bindingComponent,
        root,
        bindings[13] as AppCompatTextView,
        bindings[4] as AppCompatButton,
        bindings[5] as FrameLayout,
        bindings[7] as TextView,
        bindings[8] as TextView,
        bindings[9] as TextView,
        bindings[2] as AppCompatTextView,
        bindings[10] as TextView
), PositionClickListener.ItemClickListener {

    /**
     * mapBindings fills a 14-slot array from root, and every cast in the constructor and in init
     * depends on each view's index in that array.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null))

    /**
     * Bits: 0x1 view model, 0x2 address, 0x4 phone, 0x8 address id, 0x10 full refresh. It starts
     * with every bit set until init's invalidateAll replaces it with 0x10.
     */
    var dirtyFlags: Long = -1

    // views
    val emptyAddressText: AppCompatTextView
    val addressDetail: AppCompatTextView
    val editLabel: AppCompatTextView
    val divider: View
    val nameText: AppCompatTextView

    // listeners
    val navigateListener: PositionClickListener
    /**
     * Built with this binding and the ids 2 and 1, the same ids that onItemClick switches on.
     */
    val selectListener: PositionClickListener

    init {
        // mapBindings has already located these views, so their tags are cleared, and setRootTag
        // then tags the root with this binding.
        changeAddressText.tag = null
        btnNewAddress.tag = null
        addressBox.tag = null
        (bindings[0] as LinearLayout).tag = null
        emptyAddressText = bindings[1] as AppCompatTextView
        emptyAddressText.tag = null
        addressDetail = bindings[11] as AppCompatTextView
        addressDetail.tag = null
        editLabel = bindings[12] as AppCompatTextView
        editLabel.tag = null
        divider = bindings[3] as View
        divider.tag = null
        nameText = bindings[6] as AppCompatTextView
        nameText.tag = null
        addressText.tag = null
        subAddressText.tag = null
        countryText.tag = null
        phoneText.tag = null
        addressPhoneText.tag = null
        setRootTag(root)
        navigateListener = PositionClickListener(this, 2)
        selectListener = PositionClickListener(this, 1)
        // invalidateAll sets only 0x10, which every group test in executeBindings includes, so the
        // first pass binds all views and both click listeners.
        invalidateAll()
    }

    /** Called when a view is clicked. 1 asks to remove the address, 2 opens the address selector. */
    override fun onItemClick(position: Int, view: View) {
        when (position) {
            1 -> {
                val viewModel = mViewModel
                val address = mAddress

                if (viewModel != null) {
                    // Once a view model is set, mAddress must be non-null here or the !! throws. A
                    // null addressId raises no event.
                    val removedAddressId = address!!.addressId
                    if (removedAddressId != null) {
                        viewModel.uiEvent.value = DeliveryViewModel.DeliveryEvent.OnRemoveAlert(removedAddressId)
                    }
                }
            }
            2 -> {
                val viewModel = mViewModel
                val addressId = mAddressId

                if (viewModel != null) {
                    // mAddressId must be non-null whenever a view model is set, or this line
                    // throws before navigating.
                    val selectedAddressId: Int = addressId!!
                    view.findNavController().navigate(DeliveryToAddressSelectorDirections(selectedAddressId))
                }
            }
        }
    }

    /**
     * Each setter follows the same order: store the field, OR its bit under the lock, notify with
     * the id that setVariable maps, then request a rebind.
     */
    override fun setAddress(address: AddressEU?) {
        mAddress = address
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * The value goes into mPhone, and only phoneText reads it, through the 0x4 bit.
     */
    override fun setTitle(phone: String?) {
        mPhone = phone
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(93)
        super.requestRebind()
    }

    /**
     * No view reads mAddressId during binding. It only marks 0x8 and is read when position 2 is
     * clicked.
     */
    override fun setAddressType(addressId: Int?) {
        mAddressId = addressId
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(96)
        super.requestRebind()
    }

    /**
     * Like the address id, the view model is not bound to any view. It is read only by
     * onItemClick.
     */
    override fun setViewModel(viewModel: DeliveryViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(105)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        // The snapshot and the reset happen under one lock, so a setter that runs during binding
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags

            dirtyFlags = 0
        }

        val address = mAddress
        var margin = 0.0f
        val phone = mPhone
        // This is non-zero when the address changed (0x2) or on a full refresh (0x10).
        val addressFlags = dirtyFlagsLocal and 0x12L
        var hasAddress = false
        val addressPhone: String?
        val noAddress: Boolean
        val countryName: String?
        val fullName: String?

        if (addressFlags != 0L) {
            val firstName: String?
            val lastName: String?
            val country: Country?
            if (address != null) {
                firstName = address.firstName
                lastName = address.lastName
                country = address.country
                addressPhone = address.phone
            } else {
                firstName = null
                lastName = null
                country = null
                addressPhone = null
            }

            noAddress = address == null

            if (address != null) {
                hasAddress = true
            }

            if (addressFlags != 0L) {
                dirtyFlagsLocal = if (noAddress) {
                    dirtyFlagsLocal or 0x40L
                } else {
                    dirtyFlagsLocal or 0x20L
                }
            }

            // The names are joined through string templates, so "Ada" and "Lovelace" give "Ada
            // Lovelace".
            val firstNameWithSpace = firstName + " "
            // the button margin depends on whether an address is present
            margin = btnNewAddress.resources.getDimension(if (noAddress) 2131165372 else 2131165872)
            // A missing country leaves countryName null.
            countryName = country?.getLocalizedName()
            fullName = firstNameWithSpace + lastName
        } else {
            countryName = null
            fullName = null
            addressPhone = null
            noAddress = false
        }

        // Phone text rebinds on its own bit or on a full refresh.
        val phoneFlags = dirtyFlagsLocal and 0x14L

        // Listeners are attached only on a full refresh, because they never change after init.
        if (dirtyFlagsLocal and 0x10L != 0L) {
            changeAddressText.bindOnSafeClick(navigateListener)
            editLabel.bindOnSafeClick(selectListener)
        }
        // getDimension returns pixels as a float, and toInt truncates, so 12.75 gives a 12 px
        // margin on all four sides.
        if (dirtyFlagsLocal and 0x12L != 0L) {
            val buttonView: View = btnNewAddress
            val params = buttonView.layoutParams as ViewGroup.MarginLayoutParams
            val marginPx = margin.toInt()
            params.setMargins(marginPx, marginPx, marginPx, marginPx)
            buttonView.layoutParams = params
            // hasAddress and noAddress are always opposite here, so the address views and the
            // empty text never show together.
            addressBox.bindVisibility(hasAddress)
            emptyAddressText.bindVisibility(noAddress)
            addressDetail.bindOnSafeClickEditAddress(address)
            divider.bindVisibility(hasAddress)
            TextViewBindingAdapter.setText(nameText, fullName)
            addressText.bindAddressText(address)
            subAddressText.bindSubAddress(address)
            TextViewBindingAdapter.setText(countryText, countryName)
            phoneText.bindVisibility(hasAddress)
            TextViewBindingAdapter.setText(addressPhoneText, addressPhone)
        }
        if (phoneFlags != 0L) {
            TextViewBindingAdapter.setText(phoneText, phone)
        }
    }

    /**
     * This returns true while any bit remains, including bits that bind no view, such as 0x1 or
     * 0x8.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Ids other than 105, 4, 93 and 96 are left to the caller by returning false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            105 -> {
                setViewModel(variable as DeliveryViewModel?)
            }
            4 -> {
                setAddress(variable as AddressEU?)
            }
            93 -> {
                setTitle(variable as String?)
            }
            96 -> {
                setAddressType(variable as Int?)
            }
            else -> return false
        }
        return true
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
