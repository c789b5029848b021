package conversion

import app.units.convert.ConvertedValue
import kotlin.math.roundToLong
import nu.veldezo.event_core.data.model.UnitDistance
import prefs.RankingPrefs

/**
 * An elevation in metres in the user's units (declared nowhere in the sources; written from its
 * caller, the elevation chart's label): metres while distances are in kilometres, feet while they are
 * in miles, rounded to whole units, as ConvertedValue formats "m" and "ft".
 */
fun Double.toConvertedValue(): ConvertedValue {
    val imperial = RankingPrefs.distanceUnit() == UnitDistance.MILES
    val value = if (imperial) this / 0.3048 else this
    val unit = if (imperial) "ft" else "m"
    val rounded = value.roundToLong().toDouble()
    val converted = ConvertedValue(value, rounded, unit, "")
    return converted.copy(text = ConvertedValue.formatWithUnit(converted))
}
