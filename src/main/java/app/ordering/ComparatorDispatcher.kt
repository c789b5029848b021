package app.ordering

import countries.CountryNameComparator
import country.Country

/**
 * The app's comparators as one R8-merged class (declared nowhere in the sources; written from CountryListHolder):
 * kind 26 orders countries by name; other kinds compare their values' natural order.
 */
class ComparatorDispatcher(val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        26 -> CountryNameComparator().compare(a as Country, b as Country)
        else -> compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
    }
}
