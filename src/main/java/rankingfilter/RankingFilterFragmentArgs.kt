package rankingfilter

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The ranking filter screen's arguments (Safe Args class declared nowhere in the sources; written from
 * RankingFilterFragment): raceId, the race whose stored ranking filter the screen edits (the filter
 * view model's selection key; the ranking's id when only that is given, as the ranking list's action
 * passes it), and rankingId (-1 for none).
 */
data class RankingFilterFragmentArgs(val raceId: String?, val rankingId: Long = -1L) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("raceId", raceId)
        putLong("rankingId", rankingId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RankingFilterFragmentArgs {
            bundle.classLoader = RankingFilterFragmentArgs::class.java.classLoader
            // A long id (as the ranking list passes race ids) is read as its decimal text.
            val raceId = bundle.get("raceId")?.let { if (it is Long && it == -1L) null else it.toString() }
            val rankingId = bundle.getLong("rankingId", -1L)
            return RankingFilterFragmentArgs(raceId ?: rankingId.takeIf { it != -1L }?.toString(), rankingId)
        }
    }
}
