package androidx.compose.material3

import androidx.fragment.app.Fragment
import app.mibenix.StatItem
import app.participantdetail.addRankingStats
import app.tracking.ParticipantPassingInfo

/**
 * Written new (the R8-merged lambda k1_2, declared nowhere; written from its callers). [kind] is the R8 selector.
 * Kind 15 (app.participant.StatsUpdateCallback, the live page's statistics; a = the ParticipantPassingInfo or null,
 * b = the page, c = the list being built): appends the ranking rows (addRankingStats). Kinds 11
 * (app.compose.coroutines.PagerNode) and 16 (app.ui.holders.MapViewHolder) are their callers' groups' to write.
 */
class k1_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        15 -> {
            val info = a as ParticipantPassingInfo?
            (b as Fragment).addRankingStats(info?.participantStats?.participant, c as MutableList<in StatItem>)
        }
        else -> throw UnsupportedOperationException("k1_2 kind $kind")
    }
}
