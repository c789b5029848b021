package nu.veldezo.event_core.feature.plus.compare.replay

import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * What the replay's line graph plots (missing from the sources; written from its callers): the
 * selector lists the entries in this order with their labels, Pace is the default.
 */
enum class JalmeLorLineGraphOptions(val stringRes: Int) {
    Speed(R.string.settings_units_speed),
    Pace(R.string.participant_detail_statistics_pace),
}
