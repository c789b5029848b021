package app.weather.forecast

import com.patrykandpatrick.vico.core.common.data.MutableExtraStore
import org.junit.Assert.assertEquals
import org.junit.Test

/** J26: the forecast chart's y range leaves 60% headroom above the highest value, and an all-zero chart still spans 0..2. */
class CeilScaleCalculatorTest {
    @Test
    fun maxYIsCeiledWithHeadroomAndZeroBecomesTwo() {
        val calculator = CeilScaleCalculator()
        assertEquals(16.0, calculator.getMaxY(0.0, 10.0, MutableExtraStore()), 0.0)
        assertEquals(2.0, calculator.getMaxY(0.0, 0.0, MutableExtraStore()), 0.0)
    }
}
