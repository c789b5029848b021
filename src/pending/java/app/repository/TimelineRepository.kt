package app.repository

import app.db.clearTimeline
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
}
