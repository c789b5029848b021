/*
 * Checks ScaleProvider's Y range for the elevation chart. A negative minimum goes 10% lower (-100
 * to -110), a positive one is divided by 1.1 (200 to about 181.8), and a 300 maximum over a 200
 * minimum becomes 325.
 */
package app.elevation.chart

import com.patrykandpatrick.vico.core.common.data.MutableExtraStore
import org.junit.Assert.assertEquals
import org.junit.Test

class ScaleProviderTest {

    @Test
    fun elevationAxisLeavesRoomBelowAndAboveTheProfile() {
        val provider = ScaleProvider()
        val extras = MutableExtraStore()
        assertEquals(-110.0, provider.getMinY(-100.0, 300.0, extras), 1e-9)
        assertEquals(200.0 / 1.1, provider.getMinY(200.0, 300.0, extras), 1e-9)
        assertEquals(325.0, provider.getMaxY(200.0, 300.0, extras), 1e-9)
    }
}
