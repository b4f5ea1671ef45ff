/*
 * Asks the user to confirm a country taken from a deeplink that is saved in altarexPref under
 * "intent". When the binding is inflated, the saved string is cut at "?adjust_" and checked for
 * the UK and France schemes and hosts; anything else is treated as Germany. The country's name,
 * shown in the stored language, fills the message. OK hands the country and its language to
 * DeeplinkCountryClickListener, cancel navigates to the empty fragment, and onViewReady overwrites
 * the saved "intent" with null.
 */
package net.galviza.client.karacaeu.ui.main

import androidx.navigation.fragment.findNavController
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ButtonPairBinding as FragmentDeeplinkCountryChangeBinding
import java.util.Locale
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseFragment

@AndroidEntryPoint
class DeeplinkCountryChangeFragment : Hilt_DeeplinkCountryChangeFragment<FragmentDeeplinkCountryChangeBinding>() {

    override val layoutId: Int =  R.layout.deeplink_country_change

    @JvmField
    var countryCode: String? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Suppress("unused")
    enum class Country(
        val countryName: String,
        val countryCode: String,
        val language: String,
        val currency: String,
        val siteKey: String
    ) {
        FRANCE("France", "FR", "fr", "EUR", "fra-site"),
        UK("United Kingdom", "GB", "en", "GBP", "eng-site"),
        GERMANY("Germany", "DE", "de", "EUR", "europe-site")
    }

    override fun onViewReady() {
        altarexPref.putString("intent", null)
    }

    override fun onBindingInflated() {
        val intentData = altarexPref.getString("intent", "")
        val savedDeeplink: String? = intentData?.split("?adjust_")?.firstOrNull()

        val country: Country = when {
            // These are case-sensitive substring checks, and UK is tested first, so a string
            // holding both a UK and a France marker yields UK.
            savedDeeplink?.contains("shopuk://", false) == true || savedDeeplink?.contains("shop-uk.example", false) == true -> {
                Country.UK
            }
            savedDeeplink?.contains("shopfr://", false) == true || savedDeeplink?.contains("shop-fr.example", false) == true ->
                Country.FRANCE
            else -> {
                countryCode = savedDeeplink?.split('/')?.getOrNull(3)?.lowercase(Locale.ROOT)
                Country.GERMANY
            }
        }

        val langString:String = altarexPref.getLanguage()
        val locale = Locale(langString)

        // For example, Locale("", "GB") displayed in an "en" locale gives "United Kingdom".
        val countryValue = Locale("", country.countryCode).getDisplayCountry(locale)
        // The eng-site resource takes the country name twice, while the other resource takes it
        // once.
        binding.message.text = if(AppConfig.site == "eng-site"){
            getString(
                R.string.deep_link_country_select_eng,
                countryValue,
                countryValue
            )
        }else{
            getString(
                R.string.deep_link_country_select,
                countryValue
            )
        }

        binding.okButton.setOnClickListener(DeeplinkCountryClickListener(this, country, country.language))

        binding.cancelButton.setOnClickListener {

            val action = MobileNavMap.openEmptyFragment()
            findNavController().navigate(action)
        }
    }
}
