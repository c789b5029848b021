/*
 * Handles the image step's activity results and window insets for ProfileSetupImageFragment. kind
 * tells which launcher the callback serves: kinds 0 and 2 receive a Boolean, kind 3 a nullable Uri
 * from the gallery, and any other kind the cropper's ActivityResult. The capture paths end in
 * launchCropper, and a successful crop hands the image to the image view model.
 */
package profile.setup

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.ui.util.hasCameraPermission

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

class ProfileSetupImageCallback(
    val fragment: ProfileSetupImageFragment,
    val kind: Int
) : ActivityResultCallback<Any?>, OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Reads the insets for the type mask 519 and applies them as margins on the content view.
        // The insets are returned unchanged so further listeners still see them, and kind plays no
        // part here.
        val bars = insets.getInsets(519)

        // Apply System Margins
        val content = fragment.binding.content
        content.layoutParams = (content.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = bars.left
            rightMargin = bars.right
            topMargin = bars.top
            bottomMargin = bars.bottom
        }

        return insets
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // A false result does nothing. On true, the camera opens if the permission is
                // already held, otherwise the camera permission is requested.
                if (result as Boolean) {
                    if (fragment.hasCameraPermission())
                        fragment.cameraLauncher.launch(fragment.photoUri.value)
                    else
                        fragment.permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
            2 -> {
                if (result as Boolean)
                    fragment.launchCropper(fragment.photoUri.value)
            }
            3 -> {
                (result as Uri?)?.also(fragment::launchCropper)
            }
            else -> { // Result of the cropper
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Only a RESULT_OK carrying a non-null value under this extra leads to an
                    // update; a cancelled crop leaves the picture as it was.
                    val uri = activityResult.data?.getParcelableExtra<com.canhub.cropper.CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")?.b
                    if (uri != null) {
                        val imageViewModel = fragment.imageViewModel
                        // updatePicture runs as a coroutine in the image view model's own scope
                        // rather than in the fragment's.
                        imageViewModel.viewModelScope.launch { imageViewModel.updatePicture(uri) }
                    }
                }
            }
        }
    }

}
