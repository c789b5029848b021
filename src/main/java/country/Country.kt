package country

import androidx.annotation.DrawableRes
import java.util.Locale
import nl.quanoro.country_data.model.Continent

/**
 * One country of the country-data register: its English name, ISO alpha-2 code (lower or upper
 * case) and alpha-3 code, continent, flag drawable and ISO numeric code.
 */
data class Country(
    val name: String,
    val code: String,
    val alpha3Code: String,
    val continent: Continent,
    @DrawableRes val flag: Int,
    val numericCode: String? = null,
) {
    /** The name in the device language; codes the platform does not know keep the English name. */
    /** The country's id as the edit-country screen matches a user's country by it: its alpha-2 code. */
    val id: String
        get() = code

    fun displayName(): String = Locale("", code).displayCountry.takeIf { it.isNotEmpty() && !it.equals(code, ignoreCase = true) } ?: name

    /** The name the country picker's menu lists it by ([displayName]). */
    fun getLabel(): String = displayName()

    /** The flag drawable ([flag]) under the name the events overview's country rows read. */
    val flagRes: Int
        @DrawableRes get() = flag
}
