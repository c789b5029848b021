package compare

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Written new (declared nowhere in the sources): the compare screen's navigation arguments (Safe Args style), as the
 * graph's tracxPlus destination declares them: the participant compared and its race. Both are required.
 */
data class CompareFragmentArgs(val participantId: Long, val raceId: Long) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putLong("participantId", participantId)
        putLong("raceId", raceId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompareFragmentArgs {
            bundle.classLoader = CompareFragmentArgs::class.java.classLoader
            require(bundle.containsKey("participantId")) { "Required argument \"participantId\" is missing and does not have an android:defaultValue" }
            require(bundle.containsKey("raceId")) { "Required argument \"raceId\" is missing and does not have an android:defaultValue" }
            return CompareFragmentArgs(bundle.getLong("participantId"), bundle.getLong("raceId"))
        }
    }
}
