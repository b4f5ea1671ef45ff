/*
 * Lets the user pick a country and a language, then applies that pair and relaunches the app. Taps
 * on the country and language rows ask LocaleViewModel to emit a ShowCountries or ShowLanguages
 * state on uiEventsView. The fragment observes that state, opens the matching DialogUtil picker,
 * and writes the pick back with setCountry or setLanguage. Picking a country can lead straight
 * into the language picker, and each summary dialog's callback ends in done(). The view model's
 * selectionStateView is the shared state: it decides which picker row starts checked and is bound
 * to the layout whenever it changes.
 */
package net.galviza.client.karacaeu.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderUser
import dagger.hilt.android.AndroidEntryPoint
import app.locale.AvailableCountry
import app.locale2.Language
import bindings.FragmentChooseLanguageBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.util.DialogUtil
import net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel
import net.galviza.client.karacaeu.ui.locale.LocaleViewModel
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import toolbar.ToolbarConfig

/**
 * Screen for choosing a country and language. It owns its LocaleViewModel, which is scoped to this
 * fragment rather than the activity.
 */
@ToolbarConfig(hasBrandMark = false)
@AndroidEntryPoint
class ChooseLanguageSettingsFragment : Hilt_ChooseLanguageSettingsFragment<FragmentChooseLanguageBinding, LocaleViewModel>() {
    private val _viewModel: LocaleViewModel by viewModels { defaultViewModelProviderFactory }
    override val layoutId: Int = R.layout.fragment_choouse_lang_settings

    /**
     * Hands the fragment-scoped instance to the generic base class, which is typed on
     * LocaleViewModel.
     */
    override val viewModel: LocaleViewModel
        get() = _viewModel

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Turns one LocaleViewModel event into a picker dialog. Null events are ignored, and these
     * include the null this method writes back itself.
     */
    fun onAlert(alert: LocaleViewModel.LocaleState?) {
        if (alert == null) {
            return
        }
        // Consumes the event so that an observer firing again, for example on a new view
        // lifecycle, does not reopen the dialog. Writing null comes back here and returns at the
        // null check.
        viewModel.uiEvents.value = null
        if (alert is LocaleViewModel.LocaleState.ShowLanguages) {
            val selectedLanguage = viewModel.selectionStateView.value?.language
            val activeLanguages = alert.list.filter { it.active == true }
            // If a language is already checked, only the matching active entry is marked. For
            // example, with active [en, tr] and tr selected, the list becomes en unchecked and tr
            // checked. Otherwise the first active entry is preselected.
            val languages = if (selectedLanguage != null && selectedLanguage.isChecked) {
                activeLanguages.map {
                    if (it.isocode == selectedLanguage.isocode) Language.copy(it, null, true, 15) else Language.copy(it, null, false, 15)
                }
            } else {
                activeLanguages[0].isChecked = true
                activeLanguages
            }
            // This is the code the picker treats as current. It falls back to appPref.language
            // when the selected language has no isocode.
            val languageCode = if (selectedLanguage != null && selectedLanguage.isChecked) {
                selectedLanguage.isocode ?: appPref.language
            } else {
                languages[0].isocode ?: appPref.language
            }
            DialogUtil.showLanguagePickModal(requireContext(), binding.root, languages, languageCode) {
                // Storing the pick comes before the summary dialog, so the summary reads the new
                // language from the view model.
                viewModel.setLanguage(it)
                DialogUtil.showSelectionSummaryModal(requireContext(), binding.root, viewModel) {
                    done()
                }
            }
        } else if (alert is LocaleViewModel.LocaleState.ShowCountries) {
            val selectedCountry = viewModel.selectionStateView.value?.country
            val selectedLanguage = viewModel.selectionStateView.value?.language
            // Uses the same check-marking rule as the language list, but over every country in the
            // event, with no active filter.
            val countries = if (selectedCountry != null && selectedCountry.isChecked) {
                alert.list.map {
                    if (it.isocode == selectedCountry.isocode) AvailableCountry.copy(it, null, true, 0x1F) else AvailableCountry.copy(it, null, false, 0x1F)
                }
            } else {
                alert.list[0].isChecked = true
                alert.list
            }
            // Unlike the language branch, this falls back to appPref.language and not to the first
            // list entry.
            val languageCode = if (selectedLanguage != null && selectedLanguage.isChecked) {
                selectedLanguage.isocode ?: appPref.language
            } else {
                appPref.language
            }
            DialogUtil.showCountryPickModal(requireContext(), binding.root, countries, languageCode) {
                viewModel.setCountry(it)
                // With no language chosen yet, the view model is asked to emit ShowLanguages,
                // which comes back into onAlert as the language picker.
                if (selectedLanguage == null) {
                    viewModel.showLanguages()
                } else {
                    // Keep the chosen language only if the new country offers it
                    val languageSupported = it.languages?.languages?.any { language ->
                        language.isocode == selectedLanguage.isocode
                    } == true
                    // If the new country lacks the held language, the language is cleared, its row
                    // text is reset and the language picker opens. A supported language on an
                    // unchanged country opens nothing further.
                    if (!languageSupported) {
                        viewModel.selectionStateView.value?.language = null
                        binding.languageText.text = requireContext().resources.getString(2131952137)
                        viewModel.showLanguages()
                    } else if (it.isocode != selectedCountry?.isocode) {
                        DialogUtil.showSelectionSummaryModal(requireContext(), binding.root, viewModel) {
                            done()
                        }
                    }
                }
            }
        }
    }

    /**
     * Commits the selection and marks the activity-scoped home view model for reload. It navigates
     * home and sets two custom boolean and string attributes on the SDK's current user. After a
     * 200 ms pause it starts the launcher activity as a new task and ends the process.
     */
    fun done() {
        viewModel.applySelection()
        // This is a delegated local, so the activity-scoped HomePageViewModel is resolved on first
        // access in the next line.
        val homeVm: HomePageViewModel? by activityViewModels<HomePageViewModel> { defaultViewModelProviderFactory }
        homeVm?.needsReload?.set(true)
        findNavController().navigate(ActionOnlyNavDirections(R.id.fag_home))
        val user: InsiderUser = Insider.Instance.currentUser
        user.setCustomAttributeWithBoolean("is_active_site", false)
        user.setCustomAttributeWithString("is_active_site2", false.toString())
        Thread.sleep(200L)
        val appContext: Context = requireContext()
        val launchIntent =
            appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)!!
        // makeRestartActivityTask clears the existing task, so the app comes back from its
        // launcher activity in the new process.
        val mainIntent = Intent.makeRestartActivityTask(launchIntent.component)
        appContext.startActivity(mainIntent)
        Runtime.getRuntime().exit(0)
    }

    override fun setupViews() = bindClickListeners()

    fun bindClickListeners() {
        binding.countryLayout.setOnClickListener {
            viewModel.showCountries()
        }
        binding.doneButton.setOnClickListener {
            DialogUtil.showSelectionSummaryModal(requireContext(), binding.root, viewModel) {
                done()
            }
        }
        binding.languageLayout.setOnClickListener {
            viewModel.showLanguages()
        }
        // Binds the current state once here; the observer in onViewCreated keeps the binding up to
        // date afterwards.
        binding.setState(viewModel.selectionStateView.value)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.selectionStateView.observe(viewLifecycleOwner) {
            binding.setState(it)
        }
        // Every emitted event goes through onAlert, which opens the dialogs and clears the event.
        viewModel.uiEventsView.observe(viewLifecycleOwner) {
            onAlert(it)
        }
        // The info view is hidden and the done button is shown fully opaque whatever state is
        // held.
        binding.infoView.isVisible = false
        binding.doneButton.alpha = 1.0f

        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.language_and_region))
    }
}
