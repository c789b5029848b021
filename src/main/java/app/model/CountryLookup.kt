package app.model

import country.Country
import countries.CountryRegistry

/** Countries by their alpha code, as the weather alert request looks up its fallback country. */
object CountryLookup {
    fun forCode(code: String): Country = CountryRegistry.findCountry(code)
}
