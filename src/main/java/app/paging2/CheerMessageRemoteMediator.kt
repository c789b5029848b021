package app.paging2

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.util.performSuspending
import app.db.MessageStatement
import app.event.EventTheme
import app.event.model.CheerMessageEntity
import app.event.model.MessageRemoteKeys
import app.remoteapi.MessageApi
import java.io.IOException
import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.event_core.data.remote.response.MessageDto
import retrofit2.HttpException

/**
 * Declared nowhere in the sources; written from RefreshPagedCollection (which reads it as
 * `eventInfo`: [a] the participant, [b] the database): loads a participant's cheer messages page
 * by page from the server into the cheer_message table, newest first. The first page comes from
 * getMessages, each further one from the next link stored with the last message's remote keys.
 */
@OptIn(ExperimentalPagingApi::class)
class CheerMessageRemoteMediator(
    val participantId: Long,
    val database: EventDatabase,
    val messageApi: MessageApi,
) : RemoteMediator<Int, CheerMessageEntity>() {

    val a: Long get() = participantId
    val b: EventDatabase get() = database

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, CheerMessageEntity>
    ): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> messageApi.getMessages(EventTheme.eventId, participantId, state.config.pageSize)
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val last = state.lastItemOrNull()
                        ?: return MediatorResult.Success(endOfPaginationReached = true)
                    val keys = performSuspending(database, true, false, MessageStatement(last.id, 1)) as MessageRemoteKeys?
                    val next = keys?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                    messageApi.getMessagesPage(next)
                }
            }
            val items = ArrayList(page.items.map { it.toEntity(participantId) })
            RefreshPagedCollection(loadType, this, page, items)()
            MediatorResult.Success(endOfPaginationReached = page.pagination?.links?.next == null)
        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }

    private fun MessageDto.toEntity(participantId: Long) = CheerMessageEntity(
        id = id,
        author = listOfNotNull(profile.firstName, profile.lastName).joinToString(" "),
        avatarUrl = profile.avatarUrl,
        publicationDate = createdAt,
        message = message,
        visibility = visibility,
        reactions = emptyList(),
        participantId = participantId,
    )
}
