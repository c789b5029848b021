/*
 * Turns a tapped row position into the item at that position in the adapter's current list and
 * passes it to onItemClick. Kind 0 sends the ExpandingContinent, and any other kind sends the
 * CountryCount's country.
 */
package app.countrylist

import nu.veldezo.event_core.data.model.CountryCount

class ItemClickLambda(
    val kind: Int,
    val adapter: CountryListAdapter,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        when (this.kind) {
            0 -> this.adapter.onItemClick(this.adapter.currentList[p1] as ExpandingContinent)
            else -> this.adapter.onItemClick((this.adapter.currentList[p1] as CountryCount).country)
        }
    }
}
