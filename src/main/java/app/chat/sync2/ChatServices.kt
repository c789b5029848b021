package app.chat.sync2

import app.chat.db.QueueDao

class ChatServices(
    val queueItemDao: QueueDao,
    val chatMessageService: ChatMessageRepository,
    val surveyService: SurveyRepository,
    val imageService: ImageService,
) {
    /**
     * Volatile, so a write from one thread is seen by reads on other threads without locking.
     */
    @Volatile
    var isRunning: Boolean = false

    /** The services under the names the survey save uses (EventTrackingTask). */
    val surveyRepository: SurveyRepository
        get() = surveyService

    val queueDao: QueueDao
        get() = queueItemDao

    /** Whether the queue's sync is started ([isRunning]); set before it is launched. */
    var syncStarted: Boolean
        get() = isRunning
        set(value) { isRunning = value }
}
