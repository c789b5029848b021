package app.units.convert

import java.text.NumberFormat
import java.util.Locale

data class ConvertedValue(
    val value: Double,
    val roundedValue: Double,
    @JvmField
    val unit: String,
    val text: String
) {
    companion object {
        /**
         * @param value Das Objekt ConvertedValue, das formatiert werden soll
         * @return String mit Zahl inkl. Dezimalzeichen aus Locale (oder keine Dezimalstellen) ohne Einheit, z.B. "8,4"
        */
        @JvmStatic
        fun formatNumber(value: ConvertedValue): String {
            val locale = Locale.getDefault()
            // The default locale picks the decimal and grouping signs, e.g. "1.234,5".
            val numberFormat = NumberFormat.getInstance(locale)

            // Only sets the minimum. The default maximum of 3 digits still applies, so 8.456 km
            // prints "8,456" in German. At exactly 100 km the output is "100,0"; above 100 it is
            // "150".
            numberFormat.minimumFractionDigits = when (value.unit) {
                "\u00B0F", "\u00B0C", "mph", "kph" -> 0
                "km", "mi" -> if (value.roundedValue > 100) 0 else 1
                "mm/h", "in/h" -> if (value.roundedValue < 0.1) 2 else 1
                "inHg", "hPa" -> 2
                "m" -> 0
                "ft" -> 0
                else -> 1
            }

            val formattedValue = numberFormat.format(value.roundedValue)

            return formattedValue
        }

        /**
         * @param fullValue Das Objekt ConvertedValue, das formatiert werden soll
         * @return String mit Zahl inkl. Dezimalzeichen aus Locale (oder keine Dezimalstellen) + Leerzeichen + Einheit, z.B. "8,4 mm"
        */
        fun formatWithUnit(fullValue: ConvertedValue): String {
            val locale = Locale.getDefault()
            val numberFormat = NumberFormat.getInstance(locale)

            val unit = fullValue.unit
            val value = fullValue.roundedValue

            // Must match the table in formatNumber, or the same value prints with different digits
            // with and without its unit.
            numberFormat.minimumFractionDigits = when (unit) {
                "\u00B0F", "\u00B0C", "mph", "kph" -> 0
                "km", "mi" -> if (value > 100) 0 else 1
                "mm/h", "in/h" -> if (value < 0.1) 2 else 1
                "inHg", "hPa" -> 2
                "m" -> 0
                "ft" -> 0
                else -> 1
            }

            val formattedValue =
                numberFormat.format(fullValue.roundedValue) + " " + fullValue.unit

            return formattedValue
        }
    }
}
