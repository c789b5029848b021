package favourites

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the compareToMyFavouritesFragment destination (Safe Args style): selectedParticipantId and raceId,
 * as the navigation graph declares them.
 */
data class CompareToMyFavouritesArgs(
    val selectedParticipantId: Long,
    val raceId: Long,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putLong("selectedParticipantId", selectedParticipantId)
        putLong("raceId", raceId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompareToMyFavouritesArgs {
            bundle.classLoader = CompareToMyFavouritesArgs::class.java.classLoader
            require(bundle.containsKey("selectedParticipantId")) { "Required argument \"selectedParticipantId\" is missing and does not have an android:defaultValue" }
            require(bundle.containsKey("raceId")) { "Required argument \"raceId\" is missing and does not have an android:defaultValue" }
            return CompareToMyFavouritesArgs(bundle.getLong("selectedParticipantId"), bundle.getLong("raceId"))
        }
    }

    /** The selected participant, as the compare-to-favourites content reads it (material i0_2 kind 4, compare.CompareArgs). */
    val participantId: Long get() = selectedParticipantId
}
