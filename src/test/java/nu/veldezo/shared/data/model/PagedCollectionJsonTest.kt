/*
 * Parses a followers page with adapters that a plain Moshi finds by itself, checking the
 * pagination, the links and the followers' names, and also a page that has no items key.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nu.veldezo.event_core.data.model.Follower
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A followers page (FollowerApi.getFollowers) read through the adapters Moshi finds by name. */
class PagedCollectionJsonTest {

    /**
     * Nothing is added to the builder; the parameterized type makes Follower the item type.
     */
    private val adapter: JsonAdapter<PagedCollection<Follower>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(PagedCollection::class.java, Follower::class.java))

    @Test
    fun parsesFollowersPage() {
        // Unknown keys such as extra, and keys absent from the second item such as avatar_url, are
        // expected not to break the parse.
        val page = adapter.fromJson(
            """{"pagination":{"total":3,"count":2,"per_page":2,"current_page":1,"total_pages":2,
               "links":{"next":"https://api.test/events/7/followers?page=2"}},
               "items":[{"id":11,"first_name":"Ana","last_name":"Ruiz","avatar_url":null,"event_name":"10K","extra":1},
                        {"id":12,"first_name":null,"last_name":"Solo"}]}"""
        )!!

        assertEquals(2, page.pagination!!.totalPages)
        assertEquals("https://api.test/events/7/followers?page=2", page.pagination!!.links.next)
        assertNull(page.pagination!!.links.previous)
        assertEquals(listOf(11L, 12L), page.items.map { it.id })
        assertEquals("Ana Ruiz", page.items[0].getFullName())
        // With first_name null, the full name is just the last name, with no leading space.
        assertEquals("Solo", page.items[1].getFullName())
    }

    @Test
    fun pageWithoutItemsKeyHasEmptyItems() {
        // Pagination is an explicit null and the items key is absent, yet items comes back as an
        // empty list rather than null.
        val page = adapter.fromJson("""{"pagination":null}""")!!

        assertNull(page.pagination)
        assertTrue(page.items.isEmpty())
    }
}
