package nu.veldezo.event_core.data.model

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The events list's date presets (EventFilterPreset.getFilter): which days and states each one asks the server for. */
@RunWith(RobolectricTestRunner::class)
class EventFilterPresetTest {

    private val zoneBefore = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zoneBefore)

    @Test
    fun datePresetsInTheDevicesZone() {
        // Amsterdam (UTC+1/+2): local midnights fall on the day before in UTC.
        val zone = ZoneId.of("Europe/Amsterdam")
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        val today = LocalDate.now(zone)
        fun midnight(day: LocalDate) = day.atStartOfDay(zone).withZoneSameInstant(ZoneOffset.UTC)

        val todayFilter = EventFilterPreset.TodayPreset.getFilter()
        assertEquals(midnight(today), todayFilter.date!!.start)
        assertNull(todayFilter.date!!.end)
        assertEquals(listOf(RaceState.BEFORE, RaceState.DURING), todayFilter.state)

        val upcoming = EventFilterPreset.UpcomingPreset.getFilter()
        assertEquals(midnight(today.plusDays(1)), upcoming.dateAfter)
        assertEquals(listOf(RaceState.BEFORE, RaceState.DURING), upcoming.state)

        val month = EventFilterPreset.CurrentMonthPreset.getFilter().date!!
        assertEquals(midnight(today.withDayOfMonth(1)), month.start)
        assertEquals(midnight(today.withDayOfMonth(1).plusMonths(1)), month.end)

        // The last seven days, up to the end of the local day today.
        val recent = EventFilterPreset.RecentlyPreset.getFilter().date!!
        assertEquals(midnight(today).minusDays(7), recent.start)
        assertEquals(today.atTime(LocalTime.MAX).atZone(zone).withZoneSameInstant(ZoneOffset.UTC), recent.end)

        assertEquals(listOf(RaceState.AFTER), EventFilterPreset.FinishedPreset.getFilter().state)
    }
}
