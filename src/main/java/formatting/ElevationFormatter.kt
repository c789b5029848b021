@file:JvmName("ElevationFormatter")

package formatting

import app.units.convert.ConvertedValue

/** An elevation in the user's units as the timetable's elevation summary shows it (its text, e.g. "120 m"). */
fun format(value: ConvertedValue): String = value.text
