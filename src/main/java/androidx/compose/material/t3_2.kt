package androidx.compose.material

import androidx.room.RoomSQLiteQuery
import app.db.StorageProviderHolder
import app.event.model.ParticipantMellaRelStats
import com.squareup.moshi.Types
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.MellaRelStatsItem

/**
 * The participant's stored multisport (mellarel) stats row, as ParticipantDetailFlows kind 0 watches it through
 * InvalidationTracker.createLiveData (kind 5; an R8-merged Room query callable). Written from its caller; no library
 * class was found for it: the one participant_mellarel_stats row of the participant (null: none stored), its stats
 * column read back with the converter the row was written with (EntityInserter kind 12: a JSON list of
 * MellaRelStatsItem).
 */
class t3_2(
    private val participantId: Long,
    private val dao: StorageProviderHolder,
    private val kind: Int,
) : Callable<ParticipantMellaRelStats?> {

    override fun call(): ParticipantMellaRelStats? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM participant_mellarel_stats WHERE participantId = ?", 1)
        query.bindLong(1, participantId)
        val cursor = dao.dependencies.query(query)
        try {
            if (!cursor.moveToFirst()) return null
            val json = cursor.getString(cursor.getColumnIndexOrThrow("stats"))
            val adapter = dao.lazyProvider.value.converter.adapter<List<MellaRelStatsItem>>(
                Types.newParameterizedType(List::class.java, MellaRelStatsItem::class.java)
            )
            val stats = json?.let { adapter.fromJson(it) }.orEmpty()
            return ParticipantMellaRelStats(cursor.getLong(cursor.getColumnIndexOrThrow("participantId")), stats)
        } finally {
            cursor.close()
            query.release()
        }
    }
}
