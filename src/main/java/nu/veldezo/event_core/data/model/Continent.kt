/*
 * Lists seven continents, each tied to a two-letter code and a string resource for its display
 * name; the @Json names make Moshi read and write the same code that key holds.
 */
package nu.veldezo.event_core.data.model

import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.squareup.moshi.Json

enum class Continent(val key: String, val nameRes: Int) {
    @Json(name = "AF") AFRICA("AF", R.string.continent_africa),
    @Json(name = "EU") EUROPE("EU", R.string.continent_europe),
    @Json(name = "AS") ASIA("AS", R.string.continent_asia),
    @Json(name = "OC") OCEANIA("OC", R.string.continent_oceania),
    @Json(name = "SA") SOUTH_AMERICA("SA", R.string.continent_south_america),
    @Json(name = "NA") NORTH_AMERICA("NA", R.string.continent_north_america),
    @Json(name = "AN") ANTARCTICA("AN", R.string.continent_antarctica);
}
