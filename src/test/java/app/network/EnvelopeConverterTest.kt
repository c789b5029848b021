/*
 * Tests EnvelopeConverter, which unwraps a JSON envelope into one page map with its list under
 * "items". The kind chooses the layout. DEFAULT reads both meta and the list inside "data".
 * LINKED_RANKING also keeps the linked participant fields of meta as "ranking_meta".
 * NO_REL_REQUIRED expects the list before meta.
 */
package app.network

import com.squareup.moshi.Moshi
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnvelopeConverterTest {
    private val moshi = Moshi.Builder().build()

    /**
     * Decodes into a plain Map, so Moshi gives JSON numbers as Double, hence 1.0 and 2.0 below.
     */
    private fun convert(kind: Int, json: String) =
        EnvelopeConverter(Map::class.java, moshi, kind).convert(json.toResponseBody()) as Map<*, *>?

    @Test
    fun pageIsUnwrappedFromDataAndMeta() {
        val page = convert(EnvelopeConverter.DEFAULT,
            """{"data":{"meta":{"pagination":{"total":2}},"events":[{"id":1},{"id":2}]}}""")!!
        // pagination comes from data.meta, and the events list beside meta becomes items.
        assertEquals(mapOf("total" to 2.0), page["pagination"])
        assertEquals(listOf(mapOf("id" to 1.0), mapOf("id" to 2.0)), page["items"])
    }

    @Test
    fun rankingPageKeepsLinkedParticipant() {
        val page = convert(EnvelopeConverter.LINKED_RANKING,
            """{"meta":{"pagination":{"total":1},"linked_participant":{"id":7},"linked_participant_link":"u"},"results":[]}""")!!
        // Only the linked participant and its link go into ranking_meta; pagination is not among
        // them.
        assertEquals(mapOf("linked_participant" to mapOf("id" to 7.0), "linked_participant_link" to "u"), page["ranking_meta"])
        assertEquals(emptyList<Any>(), page["items"])
    }

    @Test
    fun reversedLayoutNeedsMetaSecond() {
        val page = convert(EnvelopeConverter.NO_REL_REQUIRED, """{"messages":[{"id":"a"}],"meta":{"pagination":{}}}""")!!
        assertEquals(listOf(mapOf("id" to "a")), page["items"])
        // With meta first the converter gives null instead of a page.
        assertNull(convert(EnvelopeConverter.NO_REL_REQUIRED, """{"meta":{"pagination":{}},"messages":[]}"""))
    }
}
