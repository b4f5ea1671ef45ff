/*
 * Gson maps the JSON "countries" array into a list that getCountries returns, empty when the key
 * is absent.
 */
package address.country

import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country
import com.google.gson.annotations.SerializedName
data class GetCountryListResponse (
    @SerializedName("countries") private val countries: List<Country> = emptyList(),
) {
    fun getCountries(): List<Country> {
        return countries
    }
}
