/*
 * Tests EventRepository's saved events through the app's EventDatabase in memory. The events API
 * is a proxy that answers every call with one fixed event or fails as offline. Adding favourites
 * works with the failing API. Removing one needs the server's answer first. When the call fails,
 * the exception reaches the caller and the saved list is unchanged. When it succeeds, the returned
 * event is stored in the event table and only that id leaves the saved list.
 */
package app.repository

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.converter.GenderConverter
import app.data.TypeConverters
import app.db.getById
import app.db.getEventDownloads
import app.remoteapi.EventApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import nl.quanoro.country_data.moshi.CountryAdapter
import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.moshi.ZonedDateTimeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saved (favourite) events: EventRepository's add/remove rules through the app's own Room database. */
@RunWith(RobolectricTestRunner::class)
class FavouriteEventsTest {

    /**
     * KotlinJsonAdapterFactory goes last so the date and country adapters added before it are
     * chosen for their types.
     */
    private val moshi = Moshi.Builder().add(ZonedDateTimeAdapter()).add(CountryAdapter())
        .addLast(KotlinJsonAdapterFactory()).build()

    /**
     * Only id, name and state are given, and the name is built from the id.
     */
    private fun event(id: Long): Event =
        moshi.adapter(Event::class.java).fromJson("""{"id":$id,"name":"Run $id","state":"before"}""")!!

    /** The events API answering the favourite calls with [answer] (null: the call fails). */
    private fun api(answer: Event?): EventApi = Proxy.newProxyInstance(
        EventApi::class.java.classLoader, arrayOf(EventApi::class.java)
    ) { _, _, _ -> answer ?: throw java.io.IOException("offline") } as EventApi

    @Test
    fun removeDropsTheEventOnlyAfterTheServerAgrees() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The converters are passed as instances, so they use this test's Moshi.
        val db = Room.inMemoryDatabaseBuilder(app, EventDatabase::class.java)
            .addTypeConverter(GenderConverter(moshi)).addTypeConverter(TypeConverters(moshi)).build()
        try {
            val cache = db.eventSessionDao()
            EventRepository(api(null), db.eventDao(), db.eventDetailsDao(), cache, moshi).addFavourites(listOf(event(1), event(2)))
            // getEventDownloads holds the saved list, in the order the events were added.
            assertEquals(listOf(1L, 2L), cache.getEventDownloads()!!.items.map { it.id })

            // The server refuses: the saved list stays as it was.
            val offline = EventRepository(api(null), db.eventDao(), db.eventDetailsDao(), cache, moshi)
            // removeFavouriteById lets the failure through, so runCatching records it.
            assertTrue(runCatching { offline.removeFavouriteById(1) }.isFailure)
            assertEquals(listOf(1L, 2L), cache.getEventDownloads()!!.items.map { it.id })

            // The server agrees: the event is stored and leaves the saved list; the other stays.
            val online = EventRepository(api(event(1)), db.eventDao(), db.eventDetailsDao(), cache, moshi)
            online.removeFavouriteById(1)
            assertEquals(listOf(2L), cache.getEventDownloads()!!.items.map { it.id })
            // The server's event was stored in the events table.
            assertNotNull(db.eventDao().getById(1))
        } finally {
            // Closed in finally so a failed assertion does not leave the database open.
            db.close()
        }
    }
}
