/*
 * Builds the newsletter sheet's arguments from a navigation bundle by reading its two boolean
 * keys, matched by name.
 */
package nu.veldezo.event_core.feature.newsletter

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the newsletter sheet (Safe Args style): both flags default to false.
 */
data class NewsletterBottomSheetFragmentArgs(
    val isFromProfile: Boolean = false,
    val isGeneralUpdate: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsletterBottomSheetFragmentArgs {
            // The loader is set before any read, so the bundle's contents unparcel with this
            // class's loader.
            bundle.classLoader = NewsletterBottomSheetFragmentArgs::class.java.classLoader
            // An absent key reads as false, so an empty bundle yields both flags false.
            return NewsletterBottomSheetFragmentArgs(
                bundle.getBoolean("isFromProfile", false),
                bundle.getBoolean("isGeneralUpdate", false),
            )
        }
    }
}
