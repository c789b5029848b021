/*
 * Turns the image overlay destination's navigation Bundle into OverlayArgs, reading its required
 * serializable "type" and throwing when that argument is absent.
 */
package app.overlay

import android.os.Bundle
import androidx.navigation.NavArgs
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType

/** The image overlay destination's arguments (main_nav_graph imageOverlayFragment: type), as app.modules.ImageOverlayAction writes them. */
class OverlayArgs(val type: ImageOverlayType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OverlayArgs {
            // The bundle unparcels its values with this loader, so ImageOverlayType can be
            // resolved from the app's own classes.
            bundle.classLoader = OverlayArgs::class.java.classLoader
            // A missing key and a stored null both reach the exception.
            val type = bundle.getSerializable("type") as ImageOverlayType?
                ?: throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:nullable=\"false\" attribute.")
            return OverlayArgs(type)
        }
    }
}
