package country

import countries.CountryRegistry

/**
 * Declared nowhere in the sources; written from FragmentObserver, which looks a profile's country
 * up by its code to show its name: the country register's lookup by alpha code.
 */
object Countries {
    @JvmStatic
    fun fromCode(code: String): Country = CountryRegistry.findCountry(code)
}
