/*
 * Tests ConvertedValue's formatting with the default locale set to Germany, so decimals use a
 * comma, and restores the locale after each test. Distances keep one decimal up to and including
 * 100 ("100,0") and none above ("150"). A 0.05 rain rate gets two decimals, 0.4 gets one, and a
 * temperature of 21 gets none. formatWithUnit adds a space and the unit.
 */
package app.units.convert

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale

class ConvertedValueTest {
    /**
     * Captured before setUp changes the default, so tearDown can restore it.
     */
    private val saved = Locale.getDefault()

    @Before
    fun setUp() = Locale.setDefault(Locale.GERMANY)

    @After
    fun tearDown() = Locale.setDefault(saved)

    @Test
    fun distancesKeepOneDecimalUpTo100AndNoneAbove() {
        assertEquals("8,4 km", ConvertedValue.formatWithUnit(ConvertedValue(8.4, 8.4, "km", "")))
        assertEquals("100,0", ConvertedValue.formatNumber(ConvertedValue(100.0, 100.0, "km", "")))
        assertEquals("150", ConvertedValue.formatNumber(ConvertedValue(150.0, 150.0, "mi", "")))
    }

    @Test
    fun smallRainRatesGetTwoDecimalsTemperaturesNone() {
        assertEquals("0,05 mm/h", ConvertedValue.formatWithUnit(ConvertedValue(0.05, 0.05, "mm/h", "")))
        assertEquals("0,4", ConvertedValue.formatNumber(ConvertedValue(0.4, 0.4, "in/h", "")))
        assertEquals("21 °C", ConvertedValue.formatWithUnit(ConvertedValue(21.0, 21.0, "\u00B0C", "")))
    }
}
