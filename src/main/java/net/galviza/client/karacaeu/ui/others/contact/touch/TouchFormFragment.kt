/*
 * Shows a contact form in which the user picks a topic, a country and optionally a file, then
 * checks the text fields on submit and passes their values to TouchFormViewModel as a
 * ContactFormRequest. The attached file is held in viewModel.attachedFile: the picker launcher
 * posts the chosen Uri, and a tap on errorText posts null. Storage permission gates the picker,
 * and EasyPermissions runs onSelectFile again under request code 123 once access is granted. View
 * model results arrive through uiEvents into onStateChanged, which resets the form after a send
 * and shows a success dialog that leaves the screen.
 */
package net.galviza.client.karacaeu.ui.others.contact.touch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.play.core.assetpacks.i0_2
import androidx.navigation.fragment.NavHostFragment
import app.databinding.TouchFormBinding
import com.afollestad.materialdialogs.list.listItems
import extensions.getTrimmedText
import app.gift.ContactTouchFormDataContent
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.util.EventHelper
import pub.devrel.easypermissions.AfterPermissionGranted as RunOnPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import api.contact.ContactFormRequest
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@MenuItemId(menuItemId = R.id.contactFragment)
@ToolbarConfig(
    hasBrandMark = true,
    backDrawableId = R.drawable.ic_arrow_back
)
/**
 * Implements PermissionCallbacks so that EasyPermissions can report grant and denial results back
 * to this fragment.
 */
class TouchFormFragment : Hilt_TouchFormFragment<TouchFormBinding, TouchFormViewModel>(), EasyPermissions.PermissionCallbacks {
    override val layoutId = R.layout.fragment_touch_form

    override val viewModel: TouchFormViewModel by viewModels()

    /**
     * Registered as a property initializer, because the Activity Result API needs launchers
     * registered before the fragment is started; any result other than RESULT_OK is ignored.
     */
    private var filePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The picked content Uri sits in result.data?.data; if it is null, nothing is posted
            // and any earlier attachment stays in place.
            result.data?.data?.let { uri ->
                viewModel.attachedFile.postValue(uri)
            }
        }
    }

    /**
     * EasyPermissions calls this method again once every permission asked under code 123 is
     * granted, so a first tap that only triggers the request still opens the picker after the user
     * allows access.
     */
    @RunOnPermissionGranted(123)
    private fun onSelectFile() {
        // If read access is already held, the picker opens at once; otherwise the rationale string
        // is shown and the request uses the same code 123 as the annotation.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            // The wildcard type lets the picker offer files of any MIME type.
            intent.type = "*/*"
            filePickerLauncher.launch(intent)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.onselectfile),
                123,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Binds the view model into the layout and sets up the attachment controls: labelText starts
     * the permission and picker flow, and errorText removes the attachment.
     */
    override fun onBindingInflated() {
        binding.setViewModel(viewModel)
        binding.labelText.setOnClickListener { onSelectFile() }
        binding.errorText.setOnClickListener {
            viewModel.attachedFile.postValue(null)
        }
    }

    /**
     * Starts the view model loads that the pickers rely on; the title picker reads
     * viewModel.topics, and the flag picker reads countryNames and countryData.
     */
    override fun initStartRequest() {
        viewModel.getTopicsForTouchFormEU()
        viewModel.initZoneData()
    }

    override fun setupViews() {
        // onStateChanged is the only place in this class where uiEvents are handled.
        i0_2.Z(this, viewModel.uiEvents, ::onStateChanged)
    }

    /**
     * The title and submit listeners are set on every resume, before super.onResume, and both
     * route into onClick, which dispatches on the view id.
     */
    override fun onResume() {
        binding.titleText.setSafeOnClickListener { onClick(binding.titleText) }
        binding.submitButton.setSafeOnClickListener { onClick(binding.submitButton) }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context?.let skips the dialog when the fragment has no context; choosing a row stores
        // its position in selectedIndex and binds the matching country.
        binding.flagImage.setSafeOnClickListener {
            context?.let { context ->
                MaterialDialog(context).show {
                    listItems(
                        items = viewModel.countryNames.map { it }
                    ) { dialog, index, text ->
                        viewModel.selectedIndex = index
                        // Index into countries with the position picked from countryNames. This
                        // only holds while both lists stay in the same order and length. The
                        // picked entry is bound even when several entries share its dial code.
                        binding.setCountry(viewModel.countryData.getCountries()[viewModel.selectedIndex])
                    }
                }
            }
        }
    }

    /**
     * Only logs the result; the picker opens again through the annotation on onSelectFile, not
     * from here.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        println("onPermissionsGranted: $requestCode : ${perms.size}")
    }

    /**
     * Only logs the result; after a denial the picker simply does not open.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        println("onPermissionsDenied: $requestCode : ${perms.size}")
    }

    /**
     * Hands the platform result to EasyPermissions, which calls the two callbacks above and runs
     * annotated methods; without this call onSelectFile would not run again after approval.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun onStateChanged(event: TouchFormViewModel.UiEvent) {
        when (event) {
            is TouchFormViewModel.UiEvent.OnUserInfoUpdateSuccess -> {
                // The form has no user info field to fill, so this event leaves it as it is.
            }
            is TouchFormViewModel.UiEvent.OnFormSendSuccess -> {
                // Resets the form for a new entry: these text fields are emptied, the topic
                // returns to the placeholder, and the attachment is removed.
                this.binding.phoneEditText.setText("")
                this.binding.zipEditText.setText("")
                this.binding.nameEditText.setText("")
                this.binding.noteEditText.setText("")
                this.binding.surnameEditText.setText("")
                // The placeholder topic carries the contact_reason label and id -1.
                viewModel.selectedTopic.postValue(ContactTouchFormDataContent(getString(R.string.contact_reason), -1))
                viewModel.attachedFile.postValue(null)
                // Shows the message from the event, or a fixed fallback text when that message is
                // null; accepting the dialog pops this fragment off the navigation back stack.
                AltarexAlertDialog.FACTORY.buildSuccess(
                    context = requireContext(),
                    contentText = event.message ?: "Mesajınız alınmıştır."
                ) { onAccept = { NavHostFragment.findNavController(this@TouchFormFragment).popBackStack() } }.show()
            }
            is TouchFormViewModel.UiEvent.OnSuccessCountries -> {
                // Binds the country carried by the event as the preselected country.
                binding.setCountry(event.germanCountry)
            }
        }
    }

    private fun onClick(view: View) {
        when (view.id) {
            binding.titleText.id -> {
                // The dialog lists the current value of topics, and picking an item posts the same
                // list back to topics; the picked index is stored in binding.position, which
                // submit reads later.
                viewModel.topics?.let { it ->
                    view.context?.let { context ->
                        MaterialDialog(context).show {
                            listItems(
                                items = it.value?.map { it }
                            ) { dialog, index, text ->
                                viewModel.topics.postValue(it.value)
                                binding.setPosition(index)
                            }
                        }
                    }
                }
            }

            binding.submitButton.id -> {
                // check starts true and only a failing branch sets it false; because the branches
                // form an else-if chain, only the first empty field is reported, with one
                // analytics event and one toast per tap. For example, if phone and name are both
                // empty, only the phone branch fires.
                var check = true

                if (binding.phoneEditText.text.isNullOrEmpty()) {
                    val errorMessage = getString(R.string.touch_form_name_error)
                    EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                        putString("form_name", "touch_form")
                        putString("form_field", "name")
                        putString("error_message", errorMessage)
                    })
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                    check = false
                } else if (binding.zipEditText.text.isNullOrEmpty()) {
                    val errorMessage = getString(R.string.touch_form_surname_error)
                    EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                        putString("form_name", "touch_form")
                        putString("form_field", "surname")
                        putString("error_message", errorMessage)
                    })
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                    check = false
                } else if (binding.nameEditText.text.isNullOrEmpty()) {
                    val errorMessage = getString(R.string.touch_form_email_error)
                    EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                        putString("form_name", "touch_form")
                        putString("form_field", "email")
                        putString("error_message", errorMessage)
                    })
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                    check = false
                } else if ((binding.emailEditText.getTrimmedText() + binding.noteEditText.getTrimmedText()).isEmpty()) {
                    val errorMessage = getString(R.string.touch_form_telephone_error)
                    EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                        putString("form_name", "touch_form")
                        putString("form_field", "phone")
                        putString("error_message", errorMessage)
                    })
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                    check = false
                } else if (binding.surnameEditText.text.isNullOrEmpty()) {
                    val errorMessage = getString(R.string.touch_form_message_error)
                    EventHelper.tracker?.logEvent("validation_error", Bundle().apply {
                        putString("form_name", "touch_form")
                        putString("form_field", "contact_text")
                        putString("error_message", errorMessage)
                    })
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                    check = false
                }
                if (check) {
                    // The category is the topic at binding.position; if no position was picked or
                    // topics has no value, "REQUEST" is used instead.
                    val ticketCategory = binding.position?.let { pos ->
                        viewModel.topics.value?.get(pos)
                    } ?: "REQUEST"
                    // The name text is passed as a separate first argument, and it also appears
                    // inside the request; the note is trimmed, while the other fields are sent as
                    // typed.
                    viewModel.contactFormEU(
                        binding.nameEditText.text.toString(),
                        ContactFormRequest(
                            "${binding.phoneEditText.text}",
                            "${binding.zipEditText.text}",
                            "${binding.nameEditText.text}",
                            binding.noteEditText.getTrimmedText(),
                            "${binding.surnameEditText.text}",
                            ticketCategory,
                            "${binding.emailEditText.text}"
                        )
                    )
                }
            }

            else -> {
                /*  NO - OP  */
            }
        }
    }
}
