package category

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the compareToCategoryFragment destination (Safe Args style): the navigation graph declares none. */
class CompareToCategoryArgs : NavArgs {
    fun toBundle(): Bundle = Bundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompareToCategoryArgs = CompareToCategoryArgs()
    }
}
