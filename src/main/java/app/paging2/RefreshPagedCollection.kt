/*
 * Writes one page of cheer messages and its paging cursors to the local database. On a REFRESH
 * load it first runs an EventIdQuery through the cheer message DAO's database. It then runs a
 * MessageListQuery over the items and writes a RemoteKeysQuery with one MessageRemoteKeys per
 * item. Each query runs in turn within the one suspending invoke call.
 */
package app.paging2

import androidx.paging.LoadType
import app.paging2.CheerMessageRemoteMediator as l_2
import dao.RemoteKeysQuery
import app.event.model.CheerMessageEntity
import app.event.model.MessageRemoteKeys
import nu.veldezo.event_core.data.remote.converter.UpdatedPagedCollection
import queries.EventIdQuery
import queries.MessageListQuery
import roomquery.SuspendingQueries

class RefreshPagedCollection(
    private val loadType: LoadType,
    private val eventInfo: l_2,
    private val pagedCollection: UpdatedPagedCollection<*>,
    private val items: ArrayList<CheerMessageEntity>
) {

    suspend operator fun invoke() {
        // Only a REFRESH runs the EventIdQuery; APPEND and PREPEND loads go straight to the
        // message and key writes.
        if (loadType == LoadType.REFRESH) {
            val messageDao = eventInfo.b.cheerMessageDao()
            SuspendingQueries.perform(EventIdQuery(eventInfo.a, 1), messageDao.db, false, true)
        }

        val pagination = pagedCollection.pagination
        val beforeCursor = pagination?.links?.before
        val afterCursor = pagination?.links?.after

        val messageDao = eventInfo.b.cheerMessageDao()
        SuspendingQueries.perform(MessageListQuery(20, messageDao, items), messageDao.db, false, true)

        // Every item gets the same before and after cursors, and both are null when the collection
        // has no pagination or no links.
        val remoteKeys = items.map {
            MessageRemoteKeys(
                it.id,
                beforeCursor,
                afterCursor,
            )
        }

        val remoteKeysDao = eventInfo.b.messageRemoteKeysDao()
        SuspendingQueries.perform(RemoteKeysQuery(2, remoteKeysDao, remoteKeys), remoteKeysDao.db, false, true)
    }
}
