/*
 * Holds one continent row: its loaded countries and whether they show beneath it.
 */
package app.countrylist

import nu.veldezo.event_core.data.model.Continent
import nu.veldezo.event_core.data.model.CountryCount

class ExpandingContinent(
    @JvmField
    val continent: Continent,
    val countries: List<CountryCount>,
    val expanded: Boolean
)
