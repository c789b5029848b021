package tracxargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the compareToTracxFragment destination (Safe Args style, in the package its screen imports them
 * from): the navigation graph declares none.
 */
class CompareToTracxFragmentArgs : NavArgs {
    fun toBundle(): Bundle = Bundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompareToTracxFragmentArgs = CompareToTracxFragmentArgs()
    }
}
