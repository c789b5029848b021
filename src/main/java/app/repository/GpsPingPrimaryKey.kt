package app.repository

import nu.veldezo.event_core.data.model.supabase.GpsPingSupabase

/**
 * Declared nowhere in the sources; written from its caller (GpsPingRepository.listenToLivePings): the primary key
 * property the live gps_pings flow keys its rows by (a ping's id).
 */
object GpsPingPrimaryKey {
    val property = GpsPingSupabase::id
}
