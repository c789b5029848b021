/*
 * Sets the GPS setup button's margins from the window insets, and after a permission request
 * returns it checks fine location access again and updates the GPS view model's enabled state.
 * Both callbacks go through the fragment's binding and view model.
 */
package profile.setup

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback as ResultCallback
import androidx.core.graphics.Insets as InsetValues
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import androidx.core.content.ContextCompat as PermissionCompat
import androidx.core.view.OnApplyWindowInsetsListener as OnApplyInsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsWrapper

/**
 * One instance serves as both the insets listener and the permission result callback for the same
 * fragment.
 */
class GpsSetupListener(private val fragment: ProfileSetupGpsFragment) : OnApplyInsetsListener, ResultCallback<Map<String, Boolean>> {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        // Each side of the insets for type mask 519 becomes the matching margin on the button, so
        // the button sits inside those insets.
        val insetValues: InsetValues = insets.getInsets(519)
        val button = fragment.binding.button
        val params = button.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = insetValues.left
        params.rightMargin = insetValues.right
        params.topMargin = insetValues.top
        params.bottomMargin = insetValues.bottom
        button.layoutParams = params

        // The insets are returned as received, not consumed.
        return insets
    }

    override fun onActivityResult(permissions: Map<String, Boolean>) {
        val viewModel = fragment.gpsViewModel
        // The map passed in is not read. The result comes from a new check of fine location alone,
        // so a grant of coarse location only counts as not granted.
        val granted = PermissionCompat.checkSelfPermission(
            fragment.requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val enabledState = viewModel.enabledState
        // k is called only when granted differs from what enabledState.d() returns, so an
        // unchanged result makes no call.
        if (granted != enabledState.d()) {
            enabledState.k(granted)
        }
    }
}
