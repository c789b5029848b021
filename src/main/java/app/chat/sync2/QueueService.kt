package app.chat.sync2

import app.chat.db.QueueDao

/** The chat's send queue, as the chat screens read it: its DAO (named queueItemDao by the image viewer). */
class QueueService(val queueDao: QueueDao) {

    val queueItemDao: QueueDao
        get() = queueDao
}
