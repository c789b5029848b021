package app.repository

import app.db.clearTimeline
import app.db.insert
import app.event.EventTheme
import app.network.Resource
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall
import nu.veldezo.event_core.data.model.Timeline
import app.db.TimelineDao
import app.remoteapi.TimelineApi

class TimelineRepository(
    val timelineDao: TimelineDao,
    val timelineApi: TimelineApi
) {

    /**
     * Clears only the local timeline; the remote API is not called.
     */
    suspend fun clearTimeline() {
        timelineDao.clearTimeline()
    }

    /** Fetches the timeline of the current event and stores it. */
    suspend fun syncTimeline(): Resource<Timeline> = safeApiCall {
        timelineApi.getTimeline(EventTheme.eventId).also { timelineDao.insert(it) }
    }

    /**
     * Fetches the timeline page at [url] (a pagination link) and stores [current] with the page's
     * updates added and the page's pagination; with no current timeline the page is stored as is.
     */
    suspend fun loadNextPage(url: String, current: Timeline?): Resource<Timeline> = safeApiCall {
        val page = timelineApi.getNextPage(url)
        val merged = if (current == null) page
            else Timeline.withUpdates(current, current.updates + page.updates).copy(pagination = page.pagination)
        merged.also { timelineDao.insert(it) }
    }
}
