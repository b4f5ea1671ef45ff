/*
 * A fragment that shows a form with three dropdown text rows, a phone dial-code dropdown, a photo
 * picker and a submit button. When the user is logged in, start-up asks the activity-scoped
 * account view model for the user detail and the orders. Observing that view model's state then
 * fills the phone field and the order-number dropdown. Events from the fragment's own view model
 * go through onStateChanged, which shows success or file-error dialogs, sets the event back to
 * Idle and sizes the dial-code dropdown. Picking a photo checks the storage read permission, or
 * skips the check on Android 13 and later, then launches a picker whose result goes to the
 * callback registered at construction.
 */
package net.galviza.client.karacaeu.ui.others.broken_piece

import com.seltanor.inappnotification.ClickHandler
import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.fenvovo.FenvoVoResultCallback
import app.fenvovo.FenvoVoTouchListener
import app.fenvovo.CountrySelectListener
import app.fenvovo.OrderDetailSelectListener
import app.fenvovo.StringListAdapter
import app.fenvovo.TextFieldDetailListener
import app.fenvovo.TextFieldFillListener

import toolbar.MenuItemId
import toolbar.ToolbarConfig

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.CountryFormBinding2

import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment
import net.galviza.client.karacaeu.ui.account.AccountViewModel
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

@MenuItemId(menuItemId = R.id.fenvoVoFragment)
@ToolbarConfig(
    hasBrandMark = false
)
@AndroidEntryPoint
class FenvoVoFragment : Hilt_FenvoVoFragment<CountryFormBinding2, FenvoVoViewModel>(),
        EasyPermissions.PermissionCallbacks {

    private val layoutResId: Int = R.layout.broken_piece_fragment
    override val viewModel: FenvoVoViewModel by viewModels()

    /**
     * Scoped to the host activity, so its user detail and orders state is shared with other
     * fragments of that activity rather than owned by this one.
     */
    val accountViewModel: AccountViewModel by activityViewModels<AccountViewModel> { defaultViewModelProviderFactory }
    override val layoutId: Int get() = layoutResId
    /**
     * Runs only for logged-in users; the results are not returned here but arrive later through
     * the state2 observer set up in setupViews.
     */
    override fun initStartRequest() {
        val isLogin = isLogin
        if (isLogin) {

            // A missing user id is sent as an empty string rather than skipping the request.
            accountViewModel.getUserDetail(altarexPref.getUserId() ?: "")
            accountViewModel.getOrdersEu()
        }
    }

    override fun onBindingInflated() {
        binding.also {
            it.viewModel = viewModel
            // The bound enabled flag follows the login state, so a logged-out user sees the form
            // but cannot edit it.
            it.enabled = isLogin

            it.phoneText.setOnClickListener {
                onSelectFile()
            }

            // onSubmit refuses a form without a photo; otherwise the shared click handler's case 5
            // validates the fields and sends the form.
            it.submitButton.setOnClickListener { view ->
                viewModel.onSubmit()
                if (viewModel.selectedFile.value != null) ClickHandler(this@FenvoVoFragment, 5).onClick(view)
            }
            // For logged-out users the country row's end icon becomes an info icon that opens
            // WelcomeFragment, and the error text is shown.
            if (it.enabled == false) {
                binding.countryRow.textField.endIconDrawable =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_info, null)
                binding.countryRow.textField.setEndIconOnClickListener {
                    WelcomeFragment.show(this@FenvoVoFragment)
                }
                binding.errorText.visibility = View.VISIBLE
            }


            // Each row's textView6 gets its own adapter and its own item-click listener but shares
            // one touch listener; the vertical offset is in pixels.
            val orderNumberRow = it.countryRow
            orderNumberRow.textView6.apply {
                dropDownVerticalOffset= 8
                setAdapter(orderNumberAdapter.value)
                setOnTouchListener(FenvoVoTouchListener.INSTANCE)
                setOnItemClickListener(OrderDetailSelectListener(this, it, this@FenvoVoFragment))

            }
            val fullNameRow = it.cityRow
            fullNameRow.textView6.apply {
                dropDownVerticalOffset= 8
                setAdapter(productNameAdapter.value)
                setOnTouchListener(FenvoVoTouchListener.INSTANCE)
                setOnItemClickListener(TextFieldDetailListener(this, it, this@FenvoVoFragment))

            }
            val emailOrPhoneRow = it.streetRow
            emailOrPhoneRow.textView6.apply {
                dropDownVerticalOffset= 8
                setAdapter(productCodeAdapter.value)
                setOnTouchListener(FenvoVoTouchListener.INSTANCE)
                setOnItemClickListener(TextFieldFillListener(this, it, this@FenvoVoFragment))

            }
            // The dial-code dropdown's height is set later, in onStateChanged, once the country
            // list is known.
            it.dropdown.apply {
                dropDownVerticalOffset= 8
                setAdapter(phoneIsoCodeAdapter.value)
                setOnTouchListener(FenvoVoTouchListener.INSTANCE)
                setOnItemClickListener(CountrySelectListener(this@FenvoVoFragment, this))
            }
        }
    }

    /**
     * Lazy because these fields are initialised at construction, before the fragment has a
     * context; requireContext runs only on first .value, which happens in onBindingInflated or the
     * observers.
     */
    private val orderNumberAdapter = lazy { StringListAdapter(requireContext()) }
    private val productNameAdapter = lazy { StringListAdapter(requireContext()) }
    private val productCodeAdapter = lazy { StringListAdapter(requireContext()) }
    private val phoneIsoCodeAdapter = lazy { StringListAdapter(requireContext()) }
    override fun setupViews() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again when it is recreated.
        viewModel.liveEvents.observe(viewLifecycleOwner) { onStateChanged(this, it) }

        accountViewModel.state2.observe(viewLifecycleOwner) { state2 ->

            if (state2 is AccountViewModel.AccountState.OnUserDetail) {

                // Reads userDetail rather than the state object; if it is null the phone field
                // stays as it was.
                accountViewModel.userDetail.value?.let {
                    viewModel.user = it
                    viewModel.setPhoneCountryCode(it.phone)
                    binding.inputEdit.setText(it.phone.orEmpty())
                }

            } else if (state2 is AccountViewModel.AccountState.OnOrders) {
                // Once the form has been submitted, an orders update leaves the view model's
                // orders and the order-number dropdown unchanged.
                if (!viewModel.submitted) {
                    with(accountViewModel.state2.value as AccountViewModel.AccountState.OnOrders) {
                        viewModel.setOrders(this.orders.orEmpty())
                        val adapter = orderNumberAdapter.value
                        // The dropdown shows only each order's code, in the order the list
                        // arrives.
                        adapter.setItems(this.orders.orEmpty().map { it.code })
                    }
                }
            }
        }
    }

    /**
     * Read once per fragment instance, so a login or logout after first access is not reflected
     * until the fragment is recreated.
     */
    private val isLogin: Boolean by lazy { altarexPref.isLoggedIn() }


    companion object {
        @JvmStatic
        fun onStateChanged(fragment: FenvoVoFragment, state: FenvoVoViewModel.Event) {
            when (state) {
                is FenvoVoViewModel.Event.OnSuccess -> {
                    AltarexAlertDialog.buildSuccess(
                            fragment.requireContext(),
                            fragment.getString(R.string.broken_piece_success_message)
                    ) {
                        // The dialog cannot be dismissed, so the only way out is accepting it,
                        // which pops this fragment off the back stack.
                        cancelable = false
                        onAccept = {
                            fragment.findNavController().popBackStack()
                        }
                    }.show()
                    // Sets the event to Idle after the dialog is built, so the observer's next
                    // delivery falls into the ignored branch.
                    fragment.viewModel.events.value = FenvoVoViewModel.Event.Idle
                }

                is FenvoVoViewModel.Event.OnSuccessCountries -> {
                    val binding = fragment.binding
                    binding.country = fragment.viewModel.selectedCountry
                    val adapter = fragment.phoneIsoCodeAdapter.value

                    adapter.setItems(state.countries.map { it.countryDialCode })

                    // Height in dp: 48 per row, capped once there are more than four rows
                    val pixels = if (state.countries.size > 4) 216f else state.countries.size * 48f + 4

                    // Converts dp to pixels with the screen density; at density 2.0, 148 dp
                    // becomes 296 pixels.
                    val heightInPixels = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            pixels,
                            fragment.resources.displayMetrics
                    ).toInt()

                    binding.dropdown.dropDownHeight = heightInPixels
                }
                is FenvoVoViewModel.Event.OnFileError -> {
                    AltarexAlertDialog.buildAlert(
                            fragment.requireContext(),
                            fragment.getString(R.string.broken_piece_file_failed_message)
                    ) {
                        // Can be dismissed without action; accepting retries the photo selection.
                        cancelable = true
                        onAccept = {
                            fragment.onSelectFile()
                        }
                    }.show()
                    fragment.viewModel.events.value = FenvoVoViewModel.Event.Idle
                }

                else -> {}
            }

        }
    }


    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // Passing this lets EasyPermissions call the granted or denied callbacks and re-run the
        // method marked @AfterPermissionGranted with the matching request code.
        EasyPermissions.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
                this
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        println("onPermissionsGranted: ${requestCode} : ${perms.size}")
    }

    /**
     * Only logs the denial; no dialog is shown and the picker is not opened.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        println("onPermissionsDenied: ${requestCode} : ${perms.size}")
    }

    /**
     * Request code 123 must match the one passed to requestPermissions below, so that
     * EasyPermissions calls this method again once every requested permission is granted.
     */
    @AfterPermissionGranted(123)
    private fun onSelectFile() {
        // On Android 13 and later, the storage read permission is not checked and the system photo
        // picker action is used instead of ACTION_PICK.
        val isNewVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE ) || isNewVersion ) {

            val intent = Intent(
                    if (isNewVersion) MediaStore.ACTION_PICK_IMAGES else Intent.ACTION_PICK
            )

            intent.apply {
                // Limits the picker to images of any subtype.
                type = "image/*"
            }

            filePickerLauncher.launch(intent)
        } else {
            // Asks for the write and read storage permissions together under code 123 and shows
            // the rationale string when one is needed.
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.file_read_permission_dependant_rationale),
                    123,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created; each launch delivers its result to
     * FenvoVoResultCallback for this fragment.
     */
    private var filePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FenvoVoResultCallback(this))

}
