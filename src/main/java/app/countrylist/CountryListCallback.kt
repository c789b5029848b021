/*
 * Handles two kinds of events for the country list screen, picked by kind. Kind 0 takes a tapped
 * item: a continent is collapsed at once or expanded after its countries load, and a country opens
 * the events filter screen with that country's code. Any other kind takes the list of continents
 * and flattens it for the fragment's adapter.
 */
package app.countrylist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.CountryFilterPreset
import nu.veldezo.event_core.feature.country_list.CountryListFragment
import app.ui.util.navigateSafe
import country.Country
import app.modules.EventsFilterMapFragmentAction

class CountryListCallback(
    val kind: Int,
    val fragment: CountryListFragment,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                val flow = this.fragment.viewModel
                if (p1 is ExpandingContinent) {
                    // An expanded continent collapses in place and keeps its countries. A
                    // collapsed one loads them in the view model's viewModelScope.
                    if (p1.expanded) {
                        flow.value.updateContinent(
                            p1.continent,
                            p1.countries,
                            false
                        )
                    } else {
                        val value = flow.value
                        value.viewModelScope.launch {
                            // The continent's countries come from the countries API, then the row
                            // opens with them; a failed request leaves it collapsed.
                            val countries = runCatching { value.countryRepository.api.getCountries(p1.continent.key) }
                                .getOrNull()?.firstOrNull { it.continent == p1.continent }?.countries
                                ?: return@launch
                            value.updateContinent(p1.continent, countries, true)
                        }
                    }
                } else if (p1 is Country) {
                    this.fragment.navigation.value.navigateSafe(
                        EventsFilterMapFragmentAction(CountryFilterPreset(p1.code), false)
                    )
                }
            }

            else -> {
                // Each continent is followed by its countries only when it is expanded, which
                // matches the positions ItemClickLambda reads from currentList. For example, A
                // collapsed and B expanded with two countries give A, B, then B's two countries:
                // four items in all.
                val countries = p1 as List<ExpandingContinent>
                val adapter = this.fragment.adapter
                val arrayList = ArrayList<Any?>()
                for (expanding in countries) {
                    arrayList.add(expanding)
                    if (expanding.expanded) {
                        arrayList.addAll(expanding.countries)
                    }
                }
                // submitList diffs this new list against the one shown, so only rows that changed
                // are redrawn.
                adapter.submitList(arrayList)
            }
        }
    }
}
