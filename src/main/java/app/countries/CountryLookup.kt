package app.countries

import country.Country
import countries.CountryRegistry

/** Looks countries up in the country register (declared nowhere in the sources; written from CountryListHolder). */
object CountryLookup {
    /** The register's country of the given ISO code (the "World" entry for unknown codes). */
    fun fromIsoCode(code: String): Country = CountryRegistry.findCountry(code)
}
