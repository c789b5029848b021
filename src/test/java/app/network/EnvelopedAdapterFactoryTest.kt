/*
 * Tests EnvelopedAdapterFactory. A type asked for with the Enveloped annotation is read from the
 * "data" field, ignoring meta, and written back wrapped in data alone. Without the annotation the
 * JSON is read as is.
 */
package app.network

import com.squareup.moshi.Moshi
import nu.veldezo.shared.data.network.Enveloped
import org.junit.Assert.assertEquals
import org.junit.Test

class EnvelopedAdapterFactoryTest {
    private val moshi = Moshi.Builder().add(EnvelopedAdapterFactory).build()

    @Test
    fun envelopedValueIsReadFromData() {
        // The Enveloped instance in the annotation set is what makes Moshi use the factory's
        // adapter.
        val adapter = moshi.adapter<Map<*, *>>(Map::class.java, setOf(Enveloped()))
        assertEquals(mapOf("token" to "t"), adapter.fromJson("""{"meta":{},"data":{"token":"t"}}"""))
        assertEquals("""{"data":{"token":"t"}}""", adapter.toJson(mapOf("token" to "t")))
    }

    @Test
    fun unannotatedValueIsReadAsIs() {
        assertEquals(mapOf("data" to "x"), moshi.adapter(Map::class.java).fromJson("""{"data":"x"}"""))
    }
}
