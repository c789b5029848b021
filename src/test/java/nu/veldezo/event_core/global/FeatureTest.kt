package nu.veldezo.event_core.global

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.EnumJsonAdapter
import features.FeatureStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** An event's "features" list switches the app's features on, as EventTheme.updateEvent stores it. */
class FeatureTest {

    @After
    fun clear() = FeatureStore.instance.features.clear()

    @Test
    fun onlyTheEventsFeaturesAreEnabled() {
        // The app's Moshi reads Feature with an UNKNOWN fallback for values it does not know.
        val moshi = Moshi.Builder()
            .add(Feature::class.java, EnumJsonAdapter.create(Feature::class.java).withUnknownFallback(Feature.UNKNOWN))
            .build()
        val features = moshi.adapter<List<Feature>>(Types.newParameterizedType(List::class.java, Feature::class.java))
            .fromJson("""["live_tracking","weather","something_new"]""")!!
        FeatureStore.instance.features.addAll(features)

        assertTrue(Feature.LIVE_TRACKING.isEnabled())
        assertTrue(Feature.WEATHER.isEnabled())
        assertFalse(Feature.RANKINGS.isEnabled())
        assertEquals("shown", Feature.WEATHER.applyIfEnabled { "shown" })
        assertNull(Feature.RANKINGS.applyIfEnabled { "shown" })
    }
}
