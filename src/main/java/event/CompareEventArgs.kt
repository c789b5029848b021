package event

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the compareToEventFragment destination (Safe Args style): the navigation graph declares none. */
class CompareEventArgs(
    /** The participant being compared (LambdaDispatcher colours its line); -1 when the caller gave none. */
    val participantId: Long = -1L,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putLong("participantId", participantId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompareEventArgs = CompareEventArgs(bundle.getLong("participantId", -1L))
    }
}
