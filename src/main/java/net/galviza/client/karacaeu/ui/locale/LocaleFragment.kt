/*
 * Lets the user pick a country and then a language through modal pickers, then saves the choice
 * and restarts the app. The three buttons only ask LocaleViewModel to emit a LocaleState event.
 * onAlert turns each event into a DialogUtil picker and feeds the result back through setCountry
 * or setLanguage. selectionStateView holds the current country and language and is read directly
 * when each picker opens. Confirming the summary dialog calls done, which stores the language,
 * flags HomePageViewModel for reload, navigates home and relaunches the launch activity in a fresh
 * process.
 */
package net.galviza.client.karacaeu.ui.locale

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProductDetailBindingBase
import app.locale.AvailableCountry
import app.locale2.Language
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.util.DialogUtil
import net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel
import session.LocaleSession

@AndroidEntryPoint
class LocaleFragment : Hilt_LocaleFragment<ProductDetailBindingBase, LocaleViewModel>() {

    companion object {
        const val initialIndex = 0
    }

    private val _viewModel: LocaleViewModel by viewModels { defaultViewModelProviderFactory }

    override val layoutId = R.layout.fragment_locale_choose

    override val viewModel: LocaleViewModel get() = _viewModel

    override fun setupViews() = bindClickListeners()

    /**
     * The taps open no dialogs directly; the pickers appear only when onAlert receives the event
     * each view model call emits.
     */
    fun bindClickListeners() {
        binding.view5BB.setOnClickListener { viewModel.showCountries() }

        binding.view5BC.setOnClickListener { viewModel.showLanguages() }

        binding.confirmButton.setOnClickListener { viewModel.skip() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty observer keeps selectionStateView observed for the view's lifetime, since
        // onAlert reads its value directly instead of through callbacks.
        viewModel.selectionStateView.observe(viewLifecycleOwner) { }
        viewModel.uiEventsView.observe(viewLifecycleOwner) {
            onAlert(it)
        }
    }

    /**
     * The language is saved to altarexPref and LocaleSession before applySelection runs, and the
     * locale-selected flag is set as well.
     */
    fun done() {
        val languageCode = viewModel.getSelectedLanguageCode()
        altarexPref.setLanguage(languageCode)
        LocaleSession.language = languageCode
        altarexPref.setLocaleSelected(true)
        viewModel.applySelection()

        // These producers use the activity's viewModelStore, so createViewModelLazy returns the
        // HomePageViewModel shared at activity scope rather than a fragment-scoped copy.
        val activityStoreProducer = { requireActivity().viewModelStore }
        val activityExtrasProducer = { requireActivity().defaultViewModelCreationExtras }
        val factoryProducer = { defaultViewModelProviderFactory }
        val viewModel =
            createViewModelLazy(HomePageViewModel::class, activityStoreProducer, activityExtrasProducer, factoryProducer).value
        viewModel?.needsReload?.set(true)

        findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_homeFragment))

        // The calling thread waits 200 ms after starting navigation and before the restart below.
        Thread.sleep(200)

        // reset backstack
        val context = requireContext()
        // The !! on the next line throws if the package has no launch intent.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // makeRestartActivityTask clears the task and starts the launch activity as its new root,
        // and exit(0) then ends the current process.
        val restartIntent = Intent.makeRestartActivityTask(intent!!.component)
        context.startActivity(restartIntent)
        // kill app
        Runtime.getRuntime().exit(0)
    }

    /**
     * A null state is ignored, which includes the null that onAlert itself writes back to consume
     * an event.
     */
    fun onAlert(alertUi: LocaleViewModel.LocaleState?) {
        alertUi?.let { state ->

            viewModel.uiEvents.value = null

            if (state is LocaleViewModel.LocaleState.ShowCountries) {
                val countrySelection = viewModel.selectionStateView.value
                val selected = countrySelection?.country
                val selectedLanguage = viewModel.selectionStateView.value?.language

                // With a checked country, the list is rebuilt so only the matching isocode is
                // checked; for example, picking DE from [FR, DE] gives FR unchecked and DE
                // checked. Otherwise the first entry is marked checked in place, which throws on
                // an empty list.
                val finalCountries  = if (selected?.isChecked == true) {
                    state.list.map { c ->
                        if (c.isocode == selected.isocode) {
                            AvailableCountry.copy(c, null, true, 0x1F)
                        } else {
                            AvailableCountry.copy(c, null, false, 0x1F)
                        }
                    }
                } else {
                    state.list[0].isChecked = true
                    state.list
                }

                // The picker receives the checked language's isocode, or the stored language when
                // none is checked or its code is null.
                val selectedCode = if (selectedLanguage?.isChecked == true) {
                    selectedLanguage.isocode  ?: altarexPref.getLanguage()
                } else {
                    altarexPref.getLanguage()
                }

                val context = requireContext()
                val rootView = binding.root

                DialogUtil.showCountryPickModal(
                    context = context,
                    parentView = rootView,
                    list = finalCountries,
                    countryCode = selectedCode
                ) { country ->

                    viewModel.setCountry(country)
                    // The language button becomes fully opaque once a country has been chosen.
                    binding.view5BC.alpha = 1f

                    // A missing language opens the language picker. A language the new country
                    // does not list is cleared, its label reset and the picker reopened. A
                    // supported language with a changed country goes straight to the summary.
                    // Re-picking the same country with a supported language does nothing further.
                    if (selectedLanguage == null) {
                        viewModel.showLanguages()
                    } else {
                        val languageMatches = country.languages
                            ?.languages
                            ?.any { it.isocode == selectedLanguage.isocode }
                            ?: false
                        if (!languageMatches) {
                            viewModel.selectionStateView.value?.language = null
                            binding.view47E.text = requireContext().resources.getString(R.string.language)
                            viewModel.showLanguages()
                        } else if (country.isocode != selected?.isocode) {
                            DialogUtil.showSelectionSummaryModal(requireContext(), binding.root, viewModel) {
                                done()
                            }
                        }
                    }
                }

            } else if (state is LocaleViewModel.LocaleState.ShowLanguages) {
                val selectedLocale = viewModel.selectionStateView.value?.language
                // Only entries whose active is exactly true are kept, so null and false are both
                // dropped.
                val availableLanguages = state.list.filter {l ->
                    l.active == true
                }

                val finalLanguages  = if (selectedLocale?.isChecked == true) {
                    availableLanguages.map { c ->
                        if (c.isocode == selectedLocale.isocode) {
                            Language.copy(c, null, true, 15)
                        } else {
                            Language.copy(c, null, false, 15)
                        }
                    }
                } else {
                    // If no language is active, availableLanguages[0] throws.
                    availableLanguages[0].isChecked = true
                    availableLanguages
                }

                val selectedCode = if (selectedLocale?.isChecked == true) {
                    (selectedLocale.isocode ?: altarexPref.getLanguage())
                } else {
                    (finalLanguages[0].isocode ?: altarexPref.getLanguage())
                }

                val context = requireContext()
                val rootView = binding.root

                // Every language pick leads to the summary dialog, whose confirm action calls
                // done.
                DialogUtil.showLanguagePickModal(
                    context = context,
                    parentView = rootView,
                    item = finalLanguages,
                    countryCode = selectedCode
                ) { language ->
                    viewModel.setLanguage(language)

                    DialogUtil.showSelectionSummaryModal(requireContext(), binding.root, viewModel) {
                        done()
                    }
                }
            }
        }
    }
}
