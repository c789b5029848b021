package app.db

import app.maps.ComposeMapActions
import androidx.sqlite.SQLiteConnection
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.compose.material.DatabaseReadLambda
import app.event.model.FavouriteEvents
import app.selfie2.DispatchingFunction
import app.event.model.ListShortcutsCache
import app.event.model.NotificationsCache
import app.event.model.ParticipantMellaRelStats
import app.event.model.ParticipantPassings
import app.event.model.ParticipantSplits
import app.event.model.RankingsCache
import app.event.model.TimetableCache
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.MireRia
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.SponsorCategory

/*
 * Queries of the DAOs that cache one API response per row: articles, favourite events, the events
 * overview, participant passings, splits and stats, timetables, rankings, notifications,
 * sponsors and shortcuts.
 */

suspend fun ArticleDao.insert(article: Article) = performSuspending(dependencies, false, true) { factory.insert(it, article) }

suspend fun EventSessionDao.getEventDownloads(): FavouriteEvents? =
    performSuspending(dependencies, true, false) { FavouriteEventsCacheReader(this, 0).invoke(it) as FavouriteEvents? }

suspend fun EventSessionDao.cacheEventDownloads(events: FavouriteEvents) = performSuspending(dependencies, false, true) { binding.insert(it, events) }

suspend fun EventSessionDao.insert(events: FavouriteEvents) = cacheEventDownloads(events)

suspend fun EventDetailsDao.insert(mireRia: MireRia) = performSuspending(dependencies, false, true) { binding.insert(it, mireRia) }

suspend fun LivePassingDao.upsert(passings: ParticipantPassings) = performSuspending(dependencies, false, true, DatabaseWriter(8, this, passings))

suspend fun ParticipantSplitsDao.insert(splits: ParticipantSplits) = performSuspending(dependencies, false, true, DatabaseWriter(9, this, splits))

suspend fun ParticipantMultiSportStatsDao.insert(stats: ParticipantMellaRelStats) = performSuspending(dependencies, false, true, DatabaseWriter(7, this, stats))

suspend fun TimetableDao.upsert(timetable: TimetableCache) = performSuspending(dependencies, false, true, DatabaseWriter(23, this, timetable))

suspend fun RankingDao.clear() = performSuspending(database, false, true) { ComposeMapActions(19).invoke(it) }

suspend fun RankingsCacheDao.clear() = performSuspending(dependencies, false, true) { ComposeMapActions(18).invoke(it) }

suspend fun RankingsCacheDao.upsert(cache: RankingsCache) = performSuspending(dependencies, false, true, DatabaseWriter(18, this, cache))

suspend fun NotificationDao.deleteAll() = performSuspending(dependencies, false, true) { ComposeMapActions(13).invoke(it) }

/** Removes the stored notifications lists of every event but eventId. */
suspend fun NotificationDao.deleteAllExcept(eventId: Long) =
    deleteAllRows(dependencies, "DELETE FROM notifications_cache WHERE eventId != ?") { _stmt -> _stmt.bindLong(1, eventId) }

suspend fun NotificationDao.insert(cache: NotificationsCache) = performSuspending(dependencies, false, true, DatabaseWriter(3, this, cache))

suspend fun SponsorDao.insert(categories: List<SponsorCategory>) = performSuspending(dependencies, false, true) { factory.insert(it, categories) }

/** Removes every stored sponsor category whose id is not in ids. */
suspend fun SponsorDao.deleteAllExcept(ids: List<Long>) {
    val _sql = buildString {
        append("DELETE FROM sponsor_category WHERE id NOT IN (")
        androidx.room.util.appendPlaceholders(this, ids.size)
        append(")")
    }
    deleteAllRows(dependencies, _sql) { _stmt -> ids.forEachIndexed { i, id -> _stmt.bindLong(i + 1, id) } }
}

suspend fun ShortcutDao.cacheShortcut(shortcut: Shortcut) = performSuspending(dependencies, false, true, DatabaseWriter(20, this, shortcut))

suspend fun ResultDao.cacheShortcut(cache: ListShortcutsCache) = performSuspending(dependencies, false, true) { factory.insert(it, cache) }

/** The cached list shortcuts of one event (none when nothing is cached), again after every change to the cache. */
fun ResultDao.observeListShordcut(eventId: Long): Flow<List<ListShortcut>> =
    createFlow(dependencies, false, arrayOf("list_shortcuts_cache")) { (DatabaseReadLambda(this, eventId, 3).invoke(it) as ListShortcutsCache?)?.items.orEmpty() }

suspend fun TimelineDao.clearTimeline() = performSuspending(dependencies, false, true) { ComposeMapActions(21).invoke(it) }

/** The stored timeline, again after every change to the timeline table. */
fun TimelineDao.observe(): LiveData<Timeline?> =
    dependencies.invalidationTracker.createLiveData(arrayOf("timeline"), false) { _connection: SQLiteConnection -> DispatchingFunction(kind = 29, target = this).invoke(_connection) as Timeline? }

fun TimelineDao.observeTimeline(): LiveData<Timeline?> = observe()

suspend fun TimelineDao.insert(timeline: Timeline) = performSuspending(dependencies, false, true, DatabaseWriter(22, this, timeline))

/** The stored sponsor categories, again after every change to them (observed by the sponsor list sheet). */
fun SponsorDao.observeCategories(): LiveData<List<SponsorCategory>> =
    createFlow(dependencies, false, arrayOf("sponsor_category")) { DispatchingFunction(kind = 28, target = this).invoke(it) as List<SponsorCategory> }.asLiveData()

/** The cached notifications of one event (none when nothing is cached), again after every change to the cache. */
fun NotificationDao.observeNotifications(eventId: Long): Flow<List<Notification>> =
    createFlow(dependencies, false, arrayOf("notifications_cache")) { (DatabaseReadLambda(this, eventId, 4).invoke(it) as NotificationsCache?)?.notifications.orEmpty() }
