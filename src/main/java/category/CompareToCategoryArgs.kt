package category

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the compareToCategoryFragment destination (Safe Args style): the navigation graph declares none;
 * [participantId] is the participant whose category is compared (the comparison content reads it; -1 when absent).
 */
class CompareToCategoryArgs(val participantId: Long = -1L) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putLong("participantId", participantId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompareToCategoryArgs = CompareToCategoryArgs(bundle.getLong("participantId", -1L))
    }
}
