@file:OptIn(io.github.jan.supabase.annotations.SupabaseExperimental::class)

package app.repository

import app.db.ParticipantDao
import app.db.SessionDao
import app.db.observePing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.Participant
import `as`.EventFlowHandler as SwitchCollector
import com.google.android.gms.internal.measurement.y3_2
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder
import io.github.jan.supabase.postgrest.query.filter.FilterOperation
import io.github.jan.supabase.realtime.selectAsFlow
import java.math.BigInteger
import io.github.jan.supabase.SupabaseClient

class GpsPingRepository(
    moshi: ar.i0_2,
    supabase: io.github.jan.supabase.SupabaseClient,
    val gpsPingDao: SessionDao,
    val participantDao: ParticipantDao
) {
    val realtimeChannel: PostgrestQueryBuilder

    init {
        val postgrest = supabase.postgrest
        realtimeChannel = postgrest.from("gps_pings")
    }

    fun queryPingsByIds(liveEventIds: List<Long>) = gpsPingDao.let { dao ->
        val builder = StringBuilder()
        builder.append("SELECT * FROM gps_ping WHERE id IN (")
        // One "?" placeholder per id
        ve.g_2.e(liveEventIds.size, builder)
        // The placeholder count matches liveEventIds.size, so the ids list must be passed
        // unchanged as the bound arguments.
        val sql = builder.append(")").toString()
        androidx.room.coroutines.createFlow(
            dao.dependencies, false,
            arrayOf("gps_ping"),
            androidx.compose.foundation.text.selection.d0_2(sql, liveEventIds, dao, 14)
        )
    }

    suspend fun listenToLivePings(followedParticipantIds: List<Long>) {
        // An empty list returns before logging or subscribing, so no channel is registered and no
        // "()" IN filter is built.
        if (followedParticipantIds.isEmpty()) return

        ia0.b_2.a.c("Listen to LiveGpsPings for followedParticipantIds: $followedParticipantIds")
        try {
            // The IN filter value is a parenthesised, comma-separated list with no spaces, e.g.
            // [4, 17] becomes "(4,17)": the library writes a list so (a string in parentheses it quotes).
            val ids = followedParticipantIds.map { BigInteger.valueOf(it) }
            val filter = FilterOperation("participant", FilterOperator.IN, ids)
            val flow = realtimeChannel.selectAsFlow(GpsPingPrimaryKey.property, filter = filter)
            // Collection suspends this function; any exception raised while setting up or
            // collecting is logged here and never rethrown.
            flow.collect(SwitchCollector(19, this))
        } catch (e: Exception) {
            ia0.b_2.a.d(e)
        }
    }

    /** The participant's last stored GPS ping (stored under the participant's id), or null; none without a participant. */
    fun lastGpsPingFlow(participant: Participant?): Flow<GpsPingEntity?> =
        if (participant == null) flowOf(null) else gpsPingDao.observePing(participant.id)

    /** The stored GPS pings of these participants, as they change (the participant sheet's live stream while racing). */
    fun observe(participantIds: List<Long>) = queryPingsByIds(participantIds)
    /** The ping DAO the live-ping store writes through (gps_ping). */
    val pingDao: SessionDao get() = gpsPingDao

    /** The DAO the participant's last ping is kept in (the same gps_ping table, under the participant's id). */
    val trackDao: SessionDao get() = gpsPingDao
}
