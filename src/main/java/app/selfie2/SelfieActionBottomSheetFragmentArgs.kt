/*
 * Reads the sheet's navigation arguments, an image URL and a selfie id, from a Bundle. It throws
 * IllegalArgumentException if either key is absent or the URL is null.
 */
package app.selfie2

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelfieActionBottomSheetFragmentArgs(val imageUrl: String, val selfieId: Long) :
    NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelfieActionBottomSheetFragmentArgs {
            // The class loader is set before any read so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = SelfieActionBottomSheetFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("imageUrl")) throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            val imageUrl = bundle.getString("imageUrl")
                ?: throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("selfieId")) throw IllegalArgumentException("Required argument \"selfieId\" is missing and does not have an android:defaultValue")
            // containsKey is checked first because getLong returns 0 for a missing key.
            return SelfieActionBottomSheetFragmentArgs(imageUrl, bundle.getLong("selfieId"))
        }
    }
}
