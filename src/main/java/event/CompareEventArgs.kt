package event

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the compareToEventFragment destination (Safe Args style): the navigation graph declares none. */
class CompareEventArgs : NavArgs {
    fun toBundle(): Bundle = Bundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompareEventArgs = CompareEventArgs()
    }
}
