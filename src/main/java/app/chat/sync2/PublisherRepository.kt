package app.chat.sync2

import app.chat.db.PublisherDao
import com.garnoro.close.model.Publisher

/**
 * A sync service
 */
class PublisherRepository(
    val publisherDao: PublisherDao
) {
    /**
     * Mirrors newPublishers into the local store by id. An empty list deletes every local
     * publisher.
     */
    fun syncPublishers(newPublishers: List<Publisher>) {
        // all publishers in our local store, keyed by id
        val localPublishers = publisherDao.getAll().associateBy { it.id } as MutableMap<Long, Publisher>

        // insert new publishers and update the changed ones
        for (entityInServer in newPublishers) {
            val entityInDB = localPublishers[entityInServer.id]
            if (entityInDB != null) {
                // Publishers still in the map after the loop are exactly those the server no
                // longer lists.
                localPublishers.remove(entityInDB.id)
            }
            if (entityInDB != null) {
                // Writes only when equality shows the row changed.
                if (entityInDB != entityInServer) {
                    publisherDao.updateEntity(entityInServer)
                }
                continue
            }
            publisherDao.insertEntity(entityInServer)
        }

        // publishers that are not in the server response but are in our local store get deleted locally
        if (localPublishers.isNotEmpty()) {
            for (entityInDB in localPublishers.values) {
                publisherDao.deleteEntity(entityInDB)
            }
        }
    }

}
