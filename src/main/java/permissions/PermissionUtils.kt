package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Permission checks (declared nowhere in the sources; written from its callers, the live tracking
 * map and the profile's photo dialog).
 */
object PermissionUtils {

    private fun granted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Whether fine or coarse location is granted; with checkBackground, background location must be
     * granted too (from Android 10, where it is a permission of its own).
     */
    @JvmStatic
    fun hasLocationPermission(context: Context, checkBackground: Boolean): Boolean {
        val foreground = granted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
            granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (!checkBackground || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return foreground
        return foreground && granted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    /** Whether the camera may be used (the profile photo is taken with it). */
    @JvmStatic
    fun permissionGranted(fragment: Fragment): Boolean =
        granted(fragment.requireContext(), Manifest.permission.CAMERA)
}
