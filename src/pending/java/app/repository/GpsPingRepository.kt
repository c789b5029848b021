package app.repository

import app.db.ParticipantDao
import app.db.SessionDao
import app.db.observePing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.Participant
import app.flow.SwitchCollector
import com.google.android.gms.internal.measurement.y3_2
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import java.math.BigInteger

class GpsPingRepository(
    moshi: ar.i0_2,
    supabase: ns.d_2,
    val gpsPingDao: SessionDao,
    val participantDao: ParticipantDao
) {
    val realtimeChannel: ct.a_2

    init {
        val postgrest = y3_2.n(supabase) as at.h_2
        realtimeChannel = ct.a_2(postgrest, "gps_pings", postgrest.f.d)
    }

    fun queryPingsByIds(liveEventIds: List<Long>) = gpsPingDao.let { dao ->
        val builder = StringBuilder()
        builder.append("SELECT * FROM gps_ping WHERE id IN (")
        // One "?" placeholder per id
        ve.g_2.e(liveEventIds.size, builder)
        // The placeholder count matches liveEventIds.size, so the ids list must be passed
        // unchanged as the bound arguments.
        val sql = builder.append(")").toString()
        ye.i_2.j(
            dao.db,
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
            // [4, 17] becomes "(4,17)".
            val ids = followedParticipantIds.map { BigInteger.valueOf(it) }
                .joinToString(separator = ",", prefix = "(", postfix = ")")
            val builder = realtimeChannel
            val filter = dt.a_2(FilterOperator.IN, ids)
            val primaryKeys = ff.s_2.C(GpsPingPrimaryKey.property).map { key ->
                gt.w_2(
                    (builder.b as at.h_2).f.e.a(key),
                    androidx.compose.ui.input.pointer.g0_2(25, key)
                )
            }

            val realtime = x0.m_2.e0((builder.b as at.h_2).e) as gt.n0_2
            val schema = builder.d as String
            val table = builder.c as String
            // getAndAdd returns the counter before incrementing, so each call gets a distinct id,
            // e.g. "public:gps_pings:0", then "public:gps_pings:1".
            val channelId = schema + ":" + table + ":" + realtime.v.getAndAdd(1)
            val topic = "realtime:$channelId"
            val broadcastConfig = gt.c_2()
            broadcastConfig.a = false
            broadcastConfig.b = false
            val presenceConfig = gt.v()
            presenceConfig.a = ""
            presenceConfig.b = false

            // Reuse the channel already registered for this topic, otherwise register a new one
            val key = "realtime:$channelId"
            val channels = realtime.l
            val channel = if (channels.containsKey(key)) {
                channels.get(key)!! as gt.g0_2
            } else {
                gt.g0_2(realtime, topic, broadcastConfig, presenceConfig).also { realtime.k.put(key, it) }
            }

            val flow = wy.r_2(
                c30.l0_2(androidx.lifecycle.e1_2(builder, channel, filter, primaryKeys, null, 4)),
                androidx.compose.material.o_2(5, realtime, channel, null)
            )
            // Collection suspends this function; any exception raised while setting up or
            // collecting is logged here and never rethrown.
            flow.c(SwitchCollector(19, this))
        } catch (e: Exception) {
            ia0.b_2.a.d(e)
        }
    }

    /** The participant's last stored GPS ping (stored under the participant's id), or null; none without a participant. */
    fun lastGpsPingFlow(participant: Participant?): Flow<GpsPingEntity?> =
        if (participant == null) flowOf(null) else gpsPingDao.observePing(participant.id)
}
