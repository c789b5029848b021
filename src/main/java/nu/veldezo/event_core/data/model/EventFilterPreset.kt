/*
 * Names the fixed choices the events list can be filtered by and turns each one into an
 * EventFilter. Every preset is Parcelable and carries a string resource for its title; a sport
 * preset takes its title from the sport itself. getFilter dispatches on the kind of preset to a
 * private builder. The date-based builders read the current clock and the system zone at call
 * time, so a filter built again later may differ.
 */
package nu.veldezo.event_core.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import countries.CountryRegistry
import app.ui.util.toUtc
import app.event.model.EventFilter
import country.Country
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange

@Keep
sealed class EventFilterPreset(@StringRes val title: Int) : Parcelable {
    @Parcelize
    data class SportPreset(val sport: Sport) : EventFilterPreset(sport.nameRes)
    @Parcelize
    data class CountryPreset(val countryCode: String) : EventFilterPreset(title = R.string.generic_country)
    @Parcelize
    data object TodayPreset : EventFilterPreset(title = R.string.home_today_section_title)
    @Parcelize
    data object UpcomingPreset : EventFilterPreset(title = R.string.home_upcoming_section_title)
    @Parcelize
    data object FinishedPreset : EventFilterPreset(title = R.string.home_finished_section_title)
    @Parcelize
    data object CurrentMonthPreset : EventFilterPreset(R.string.current_month)
    @Parcelize
    data object AllPreset : EventFilterPreset(R.string.home_overview_all_events)
    @Parcelize
    data object LivePreset : EventFilterPreset(R.string.home_overview_live_events)
    @Parcelize
    data object RecentlyPreset : EventFilterPreset(R.string.home_overview_recently_finished)

    /**
     * A country preset looks its code up in CountryRegistry; a code it doesn't find yields a
     * filter whose country is null.
     */
    fun getFilter(): EventFilter {
        return when (this) {
            is SportPreset -> getSportFilter(sport)
            is CountryPreset -> getCountryFilter(CountryRegistry.findCountry(countryCode))
            TodayPreset -> getTodayFilter()
            UpcomingPreset -> getUpcomingFilter()
            FinishedPreset -> getFinishedFilter()
            AllPreset -> getAllFilter()
            CurrentMonthPreset -> getCurrentMonthFilter()
            LivePreset -> getLiveFilter()
            RecentlyPreset -> getRecentFilter()
            // The top-level presets (SportFilterPreset ... RecentFilterPreset) map to the same filters.
            is SportFilterPreset -> getSportFilter(sport)
            is CountryFilterPreset -> getCountryFilter(CountryRegistry.findCountry(country))
            is TodayFilterPreset -> getTodayFilter()
            is UpcomingFilterPreset -> getUpcomingFilter()
            is FinishedFilterPreset -> getFinishedFilter()
            is AllFilterPreset -> getAllFilter()
            is MonthFilterPreset -> getCurrentMonthFilter()
            is LiveFilterPreset -> getLiveFilter()
            is RecentFilterPreset -> getRecentFilter()
        }
    }

    /**
     * The range starts at local midnight on day 1 and ends at local midnight on day 1 of the next
     * month. For a 30-day month, atEndOfMonth gives day 30 and plusDays(1) moves past it. Both
     * ends then go through toUtc.
     */
    private fun getCurrentMonthFilter(): EventFilter {
        val today = YearMonth.now()
        val firstDay = today.atDay(1).atStartOfDay(ZoneId.systemDefault()).toUtc()
        val lastDay =
            today.atEndOfMonth().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toUtc()

        return EventFilter(date = DateRange(start = firstDay, end = lastDay))
    }

    /**
     * Sets no state or date limit, only an order with the newest date_from first.
     */
    private fun getAllFilter(): EventFilter {
        return EventFilter(sortBy = listOf("date_from"), sortDesc = true)
    }

    private fun getSportFilter(sport: Sport): EventFilter {
        return EventFilter(sport = listOf(sport))
    }

    private fun getCountryFilter(country: Country?): EventFilter {
        return EventFilter(country = country)
    }

    /**
     * Only a start is set: local midnight today, with no end, limited to events in the BEFORE or
     * DURING state.
     */
    private fun getTodayFilter(): EventFilter {
        val today = LocalDate.now()
        val todayStart = today.atStartOfDay(ZoneId.systemDefault()).toUtc()

        return EventFilter(
            date = DateRange(start = todayStart),
            state = listOf(RaceState.BEFORE, RaceState.DURING)
        )
    }

    private fun getUpcomingFilter(): EventFilter {
        // now() uses the system zone. At 15:30, plusDays(1) and then MIDNIGHT give 00:00 of the
        // next day, so events of today are left out; results sort in ascending order.
        val tomorrow = ZonedDateTime.now().plusDays(1).with(LocalTime.MIDNIGHT)

        return EventFilter(
            dateAfter = tomorrow.toUtc(),
            state = listOf(RaceState.BEFORE, RaceState.DURING),
            sortDesc = false
        )
    }

    private fun getFinishedFilter(): EventFilter {
        return EventFilter(
            state = listOf(RaceState.AFTER),
            sortBy = listOf("date_from"),
            sortDesc = true
        )
    }

    /**
     * Only events in the DURING state, with no date bounds.
     */
    private fun getLiveFilter(): EventFilter {
        return EventFilter(
            state = listOf(RaceState.DURING)
        )
    }

    private fun getRecentFilter(): EventFilter {
        val today = LocalDate.now()
        val startDate = today.atStartOfDay(ZoneId.systemDefault()).toUtc()
        // The window starts seven days before `startDate` and ends at the last nanosecond of
        // the local day `today`.
        val from = startDate.minusDays(7)
        // If today is day 10, from is about day 3 at 00:00 and to is day 10 at 23:59:59.999999999
        // local time, so eight local days are covered.
        val to = today.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toUtc()
        return EventFilter(
            date = DateRange(start = from, end = to)
        )
    }

    companion object
}

/** [EventFilterPreset.getFilter] read as a property, as the events list's preset selection (app.sequence.LambdaDispatch case 4) does. */
val EventFilterPreset.filter: EventFilter
    get() = getFilter()
