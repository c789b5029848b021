@file:JvmName("UnitConversions")

package units

import app.units.convert.ConvertedValue
import conversion.toConvertedValue

/** An elevation in metres in the user's units (metres or feet, as the distance unit), for the timetable's elevation summary. */
fun toDisplayUnit(metres: Double): ConvertedValue = metres.toConvertedValue()
