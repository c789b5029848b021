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
}
