/*
 * Runs one of three suspendable jobs chosen by mode: tracking a notification-open event for a chat
 * (0), tracking a purchase-open event for a chat message (1), or saving survey answers and
 * queueing them for sync (any other mode). owner, entityId, payload and extra mean different
 * things per mode, so create rebuilds a copy with the same mode and invoke runs that copy from the
 * start. Jobs 0 and 1 look up the chat and its show first and track nothing if either is missing.
 * The survey job replaces the stored answers, marks the survey saved and queues it, and launches a
 * coroutine at most once per services object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.viewmodel

import app.analytics2.AnalyticsTracker
import app.analytics2.UserParams
import analytics.putChat
import analytics.putDate
import analytics.putShow
import androidx.compose.foundation.text.selection.q_2
import com.google.zxing.pdf417.decoder.f_2
import com.garnoro.close.model.PurchasedItem
import com.garnoro.close.model.QueueItem
import com.garnoro.close.model.SurveyAnswer
import events.AnalyticsEvent
import kotlin.coroutines.Continuation
import coroutinebase.SuspendBlock as SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notification.NotificationSource
import purchase.ChatMessageHolder
import app.chat.sync2.ChatServices
import com.garnoro.close.model.Survey
import ty.k0_2
import ty.x0_2
import types.MessageAction
import k.SurveyStatus
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Fields are typed per mode: ChatViewModel, NotificationSource and AnalyticsTracker for mode 0;
 * ChatMessageHolder, message UUID and PurchasedItem for mode 1; ChatServices, Survey and an answer
 * list otherwise. A mismatch fails with ClassCastException in create or invokeSuspend.
 */
class EventTrackingTask(
    val owner: Any?,
    val entityId: Long,
    val payload: Any?,
    val extra: Any?,
    completion: Continuation<*>?,
    val mode: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Arguments are reordered: chatId becomes entityId and the message UUID becomes payload, with
     * mode fixed at 1.
     */
    constructor(
        holder: ChatMessageHolder,
        chatMessageUuid: String,
        chatId: Long,
        purchasedItem: PurchasedItem,
        completion: Continuation<*>?
    ) : this(holder, chatId, chatMessageUuid, purchasedItem, completion, 1)

    /**
     * Only mode picks the branch, and the value argument is ignored; any mode other than 0 or 1 is
     * rebuilt as a mode 2 survey job.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0 -> EventTrackingTask(
                owner as ChatViewModel,
                entityId,
                payload as NotificationSource,
                extra as AnalyticsTracker,
                completion,
                0
            )
            1 -> EventTrackingTask(
                owner as ChatMessageHolder,
                payload as String,
                entityId,
                extra as PurchasedItem,
                completion
            )
            else -> EventTrackingTask(
                owner as ChatServices,
                entityId,
                payload as Survey,
                extra as ArrayList<*>,
                completion,
                2
            )
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Each call runs a fresh copy, so this instance keeps no progress between invocations.
        return (create(scope, completion) as EventTrackingTask).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                val tracker = extra as AnalyticsTracker
                result.getOrThrow()
                val viewModel = owner as ChatViewModel

                val chat = viewModel.chatService
                // The chat comes from entityId and the show from the chat's showId; if either row
                // is absent the job returns without tracking.
                val chatEntity = chat.dao.findById(entityId) ?: return Unit

                val show = viewModel.showService
                val showEntity = show.dao.findById(chatEntity.showId) ?: return Unit

                // Only IN_APP is reported as an in-app open; every other source is tracked as a
                // push notification open.
                if (payload as NotificationSource == NotificationSource.IN_APP) {
                    tracker.track(
                        AnalyticsEvent.IN_APP_NOTIFICATION_OPEN,
                        f_2(13).apply {
                            UserParams.dateFormat
                            putShow(showEntity)
                            putChat(chatEntity)
                        }
                    )
                } else {
                    tracker.track(
                        AnalyticsEvent.PUSH_NOTIFICATION_OPEN,
                        f_2(13).apply {
                            UserParams.dateFormat
                            putShow(showEntity)
                            putChat(chatEntity)
                        }
                    )
                }
                return Unit
            }
            1 -> {
                result.getOrThrow()
                val entity = owner as ChatMessageHolder
                // Message, chat and show are cached on the holder: each is queried only while
                // still null and then stored back, so later runs with the same holder skip the
                // lookup. If any stays null, the job returns untracked.
                if (entity.message == null) {
                    entity.message = entity.chatMessageService.dao.findByUuid(payload as String)
                }
                var message = entity.message ?: return Unit

                val date = message.createdAt
                val purchasedItem = extra as PurchasedItem

                if (entity.chat == null) {
                    entity.chat = entity.chatService.dao.findById(entityId)
                }
                var chat = entity.chat ?: return Unit

                if (entity.show == null) {
                    entity.show = entity.showService.dao.findById(chat.showId)
                }
                var show = entity.show ?: return Unit

                val tracker = entity.tracker

                tracker.track(
                    AnalyticsEvent.PURCHASE_OPEN,
                    f_2(13).apply {
                        UserParams.dateFormat
                        putShow(show)
                        putChat(chat)
                        f("type", "message_type", message.type.toString())
                        f("origin", "message_origin", message.origin.toString())
                        putDate("message", date, show.timeZone)
                        // Whole seconds since the message was created, truncated by integer
                        // division: a message created 90,500 ms ago gives 90.
                        d(
                            (Date().time - date.time) / 1000,
                            "secondsElapsed",
                            "seconds_elapsed"
                        )
                        purchasedItem.name?.let { purchase ->
                            f("purchase", "purchase_name", purchase)
                        }
                    }
                )
                return Unit
            }
            else -> {
                result.getOrThrow()
                val services = owner as ChatServices
                val repository = services.surveyRepository
                val survey = payload as Survey
                val answers = extra as ArrayList<SurveyAnswer>

                // Replace the previously stored answers
                for (answer in answers) {
                    // Each delete binds entityId to parameter 1 and questionId to parameter 2. All
                    // deletes finish before any insert, so two answers for the same question are
                    // both kept; interleaving would let the second delete remove the first insert.
                    val dao = repository.dao
                    val questionId = answer.questionId
                    val database = dao.db
                    database.b()
                    val deleteStatement = dao.deleteAnswerStatement
                    val statement = deleteStatement.a()
                    statement.g(1, entityId)
                    statement.g(2, questionId)
                    // h() sits in a finally, so it runs even if j() or w() throws, and w() is
                    // reached only when j() returns normally. The outer finally hands the
                    // statement back to x() in every case.
                    try {
                        database.c()
                        try {
                            statement.j()
                            database.w()
                        } finally {
                            database.h()
                        }
                    } finally {
                        deleteStatement.x(statement)
                    }
                }
                for (answer in answers) {
                    val dao = repository.dao
                    val database = dao.db
                    // Each answer gets its own c()/w()/h() bracket, so an exception stops the loop
                    // after the earlier answers' brackets have completed.
                    database.b()
                    database.c()
                    try {
                        dao.answerAdapter.B(answer)
                        database.w()
                    } finally {
                        database.h()
                    }
                }

                survey.entity.savedAt = Date()
                survey.entity.status = SurveyStatus.SAVED
                repository.dao.updateSurvey(survey)

                val queueItem = QueueItem(
                    UUID.randomUUID().toString(),
                    MessageAction.ADD_SURVEY_ANSWERS
                ).apply {
                    // The qualified this is required because, inside apply, a bare entityId would
                    // refer to the QueueItem's own property.
                    entityId = this@EventTrackingTask.entityId
                    entityUuid = survey.entity.uuid
                }
                val queueDao = services.queueDao
                val queueDatabase = queueDao.db
                queueDatabase.b()
                queueDatabase.c()
                try {
                    queueDao.queueItemAdapter.C(queueItem)
                    queueDatabase.w()
                } finally {
                    queueDatabase.h()
                }

                // The flag is set before launching, so later survey jobs on the same services
                // never launch again; nothing here resets it.
                if (!services.syncStarted) {
                    services.syncStarted = true
                    x0_2.a.launch(k0_2.a, block = q_2(services, null, 14) as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }
        }
    }
}
