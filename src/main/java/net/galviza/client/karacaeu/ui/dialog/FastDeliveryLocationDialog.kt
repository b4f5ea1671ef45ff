/*
 * Hosts the fast-delivery location dialog, whose view model is scoped to the navigation graph.
 * That scope lets other destinations in the same graph share the view model's state. The dialog
 * binds the layout that its superclass inflates, shows the last saved city and district from
 * shared preferences as hints, and turns clicks into view-model events. Once the view model's
 * state emits, it listens for user latitude and longitude changes in preferences, and each change
 * asks the view model to refresh its arguments.
 */
package net.galviza.client.karacaeu.ui.dialog

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FastDeliveryDialogBinding
import javax.inject.Inject
import net.galviza.client.karacaeu.R
import prefs.AppPreferences as KaracaPreferences

@AndroidEntryPoint
class FastDeliveryLocationDialog : Hilt_FastDeliveryLocationDialog(R.layout.dialog_fast_delivery_address) {
    lateinit var binding: FastDeliveryDialogBinding
    @Inject
    lateinit var altarexPref: KaracaPreferences

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Every field has a default, so a no-argument instance means disabled, with no location and
     * config off.
     */
    data class FastDeliveryStatus(
            val isEnable: Boolean = false,
            val cityName: String? = null,
            val districtName: String? = null,
            val districtId: String? = null,
            val configEnabled: Boolean = false,
    )

    /**
     * The view model lives as long as the nav_graph back-stack entry, not this fragment, so its
     * state survives the dialog closing and reopening within that graph.
     */
    val viewModel: FastDeliveryDialogViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    override fun getTheme(): Int = R.style.DarkDialogTheme

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates the layout whose id was passed to its constructor, and this code
        // attaches data binding to that existing view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            binding = DataBindingUtil.bind(view)!!

        }
        val emptyIcon: ImageView = binding.emptyView.findViewById(R.id.iconView)
        Glide.with(this)
                .load(R.drawable.empty_shipping)
                .into(emptyIcon)
        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, because the dialog's window is shown there. It makes the
        // dialog span the full width, with its height fitted to the content.
        dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!viewModel.hasSavedDistrict) {
            // Without the action view, the footer is anchored to the parent's start
            binding.emptyView.removeView(binding.actionText)
            // Reassigning the params, not just mutating them, makes the view pick up the new start
            // constraint on its next layout.
            binding.footerText.layoutParams = (binding.footerText.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.startToStart = ConstraintSet.PARENT_ID
                it
            }
        }
        // The last saved location is shown as hints
        val cityName: String = altarexPref.mPrefs.getString("fast_delivery_city_name", "") ?: ""
        if (cityName.isNotEmpty()) {
            binding.titleText.hint = cityName
        }
        val districtName: String = altarexPref.mPrefs.getString("fast_delivery_district_name", "") ?: ""
        if (districtName.isNotEmpty()) {
            binding.subtitleText.hint = districtName
        }
        binding.run {
            setViewModel(this@FastDeliveryLocationDialog.viewModel)
            // Setting the lifecycle owner lets LiveData expressions in the layout update only
            // while the view exists.
            lifecycleOwner = viewLifecycleOwner
            // Posting defers the layout request until after the current pass, when the bound
            // values and any removed action view have been applied.
            emptyView.post {
                emptyView.requestLayout()
            }
        }
        viewModel.state.observe(viewLifecycleOwner) {
            // The listener is only registered once the state first emits, so preference changes
            // before that do not trigger onUpdateArgs.
            addPreferenceChangeListener()
        }
        // Loaded cities or districts open the selector sheet; a saved address closes the dialog.
        viewModel.viewStateData.observe(viewLifecycleOwner, dialogs.FragmentObserver(this, 0))

        binding.iconView.setOnClickListener {
            dismiss()
        }
        binding.titleText.setOnClickListener {
            viewModel.dispatchEvent(FastDeliveryDialogViewModel.Event.SelectCityClick)
        }

        binding.subtitleText.setOnClickListener {
            viewModel.dispatchEvent(FastDeliveryDialogViewModel.Event.SelectDistrictClick)
        }
        // The footer and the action text send the same FinishClicked event, so either one can
        // finish when the action view is still present.
        binding.footerText.setOnClickListener {
            viewModel.dispatchEvent(FastDeliveryDialogViewModel.Event.FinishClicked)
        }

        binding.actionText.setOnClickListener {
            viewModel.dispatchEvent(FastDeliveryDialogViewModel.Event.FinishClicked)
        }
    }
    private fun addPreferenceChangeListener() {
        altarexPref.mPrefs.registerOnSharedPreferenceChangeListener(
                object :
                        SharedPreferences.OnSharedPreferenceChangeListener {
                    override fun onSharedPreferenceChanged(
                            sharedPreferences: SharedPreferences?,
                            key: String?
                    ) {
                        // Either coordinate changing on its own triggers a refresh, so updating
                        // both latitude and longitude calls onUpdateArgs twice. Other keys are
                        // ignored.
                        when (key) {
                            "user_lat" -> {
                                viewModel.onUpdateArgs()

                            }
                            "user_lon" -> {
                                viewModel.onUpdateArgs()
                            }
                        }
                    }
                }
        )
    }
}
