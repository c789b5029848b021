package countries

import com.mylaps.eventapp.maratoncdmxtelcel.R
import country.Country
import nl.quanoro.country_data.exception.CountryDataException
import nl.quanoro.country_data.model.Continent
import nl.quanoro.country_data.model.Currency

object CountryRegistry {

    @JvmField
    val world = Country(
        "World", "xx", "xxx", Continent.UNIVERSE,
        R.drawable.flag_globe
    )

    @JvmField
    var countryList: List<Country>? = null

    /** The application context the register was set up with (WorldInitializer); null until then. */
    @JvmField
    var context: android.content.Context? = null

    /** The countries of the register (the edit-country screen's list); null until it is set up. */
    val countries: List<Country>?
        get() = countryList

    @JvmField
    var countriesByCode: Map<String, Currency>? = null

    /**
     * Throws unless both countryList and countriesByCode are set, though only countryList is
     * returned and searched.
     */
    private fun requireData(): List<Country> {
        if (countriesByCode == null || countryList == null) {
            throw CountryDataException("You have to call World.init(getApplicationContext()) before this method.")
        }
        return countryList!!
    }

    /** Looks a country up by its two- or three-letter code; unknown codes give [world]. */
    @JvmStatic
    fun findCountry(alphaCode: String): Country {
        val countryList = requireData()
        // Linear scan in list order: the first country whose alpha-2 or alpha-3 code matches,
        // ignoring case, wins.
        for (country in countryList) {
            if (country.code.equals(
                    alphaCode,
                    ignoreCase = true
                ) || country.alpha3Code.equals(
                    alphaCode, ignoreCase = true
                )
            ) {
                return country
            }
        }
        return world
    }
}
