/*
 * Builds three fully expanded bottom-sheet dialogs: a country picker, a language picker and a
 * summary of the chosen locale. Each dialog takes hard-coded labels in English, French, Turkish or
 * Dutch, and falls back to German for any other code. The two pickers fill an ItemListAdapter with
 * names rendered by java.util.Locale. When given a row position, they rebuild the whole list so
 * that only that row's flag is true. Taps on each sheet's other controls go to listener objects
 * built from the dialog and, where given, the caller's callback, binding or view model.
 */
package net.galviza.client.karacaeu.base.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.navigation.DismissDialogClickListener
import app.databinding.CardListBinding
import app.databinding.CountryDetailBindingBase
import app.databinding.ListItemBinding3
import app.locale.AvailableCountry
import app.locale2.Language
import app.ui.adapter2.ItemListAdapter
import app.ui.listeners2.ActionClickListener
import app.ui.listeners2.CountryClickListener
import app.ui.listeners2.LanguageClickListener
import app.ui.listeners2.ClickActionListener
import app.ui.listeners2.LocaleDialogClickListener
import app.listeners2.DispatchClickListener
import actions.ApplyClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.locale.LocaleViewModel

class DialogUtil {

    companion object {

        /**
         * Lowercasing with Locale.ROOT makes "EN" match "en" on any device locale. A Turkish
         * default locale would otherwise turn "I" into a dotless "ı".
         */
        fun applyLanguageLabels(binding: CardListBinding, countryCode: String) {

             val labels = when (countryCode.lowercase(Locale.ROOT)) {
                "en" -> arrayOf("Select Language", "Continue")
                "fr" -> arrayOf("Choisir Langues", "Continuer")
                "tr" -> arrayOf("Dil Se\u00e7iniz", "Devam Et")
                "nl" -> arrayOf("Taal Selecteren", "Doorgaan")
                else -> arrayOf("Sprache Ausw\u00e4hlen", "Fortsetzen")
            }

            binding.subtitleView.text = labels[0]// Select Language FR Choisir Langues
            binding.titleView.text     = labels[1] // Continue FR Continuer

        }

         fun showCountryPickModal(context: Context,
                                  parentView: View,
                                  list: List<AvailableCountry>,
                                  countryCode: String,
                                  itemClickListener: (item: AvailableCountry) -> Unit){

            val bottomSheetDialog = BottomSheetDialog(context,R.style.AppBottomSheetDialogTheme)
            // parentView must be a ViewGroup or the cast throws. With attachToRoot false, the
            // parent only supplies layout params and the view is not added to it.
            val dialogBinding = ListItemBinding3.inflate(bottomSheetDialog.layoutInflater, parentView as ViewGroup, false)
            bottomSheetDialog.setContentView(dialogBinding.root)

            val labels = when (countryCode.lowercase(Locale.ROOT)) {
                "en" -> arrayOf("Countries / Regions", "Continue")
                "fr" -> arrayOf("Pays / R\u00e9gion", "Continuer")
                "tr" -> arrayOf("\u00dclkeler / B\u00f6lgeler", "Devam Et")
                "nl" -> arrayOf("Land / Regio", "Doorgaan")
                else -> arrayOf("Land / Region", "Fortsetzen")
            }

            dialogBinding.apply {

                descriptionView.text     = labels[0] //  Country / Region
                titleView.text = labels[1] // Continue

                // The country code is used as a language code here, so "de" renders the country
                // names in German.
                val myCountryLocale =   Locale(countryCode)

                val listItem = list.map{
                    // A country-only locale maps the ISO code to a region name in the viewer's
                    // language. For example, "FR" shown for "de" gives "Frankreich". A null code
                    // falls back to "DE".
                    val  countryLocale = Locale("", it.isocode ?: "de")
                    AvailableCountry.copy(it, countryLocale.getDisplayCountry(myCountryLocale), false, 0x3E)
                }

                // The lambda gets a row position. It reads the adapter from recyclerView at call
                // time, which works because the adapter is assigned there before any row exists.
                val mListAdapter = ItemListAdapter<AvailableCountry>(1){ position ->

                    val adapter = recyclerView.adapter as ItemListAdapter<AvailableCountry>
                    // The list is rebuilt from the original listItem, not the adapter's current
                    // list. So tapping position 2 of four rows yields false, false, true, false.
                    val newList = listItem.mapIndexed { index, item ->
                        AvailableCountry.copy(item, null, index == position, 0x1F)
                    }

                    adapter.submitList(newList)
                }

                recyclerView.adapter = mListAdapter
                // The initial list has every flag false, so no row starts selected.
                mListAdapter.submitList(listItem)


                imageView.setOnClickListener(ActionClickListener(bottomSheetDialog, 0))
                // The caller's itemClickListener is not called directly here. It is passed to
                // CountryClickListener together with the dialog and binding.
                titleView.setOnClickListener(
                    CountryClickListener(bottomSheetDialog,itemClickListener,dialogBinding)
                )

            }

            // Opening expanded with skipCollapsed means the sheet shows at full height, and
            // dragging it down goes straight to hidden instead of stopping at the peek height.
            bottomSheetDialog.behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }

            bottomSheetDialog.show()
        }

        fun showLanguagePickModal(context: Context,
                                 parentView: View,
                                 item: List<Language>,
                                 countryCode: String,
                                 itemClickedListener: (item:Language) -> Unit){

            val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
            // Same inflate rule as the country picker: parentView must be a ViewGroup.
            val dialogBinding = CardListBinding.inflate(bottomSheetDialog.layoutInflater, parentView as ViewGroup, false)
            bottomSheetDialog.setContentView(dialogBinding.root)

            // The header starts in the caller's language and is relabelled below whenever a row is
            // picked.
            applyLanguageLabels(dialogBinding,countryCode)
            dialogBinding.apply {


                val mListAdapter = ItemListAdapter<Language>(2){ position ->

                    val selectedLanguage = item[position]
                    val selectedCode = selectedLanguage.isocode ?: "de"

                    // Picking a row switches the header to that language. For example, choosing
                    // "fr" shows "Choisir Langues" and "Continuer".
                    applyLanguageLabels(dialogBinding,selectedCode)

                    val myCountryLocale = Locale(selectedCode)

                    val adapter = listView.adapter as ItemListAdapter<Language>
                    // Inside mapIndexed, item is one element and shadows the list parameter. Every
                    // name is re-rendered in the picked language, so "en" shown in French becomes
                    // "anglais".
                    val newList = item.mapIndexed { index, item ->
                        Language.copy(item,
                            Locale(item.isocode ?: "de").getDisplayLanguage(myCountryLocale),
                            index == position, 0x0B
                        )
                    }

                    adapter.submitList(newList)
                }

                listView.adapter = mListAdapter

                val myCountryLocale = Locale(countryCode)

                val listItem = item.map{
                    // The language name is rendered in the viewer's language. For example, "fr"
                    // for a viewer with "fr" gives "français". A null code falls back to "de".
                    val displayLanguage = Locale(it.isocode ?: "de").getDisplayLanguage(myCountryLocale)
                    //Capitalize first char
                    val itemLanguage = displayLanguage
                        .replaceFirstChar { it.uppercaseChar() }

                    Language.copy(it, itemLanguage, false, 0x1B)
                }

                mListAdapter.submitList(listItem)


                // The icon and title get listener objects built from this dialog. The title's
                // listener also receives the caller's callback and the binding.
                iconView.setOnClickListener(DismissDialogClickListener(bottomSheetDialog, 2))
                titleView.setOnClickListener(
                    LanguageClickListener(bottomSheetDialog,itemClickedListener,dialogBinding)
                )

            }

            bottomSheetDialog.behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }

            bottomSheetDialog.show()
        }

        fun showSelectionSummaryModal(
            context: Context,
            parentView: View,
            viewModel: LocaleViewModel,
            onApplyChanges: () -> Unit
        ) {
            val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
            val binding = CountryDetailBindingBase.inflate(
                bottomSheetDialog.layoutInflater,
                parentView as ViewGroup,
                false
            )
            bottomSheetDialog.setContentView(binding.root)

            // A null state, language or code at any step matches no branch and yields the German
            // labels.
            val labels = when (viewModel.selectionStateView.value?.language?.isocode?.lowercase(Locale.ROOT)) {
                "en" -> arrayOf("Your Selections", "Country / Region", "Language", "Currency:", "Apply Changes", "Change")
                "fr" -> arrayOf("Vos S\u00e9lections", "Pays / R\u00e9gion", "Langues", "Monnaie:", "Appliquer les changements", "Changer")
                "tr" -> arrayOf("Se\u00e7imleriniz", "\u00dclke / B\u00f6lge", "Dil", "Para Birimi:", "De\u011fi\u015fiklikleri Uygula", "De\u011fistir")
                "nl" -> arrayOf("Uw Selecties", "Land / Regio", "Taal", "Valuta:", "Wijzigingen Toepassen", "Wijzigen")
                else -> arrayOf("Ihre Auswahlen", "Land / Region", "Sprache", "W\u00e4hrung:", "\u00c4nderungen \u00dcbernehmen", "\u00c4ndern")
            }

            binding.apply {
                // The labels array is indexed in the order written above. labels[5], the "Change"
                // text, fills both priceHint and addressTitle.
                languageHint.text     = labels[0]
                taxTitle.text   = labels[1]
                titleAddress.text  = labels[2]
                currencyHint.text = labels[3]
                currencyDescriptionText.text   = labels[4]
                priceHint.text = labels[5]
                addressTitle.text = labels[5]

                // The view model's current selection is passed as is, so it may be null when
                // nothing has been chosen yet.
                setCountryInfo(viewModel.selectionStateView.value)


                // The tax and address rows get listener objects built from the dialog and the view
                // model, so they can act on the current selection.
                taxLayout.setOnClickListener(
                    ClickActionListener(bottomSheetDialog, viewModel, 0)
                )


                addressMap.setOnClickListener(
                    LocaleDialogClickListener(bottomSheetDialog, viewModel)
                )

                flagContainer.setOnClickListener(DispatchClickListener(bottomSheetDialog, 2))
                // The view showing labels[4], the apply text, is the only control given the
                // caller's onApplyChanges callback.
                currencyDescriptionText.setOnClickListener(
                    ApplyClickListener(bottomSheetDialog, onApplyChanges, 1)
                )
            }

            // Like the pickers, the summary opens at full height and skips the collapsed state.
            bottomSheetDialog.behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }

            bottomSheetDialog.show()
        }

    }
}
