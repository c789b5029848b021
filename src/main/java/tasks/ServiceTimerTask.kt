package tasks

import androidx.room.RoomSQLiteQuery
import app.chat.db.QueueDao
import app.chat.sync2.MessageTimestampUpdater
import app.chat.sync2.SurveyRepository
import com.garnoro.close.application.QueueRunnerService
import com.garnoro.close.model.QueueItem
import com.thecloseapp.close.channel.sdk.CloseChannelController
import java.util.Collections
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.QueueStatus
import types.MessageAction

/**
 * Written from its callers (FragmentProvider kind 0 schedules it every 3 s on [QueueRunnerService]'s
 * timer; the service cancels it): no class stands for it in the sources. Each run sends the SDK's send
 * queue: the READY items due now, oldest first. A text message (ADD_CHAT_MESSAGE) goes through the chat
 * message facade of the SDK's graph; once stored, the message's date is updated as
 * ChatMessageRepository.addMessage does and the item leaves the queue; a failed send marks the item
 * FAILED (the chat's retry sets it READY again). Survey answers (ADD_SURVEY_ANSWERS) go as the first
 * commit's survey answer load sends them ([sendSurveyAnswers]). Photo messages stay queued: no image
 * upload call is named anywhere in the sources.
 */
class ServiceTimerTask(val service: QueueRunnerService) : TimerTask() {

    override fun run() {
        CloseChannelController.getInstance(service)
        val graph = CloseChannelController.getGraph()
        val queueDao = QueueDao(graph.chatDatabaseProvider.get())
        val items = readyItems(queueDao, MessageAction.ADD_CHAT_MESSAGE)
        val repository = graph.chatMessageRepositoryProvider.get()
        for (item in items) {
            val chatId = item.chatId ?: continue
            if (!inFlight.add(item.id)) continue
            repository.chatMessageApiFacade.addChatMessage(
                chatId,
                item.message,
                item.chatMessageUuid ?: item.uuid,
                { message ->
                    MessageTimestampUpdater(repository, item.createdAt, null, 0).invoke(message)
                    finish(item) { queueDao.delete(it) }
                },
                { failure ->
                    item.status = QueueStatus.FAILED.name
                    item.lastError = failure?.javaClass?.simpleName
                    finish(item) { queueDao.update(it) }
                },
            )
            repository.lastSentTime = System.currentTimeMillis()
        }
        sendSurveyAnswers(queueDao, SurveyRepository(graph.surveyDaoProvider.get(), graph.surveyApiFacadeProvider.get()))
    }

    companion object {
        /** Ids of the items sent and not answered yet, so a later run does not send them twice. */
        private val inFlight: MutableSet<Long> = Collections.newSetFromMap(ConcurrentHashMap<Long, Boolean>())

        /**
         * Sends the queue's READY survey answers as app.motion.loadSurveyAnswers does (the survey of the item's
         * message uuid, the chat's stored answers to its questions, SurveyApiFacade.addSurveyAnswers): a sent
         * item leaves the queue, a failed one (or one whose survey is gone) is marked FAILED. Also the chat
         * queue's run after a survey save (selection.q_2 kind 14).
         */
        @JvmStatic
        fun sendSurveyAnswers(queueDao: QueueDao, surveys: SurveyRepository) {
            val items = readyItems(queueDao, MessageAction.ADD_SURVEY_ANSWERS)
            for (item in items) {
                val chatId = item.entityId ?: continue
                if (!inFlight.add(item.id)) continue
                val failed: (Any?) -> Unit = { failure ->
                    item.status = QueueStatus.FAILED.name
                    item.lastError = failure?.javaClass?.simpleName
                    finish(item) { queueDao.update(it) }
                }
                val survey = item.entityUuid?.let { surveys.surveyDao.findSurvey(it) }
                if (survey == null) {
                    failed(null)
                    continue
                }
                surveys.surveyApiFacade.addSurveyAnswers(
                    chatId,
                    surveys.surveyDao.queryAnswers(chatId, survey.survey.id),
                    { finish(item) { queueDao.delete(it) } },
                    failed,
                )
            }
        }

        /** The queue's READY items of [action] that are due now, oldest first. */
        private fun readyItems(queueDao: QueueDao, action: MessageAction): List<QueueItem> {
            val statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM queue_item WHERE status = ? AND type = ? AND executeAt <= ? ORDER BY id ASC", 3,
            )
            statement.bindString(1, QueueStatus.READY.name)
            statement.bindString(2, action.name)
            statement.bindLong(3, System.currentTimeMillis())
            return try { queueDao.readAll(statement) } finally { statement.release() }
        }

        /** Stores the item's outcome off the main thread (the facades call back on it), then frees it for later runs. */
        private fun finish(item: QueueItem, store: (QueueItem) -> Unit) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    store(item)
                } finally {
                    inFlight.remove(item.id)
                }
            }
        }
    }
}
