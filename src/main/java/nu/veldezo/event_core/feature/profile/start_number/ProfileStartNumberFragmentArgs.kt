package nu.veldezo.event_core.feature.profile.start_number

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the profileStartNumberBottomSheetFragment destination (Safe Args style): the start number to fill in,
 * optional, as the navigation graph declares it.
 */
data class ProfileStartNumberFragmentArgs(
    val startNumber: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileStartNumberFragmentArgs {
            bundle.classLoader = ProfileStartNumberFragmentArgs::class.java.classLoader
            return ProfileStartNumberFragmentArgs(if (bundle.containsKey("startNumber")) bundle.getString("startNumber") else null)
        }
    }
}
