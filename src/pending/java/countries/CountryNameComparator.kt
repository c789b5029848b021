package countries

import countrymodel.Country

/**
 * Orders countries by their name, as the register form lists them.
 */
class CountryNameComparator : Comparator<Country> {
    override fun compare(a: Country, b: Country): Int = a.name.compareTo(b.name)
}
