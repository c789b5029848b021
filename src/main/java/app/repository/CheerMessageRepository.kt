package app.repository

import app.db.delete
import app.db.getProfile
import app.db.insert
import app.db.updateVisibility
import app.db.CheerMessageDAO
import app.db.ProfileDAO
import app.event.model.CheerMessageEntity
import app.remoteapi.MessageApi
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.CoroutineScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.paging2.CheerMessagePagingSource
import app.paging2.CheerMessageRemoteMediator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.paging.map
import app.event.model.Message2
import app.gate.BranchSuspendLambda
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.data.remote.request.SendMessageRequest
import nu.veldezo.event_core.data.remote.request.UpdateMessageVisibilityRequest
import nu.veldezo.shared.data.network.Status
import java.time.ZonedDateTime
import java.util.UUID
import app.event.EventTheme

/**
 * Repository handling message sending, deletion, and visibility updates.
 */
class CheerMessageRepository(
    val mibenixMessagesApi: MessageApi,
    private val profileDao: ProfileDAO,
    val cheerMessageDao: CheerMessageDAO,
    private val database: EventDatabase,
) {
    /**
     * Placeholder string resources for a new cheer message.
     */
    val placeholderIds = listOf(
        R.string.send_cheer_message_placeholder_one,
        R.string.send_cheer_message_placeholder_two,
        R.string.send_cheer_message_placeholder_three,
        R.string.send_cheer_message_placeholder_four,
        R.string.send_cheer_message_placeholder_five,
    )

    /** The message suggestions (the placeholder string ids) under the name the send screen's loader reads. */
    val suggestions: List<Int> get() = placeholderIds

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Sends a new cheer message and persists it locally on success.
     */
    suspend fun sendMessage(eventId: Long, message: String, visibility: MessageVisibility): UUID? {
        val request = SendMessageRequest(message, visibility)
        val resource = safeApiCall { mibenixMessagesApi.sendMessage(EventTheme.eventId, eventId, request) }
        // Null unless the call reported SUCCESS and carried an id, so nothing is stored locally
        // for a failed or empty response.
        val messageId = resource.data?.message?.id.takeIf { resource.status == Status.SUCCESS }
            ?: return null

        // Without a local profile null is returned and nothing is stored, even though the server
        // has already accepted the message.
        val profile = profileDao.getProfile() ?: return null
        // Uses the server id but the device clock for createdAt, because no timestamp is read from
        // the response.
        val cheerMessage = CheerMessageEntity(
            id = messageId,
            author = profile.fullName,
            avatarUrl = profile.avatarUrl,
            publicationDate = ZonedDateTime.now(),
            message = message,
            visibility = visibility,
            reactions = emptyList(),
            participantId = eventId,
        )

        cheerMessageDao.insert(cheerMessage)

        return cheerMessage.id
    }

    /**
     * Removes a message locally after deleting it remotely.
     */
    suspend fun deleteMessage(eventId: Long, messageId: UUID) {
        // The local row is deleted only when the remote call reported SUCCESS.
        val resource = safeApiCall { mibenixMessagesApi.deleteMessage(EventTheme.eventId, eventId, messageId) }
        if (resource.status != Status.SUCCESS) return
        cheerMessageDao.delete(messageId)
    }

    /**
     * Updates the visibility mode of a message and mirrors the change locally.
     */
    suspend fun updateMessageVisibility(eventId: Long, messageId: UUID, visibility: MessageVisibility) {
        val request = UpdateMessageVisibilityRequest(visibility)
        val resource = safeApiCall {
            mibenixMessagesApi.updateMessageVisibility(EventTheme.eventId, eventId, messageId, request)
        }
        // Runs only when the remote call reported SUCCESS, so the local visibility follows the
        // server's.
        if (resource.status != Status.SUCCESS) return
        cheerMessageDao.updateVisibility(messageId, visibility)
    }

    /**
     * The participant's cheer messages, newest first, paged from the database and filled from the
     * server; each row becomes a Message2 (BranchSuspendLambda's paging mapper, kind 6).
     */
    @OptIn(ExperimentalPagingApi::class)
    fun observeTickerMessages(participantId: Long): Flow<PagingData<Message2>> =
        Pager(
            PagingConfig(pageSize = 20),
            remoteMediator = CheerMessageRemoteMediator(participantId, database, mibenixMessagesApi)
        ) { CheerMessagePagingSource(cheerMessageDao, participantId).also { pagingSource = it } }.flow
            .map { pagingData ->
                pagingData.map { entity ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        BranchSuspendLambda(2, null, 6).invoke(entity, continuation)
                    } as Message2
                }
            }

    /** Sends a cheer message from the Mibenix screen, which picks no visibility: it is sent private. */
    suspend fun sendMessage(participantId: Long, message: String): UUID? =
        sendMessage(participantId, message, MessageVisibility.PRIVATE)

    // Written new: what MibenixViewModel calls: the race's cheer feed it follows, and a forced refresh.

    /** The feed (id, slug) of the race whose messages are shown; null until a race with a feed is seen. */
    var currentFeed: Pair<String?, String?>? = null
        private set

    /** The paging source in use, so that a refresh can invalidate it. */
    private var pagingSource: CheerMessagePagingSource? = null

    /** Follows the feed of the participant's race; a new feed reloads the messages. */
    suspend fun switchFeed(feedId: String?, slug: String?) {
        val feed = feedId to slug
        if (feed == currentFeed) return
        currentFeed = feed
        forceRefresh()
    }

    /** Reloads the messages: the paged list is invalidated, so the remote mediator fetches them again. */
    suspend fun forceRefresh() {
        pagingSource?.invalidate()
    }
}
