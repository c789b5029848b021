/*
 * Keeps one entry per continent, all collapsed and empty at first, and replaces an entry whenever
 * a continent is opened or closed. Observers of continents see each new list.
 */
package app.countrylist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import nu.veldezo.event_core.data.model.Continent
import nu.veldezo.event_core.data.model.CountryCount

class CountryListViewModel(
    val countryRepository: app.repository.CountryRepository
) : app.base.BaseViewModel() {
    val mutableContinents = MutableLiveData<List<ExpandingContinent>>()
    val continents: LiveData<List<ExpandingContinent>>
        get() = mutableContinents

    init {
        mutableContinents.value = Continent.values().map {
            ExpandingContinent(it, emptyList(), false)
        }
    }

    fun updateContinent(
        continent: Continent,
        countries: List<CountryCount>,
        expanding: Boolean
    ) {
        val value = ExpandingContinent(continent, countries, expanding)
        // Works on a copy, so the list already posted, which the adapter may still hold, is not
        // changed in place. With no value yet, it starts from an empty list.
        val continents =
            mutableContinents.value?.let { it.toMutableList() } ?: ArrayList()
        var index = -1
        for ((expandingIndex, expandingContinent) in continents.withIndex()) {
            if (expandingContinent.continent == continent) {
                index = expandingIndex
                break
            }
        }
        // A continent that is not found leaves the entries as they were, but the copy is still
        // posted.
        if (index != -1) {
            continents[index] = value
        }
        mutableContinents.value = continents
    }
}
