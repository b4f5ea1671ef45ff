package address.country

import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country
import w9.b

data class GetCountryListResponse (
    @b("countries") private val countries: List<Country> = emptyList(),
) {
    /**
     * Empty when built without countries; otherwise the list as held.
     */
    fun getCountries(): List<Country> {
        return countries
    }
}
