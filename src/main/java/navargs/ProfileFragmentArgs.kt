package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The profile screen's navigation arguments: the destination declares none. */
class ProfileFragmentArgs : NavArgs {
    fun toBundle(): Bundle = Bundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs = ProfileFragmentArgs()
    }
}
