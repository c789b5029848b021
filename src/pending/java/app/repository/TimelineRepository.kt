package app.repository

import app.db.clearTimeline
import app.db.TimelineDao
import app.remoteapi.TimelineApi

class TimelineRepository(
    private val timelineDao: TimelineDao,
    private val timelineApi: TimelineApi
) {

    /**
     * Clears only the local timeline; the remote API is not called.
     */
    suspend fun clearTimeline() {
        timelineDao.clearTimeline()
    }
}
