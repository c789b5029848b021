/*
 * Tests LocationUtils.hasLocationPermission with permissions granted through Robolectric's shadow
 * of the application. The second argument asks for fine location: false accepts coarse location,
 * while true needs ACCESS_FINE_LOCATION. With nothing granted, both are refused.
 */
package app.location

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationUtilsTest {

    @Test
    fun coarseLocationIsEnoughUnlessFineIsRequired() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertFalse(LocationUtils.hasLocationPermission(context, false))

        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(LocationUtils.hasLocationPermission(context, false))
        // GPS self-tracking asks for the precise location only
        assertFalse(LocationUtils.hasLocationPermission(context, true))

        // Granting fine location on top of coarse satisfies the precise case.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertTrue(LocationUtils.hasLocationPermission(context, true))
    }
}
