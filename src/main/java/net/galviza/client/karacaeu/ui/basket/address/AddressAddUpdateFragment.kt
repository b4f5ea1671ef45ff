/*
 * Runs an address entry screen with two address form panels. It sets up both panels once the
 * binding is inflated, checks their fields on submit, and asks the view model to save only if
 * every check passes. Site mode, read once from AppConfig.site, decides which fields are shown and
 * which validation branch each field falls into. The view model replies through resultLiveData,
 * and onStateChange turns each reply into a pick-list sheet or a result dialog. onPause resets
 * that stream to an idle event.
 */
package net.galviza.client.karacaeu.ui.basket.address

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import app.forms.FormUtils
import app.ui.address.AddressTextWatcher
import app.ui.address.AddressTextWatcherAlt
import app.databinding.AddressFormBinding2
import app.gift.District
import app.ui.listeners2.ViewShaker
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.account.accountViewModel
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import net.galviza.client.karacaeu.util.EventHelper
import config.AppConfig
import toolbar.ToolbarConfig
import java.util.regex.Pattern

/**
 * Hosts the address form bound to AddressAddUpdateViewModel, with the toolbar brand mark turned
 * off by the annotation.
 */
@ToolbarConfig(hasBrandMark = false)
class AddressAddUpdateFragment : Hilt_AddressAddUpdateFragment<AddressFormBinding2, AddressAddUpdateViewModel>() {

    /**
     * Scoped to this fragment; its resultLiveData is the only channel through which onStateChange
     * receives events.
     */
    override val viewModel: AddressAddUpdateViewModel by viewModels()
    private val accountViewModelLazy = accountViewModel()

    /**
     * Evaluated once when the fragment instance is created, so a later change to AppConfig.site
     * does not affect an existing screen; every site-specific branch below reads this flag.
     */
    private val isEnglishSite = AppConfig.site == "eng-site"

    override val layoutId: Int
        get() = R.layout.fragment_address_edit

    override fun onBindingInflated() {
        binding.viewModel = viewModel
        binding.rightPanel.countryLabel.tvError.setPadding(40,0,0,0)
        binding.rightPanel.cityLayout.isVisible = !isEnglishSite
        // The input type chosen here decides which branch of validateLayout checks this field,
        // because that method matches the exact type value: on the English site the postal-address
        // branch with its 8-character and character-set limits, otherwise the plain text branch.
        binding.rightPanel.noteEdit.inputType = if(!isEnglishSite) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        binding.leftPanel.countryLabel.tvError.setPadding(40,0,0,0)
        binding.leftPanel.cityLayout.isVisible = !isEnglishSite
        binding.leftPanel.noteEdit.inputType = if(!isEnglishSite) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        // On the English site the zone text field replaces the country picker label, and the
        // submit checks follow the same swap.
        if (isEnglishSite){
            binding.rightPanel.countryLabel.isVisible = false
            binding.leftPanel.countryLabel.isVisible = false
            binding.rightPanel.tilLabelZone.isVisible = true
            binding.leftPanel.tilLabelZone.isVisible = true
        }
        binding.submitButton.setSafeOnClickListener(::completeListener)
        // Observed with viewLifecycleOwner, so events stop reaching a destroyed view, while an
        // observer on a recreated view is handed the latest value; onPause resets that value for
        // this reason.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { onStateChange(it) }
        // The title is read once here and never pushed again. The cast requires the host activity
        // to be MainNavHostActivity.
        val titleStr = viewModel.toolbarTitle.get()
        if (titleStr != null)
            (requireActivity() as MainNavHostActivity).setTitle(titleStr)
        // Read only for the side effect of obtaining the account view model now; the
        // CompletedEvent handler uses the same value later.
        accountViewModelLazy.value

        binding.rightPanel.run {
            // the screen's view model (the panel binding has a viewModel of its own)
            val model = this@AddressAddUpdateFragment.viewModel.shippingAddress.get()
            // The watcher gets the address object held at bind time, or null if none is set. If
            // shippingAddress is later set to another object, this watcher keeps the old one.
            if (isEnglishSite)
                etLabelZone.addTextChangedListener(AddressTextWatcher(model))
        }
        binding.leftPanel.run {
            val model = this@AddressAddUpdateFragment.viewModel.shippingAddress.get()
            if (isEnglishSite)
                // Same shipping model as the other panel, but wrapped in the alternate watcher
                // class.
                etLabelZone.addTextChangedListener(AddressTextWatcherAlt(model))
        }
    }

    // Checks the layout's text by its input type; on failure the layout shakes and the error goes to onError.
    fun validateLayout(layout: TextInputLayout, onError: ((String)->Unit)?): Boolean {
        // Stays false when the layout has no edit text, so such a layout always fails and shakes.
        var ret = false
        layout.editText?.let{ edit ->
            val str = edit.text?:""
            // Compares the whole inputType value, so a field whose type carries any extra flag,
            // such as a caps flag added to TYPE_CLASS_TEXT, matches no branch and fails through
            // else.
            ret = when(edit.inputType){
                InputType.TYPE_CLASS_TEXT -> {
                    if(str.isEmpty()) {
                        layout.error = getString(R.string.warning_fill_area_msg, layout.hint)
                        false
                    } else if(edit.id == R.id.phoneLayout && str.length > 8 && !isEnglishSite) {
                        layout.error = getString(R.string.warning_district_eight_digit_msg)
                        false
                    } else {
                        layout.error = null
                        true
                    }
                }
                InputType.TYPE_CLASS_NUMBER -> {
                    // Only emptiness is checked; any non-empty text passes.
                    if(str.length < 1){
                        layout.error = "Boş bırakılamaz."
                        false
                    } else {
                        layout.error = null
                        true
                    }
                }
                InputType.TYPE_CLASS_PHONE  -> {
                    // Empty text is caught first, so the range check can only fail on length over
                    // 12: 12 characters pass, 13 fail.
                    val error = if (str.isEmpty())
                        getString(R.string.warning_fill_area_msg, layout.hint)
                    else if (str.length !in 1..12)
                        getString(R.string.warning_phone_numbers_must_twelve_digit_msg)
                    else
                        null
                    layout.error = error
                    error == null
                }
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS -> {
                    // Checks stop at the first failure: "Moda 12" (7 chars) passes, "Kadıköy 12"
                    // (10 chars) fails on length, and "A-1" fails the character set because of the
                    // hyphen.
                    if(str.isEmpty()){
                        layout.error = getString(R.string.warning_fill_area_msg, layout.hint)
                    } else if(str.length > 8) {
                        layout.error = layout.context.getString(R.string.warning_district_eight_digit_msg)
                    } else if (!Pattern.compile("[a-zA-Z0-9İÖÜŞÇĞıöüşçğ ]+").matcher(str).matches()) {
                        layout.error = layout.context.getString(R.string.warning_district_erroneous_usage_msg)
                    }else {
                        layout.error = null
                    }
                    // The result is read back from the error just set, so the branches above only
                    // need to set or clear it.
                    layout.error == null
                }
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME -> {
                    // Lengths 0 and 1 get their own messages; the pattern runs only for 2 or more
                    // characters.
                    var error = when(str.length){
                        0 -> getString(R.string.warning_fill_area_msg, layout.hint)
                        1 -> "Lütfen en az 2 karakter uzunluğunda bir değer giriniz."
                        else -> null
                    }
                    // The class allows letters, digits, the listed Turkish letters and . , / _ -
                    // but no space, so "Ayşe" passes while "Ayşe Nur" fails.
                    if(error == null && !Pattern.compile("[a-zA-Z0-9İÖÜŞÇĞıöüşçğ.,/_-]+").matcher(str).matches()){
                        error = "Lütfen sadece harf giriniz."
                    }
                    layout.error = error
                    error == null
                }
                else -> false
            }
        }
        // Runs for every failed check, including a layout with no edit text. onError is called
        // only when both a message and a callback exist, which is how the submit handler logs its
        // analytics events.
        if(!ret){
            ViewShaker.shake(layout)
            val error = layout.error
            if(error != null && onError != null)
                onError.invoke(error.toString())
        }
        return ret
    }

    private fun completeListener(v: View){
        when (v.id) {
            // Only clicks whose view id is button_save (the submitButton view) run validation and saving.
            R.id.button_save -> {
                // Checks are joined with the non-short-circuit and, so every field is validated
                // and shows its error even after an earlier one fails.
                var flag = true
                val billing = viewModel.billingAddress.get()
                // Used directly as an if condition below, so it has to come back as a non-null
                // Boolean.
                val billingOnly = viewModel.billingOnly.get()
                // The right panel (the billing form) is checked only when billingOnly is set. The
                // left panel (the shipping form) is checked whenever a shipping address exists.
                if(billingOnly){
                    binding.rightPanel.run{
                        flag = flag and validateLayout(nameLayout){
                            EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                putString("form_name", "address_form")
                                putString("form_field", "name")
                                putString("error_message", it)
                            })
                        }
                        flag = flag and validateLayout(tilSurname){
                            EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                putString("form_name", "address_form")
                                putString("form_field", "surname")
                                putString("error_message", it)
                            })
                        }
                        flag = flag and validateLayout(phoneLayout){
                            EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                putString("form_name", "address_form")
                                putString("form_field", "phone")
                                putString("error_message", it)
                            })
                        }
                        // The trailing lambda belongs to validateLayout in the else branch only.
                        // Off the English site the country label is checked by
                        // FormUtils.validateLabel, and nothing is logged from here.
                        flag = flag and if(!isEnglishSite) FormUtils.validateLabel(countryLabel) else validateLayout(tilLabelZone){
                            EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                putString("form_name", "address_form")
                                putString("form_field", "address_text")
                                putString("error_message", it)
                            })
                        }
                        flag = flag and validateLayout(postcodeLayout){
                            EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                putString("form_name", "address_form")
                                putString("form_field", "name")
                                putString("error_message", it)
                            })
                        }
                        // City and address fields are checked only off the English site;
                        // onBindingInflated hides the city layout on the English site.
                        if(!isEnglishSite)
                            flag = flag and validateLayout(cityLayout){
                                EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                    putString("form_name", "address_form")
                                    putString("form_field", "address_text")
                                    putString("error_message", it)
                                })
                            }
                        flag = flag and validateLayout(districtLayout){
                            EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                putString("form_name", "address_form")
                                putString("form_field", "address_text")
                                putString("error_message", it)
                            })
                        }
                        if(!isEnglishSite)
                            flag = flag and  validateLayout(addressLayout){
                                EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                    putString("form_name", "address_form")
                                    putString("form_field", "address_text")
                                    putString("error_message", it)
                                })
                            }
                    }
                }
                val shipping = viewModel.shippingAddress.get()
                // With no shipping address this panel is skipped. If billingOnly is also false,
                // flag stays true and the save runs with no field checked.
                if(shipping != null){
                    binding.leftPanel.run{
                        flag = flag and validateLayout(nameLayout){
                            EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                putString("form_name", "address_form")
                                putString("form_field", "name")
                                putString("error_message", it)
                            })
                        }
                        flag = flag and validateLayout(tilSurname){
                            EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                putString("form_name", "address_form")
                                putString("form_field", "surname")
                                putString("error_message", it)
                            })
                        }
                        flag = flag and validateLayout(phoneLayout){
                            EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                putString("form_name", "address_form")
                                putString("form_field", "phone")
                                putString("error_message", it)
                            })
                        }
                        flag = flag and if(!isEnglishSite) FormUtils.validateLabel(countryLabel) else validateLayout(tilLabelZone){
                            EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                putString("form_name", "address_form")
                                putString("form_field", "address_text")
                                putString("error_message", it)
                            })
                        }
                        flag = flag and validateLayout(postcodeLayout){
                            EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                putString("form_name", "address_form")
                                putString("form_field", "address_text")
                                putString("error_message", it)
                            })
                        }
                        if(!isEnglishSite)
                            flag = flag and validateLayout(cityLayout){
                                EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                    putString("form_name", "address_form")
                                    putString("form_field", "address_text")
                                    putString("error_message", it)
                                })
                            }
                        flag = flag and validateLayout(districtLayout){
                            EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                putString("form_name", "address_form")
                                putString("form_field", "address_text")
                                putString("error_message", it)
                            })
                        }
                        if(!isEnglishSite)
                            flag = flag and validateLayout(addressLayout){
                                EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                                    putString("form_name", "address_form")
                                    putString("form_field", "address_text")
                                    putString("error_message", it)
                                })
                            }
                    }
                }
                if(flag){
                    // shipping may be null here; it is passed on with billing and billingOnly, and
                    // the view model decides what to save.
                    viewModel.addUpdateAddress(shipping, billing, billingOnly)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the last event so that an observer on a new view does not replay it, for example
        // by reopening a sheet or the success dialog. IdleEvent falls into the ignored else branch
        // of onStateChange.
        viewModel.resultLiveData.value = AddressAddUpdateViewModel.UiEvent.IdleEvent
    }

    fun onStateChange(event: AddressAddUpdateViewModel.UiEvent) {
        // Pick-lists go country, then city, then district. Each choice resets every field below
        // its level, so an earlier pick cannot stay paired with a new parent.
        when(event) {
            is AddressAddUpdateViewModel.UiEvent.OnZoneData -> {
                // On pick, the chosen country is stored, and the city-level items, errorState and
                // every address text field are cleared.
                AddressSelectorSheet(requireContext(), getString(R.string.country), event.zones.getCountries(), { it.name }, { selected ->
                    event.address.selectedCountry.value = selected
                    event.address.addressItems.value = null
                    event.address.errorState.value = null
                    event.address.province.set(null)
                    event.address.postCode.set(null)
                    event.address.building.set(null)
                    event.address.region.set(null)
                    event.address.district.set(null)
                    event.address.neighborhood.set(null)
                }).run{
                    setContentView(R.layout.address_selector_sheet)
                    show()
                }
            }
            is AddressAddUpdateViewModel.UiEvent.OnCityData -> {
                // The chosen city is stored, and its name and code fill province and postCode.
                // errorState and the fields below the city are cleared.
                AddressSelectorSheet(requireContext(), getString(R.string.hint_zone), event.cities.inolocationsData, { it.name }, { selected ->
                    event.address.addressItems.value = selected
                    event.address.province.set(selected.name)
                    event.address.postCode.set(selected.code)
                    event.address.errorState.value = null
                    event.address.building.set(null)
                    event.address.region.set(null)
                    event.address.district.set(null)
                    event.address.neighborhood.set(null)
                }).run{
                    setContentView(R.layout.address_selector_sheet)
                    show()
                }
            }
            is AddressAddUpdateViewModel.UiEvent.OnDistrictData -> {
                // The list is cast unchecked, and a null district name shows as empty text. On
                // pick, the district itself goes into errorState, its name into building and its
                // districtId into region. address is force-unwrapped, so a null address throws
                // when an item is picked.
                AddressSelectorSheet(requireContext(), getString(R.string.hint_district), event.districts as List<District>, { it.name ?: "" }, { selected ->
                    event.address!!.errorState.value = selected
                    event.address!!.building.set(selected.name)
                    event.address!!.region.set(selected.districtId)
                    event.address!!.district.set(null)
                    event.address!!.neighborhood.set(null)
                }).run{
                    setContentView(R.layout.address_selector_sheet)
                    show()
                }
            }
            is AddressAddUpdateViewModel.UiEvent.CompletedEvent -> {
                // Not cancelable, so the user can leave this dialog only by accepting it.
                AltarexAlertDialog.buildSuccess(requireContext(), getString(R.string.add_update_adress_success)){
                    cancelable = false
                    // The work waits until the fragment is resumed. Addresses are reloaded only
                    // for a logged-in user, and the screen is popped in either case.
                    onAccept = {
                        lifecycleScope.launchWhenResumed{
                            if(altarexPref.isLoggedIn())
                                accountViewModelLazy.value.getAddressesEU()
                            findNavController().popBackStack()
                        }
                    }
                }.show()
            }
            is AddressAddUpdateViewModel.UiEvent.OnError -> {
                // Falls back to a generic message when the event carries none; the single button
                // uses the cancel label.
                AltarexAlertDialog.buildAlert(requireContext(), event.message?:getString(R.string.add_update_address_error_alert)){
                    cancelable = false
                    acceptText = getString(R.string.dialog_cancel)
                }.show()
            }
            else -> {}
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
