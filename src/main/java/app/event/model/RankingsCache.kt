/*
 * Room entity caching a paged ranking collection, keyed by both the event id and the ranking id.
 */
package app.event.model

import androidx.room.Entity
import nu.veldezo.event_core.data.model.RankingPagedCollection

@Entity(
    primaryKeys = ["eventId", "rankingId"]
)
data class RankingsCache(
    val eventId: Long,
    val rankingId: Long,
    val rankings: RankingPagedCollection,
)
