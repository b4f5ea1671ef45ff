package localeselection

import app.locale.AvailableCountry
import app.locale2.Currency
import app.locale2.Language

/**
 * The locale screen's current choice: country, language, currency and the chosen country's
 * currencies. LocaleViewModel changes the fields in place and posts the same object again.
 */
data class CountrySelection(
    var country: AvailableCountry?,
    var language: Language?,
    var currency: Currency?,
    var currencies: List<Currency>?
)
