package tracxargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the compareToTracxFragment destination (Safe Args style, in the package its screen imports them
 * from): the navigation graph declares none.
 */
class CompareToTracxFragmentArgs(
    /** The participant being compared (LambdaDispatcher colours its line); -1 when the caller gave none. */
    val participantId: Long = -1L,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putLong("participantId", participantId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompareToTracxFragmentArgs = CompareToTracxFragmentArgs(bundle.getLong("participantId", -1L))
    }
}
