package app.db

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.event.model.FavouriteEvents
import app.event.model.ListShortcutsCache
import app.event.model.NotificationsCache
import app.event.model.ParticipantMellaRelStats
import app.event.model.ParticipantPassings
import app.event.model.ParticipantSplits
import app.event.model.RankingsCache
import app.event.model.TimetableCache
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Article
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

suspend fun LivePassingDao.upsert(passings: ParticipantPassings) = performSuspending(dependencies, false, true) { binding.insert(it, passings) }

suspend fun ParticipantSplitsDao.insert(splits: ParticipantSplits) = performSuspending(dependencies, false, true) { binding.insert(it, splits) }

suspend fun ParticipantMultiSportStatsDao.insert(stats: ParticipantMellaRelStats) = performSuspending(dependencies, false, true) { binding.insert(it, stats) }

suspend fun TimetableDao.upsert(timetable: TimetableCache) = performSuspending(dependencies, false, true) { binding.insert(it, timetable) }

suspend fun RankingDao.clear() = deleteAllRows(database, "DELETE FROM ranking")

suspend fun RankingsCacheDao.clear() = deleteAllRows(dependencies, "DELETE FROM rankings_cache")

suspend fun RankingsCacheDao.upsert(cache: RankingsCache) = performSuspending(dependencies, false, true) { factory.insert(it, cache) }

suspend fun NotificationDao.deleteAll() = deleteAllRows(dependencies, "DELETE FROM notifications_cache")

suspend fun NotificationDao.insert(cache: NotificationsCache) = performSuspending(dependencies, false, true) { factory.insert(it, cache) }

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

suspend fun ShortcutDao.cacheShortcut(shortcut: Shortcut) = performSuspending(dependencies, false, true) { store.insert(it, shortcut) }

suspend fun ResultDao.cacheShortcut(cache: ListShortcutsCache) = performSuspending(dependencies, false, true) { factory.insert(it, cache) }

/** The cached list shortcuts of one event, again after every change to the cache. */
fun ResultDao.observeListShordcut(eventId: Long): Flow<ListShortcutsCache?> =
    createFlow(dependencies, false, arrayOf("list_shortcuts_cache")) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM list_shortcuts_cache WHERE eventId=? LIMIT 1")
        try {
            _stmt.bindLong(1, eventId)
            val _columnIndexOfEventId = getColumnIndexOrThrow(_stmt, "eventId")
            val _columnIndexOfItems = getColumnIndexOrThrow(_stmt, "items")
            if (_stmt.step()) {
                val _tmpItems = lazyProvider.value.parseListShortcutList(if (_stmt.isNull(_columnIndexOfItems)) null else _stmt.getText(_columnIndexOfItems))
                    ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListShortcut>', but it was NULL.")
                ListShortcutsCache(_stmt.getLong(_columnIndexOfEventId), _tmpItems)
            } else {
                null
            }
        } finally {
            _stmt.close()
        }
    }

suspend fun TimelineDao.clearTimeline() = deleteAllRows(dependencies, "DELETE FROM timeline")
