/*
 * Acts as the edit-profile content's inset listener and as the callback for its activity-result
 * launchers, with kind telling how a result is read. Permission results open a picker, photo and
 * gallery results start cropping, and a successful crop uploads the avatar.
 */
package app.profile

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.viewModelScope
import app.crop.CropImageResult
import app.crop.uri
import app.ui.util.hasCameraPermission
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment

class SettingsEditProfileResultHandler(
  val fragment: SettingsEditProfileFragment,
  val kind: Int,
) : OnApplyWindowInsetsListener, ActivityResultCallback<Any?> {
  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val bars = insets.getInsets(519)

    // Apply the top, left and right bar insets as margins.
    val content = fragment.binding52.content
    content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
      topMargin = bars.top
      leftMargin = bars.left
      rightMargin = bars.right
    }

    // Only the top, left and right insets become margins; the insets are returned unchanged for
    // other views.
    return insets
  }

  override fun onActivityResult(result: Any?) {
    when (kind) {
      // Kind 1 is a permission result. After a grant, the camera opens if the camera permission
      // check passes, otherwise the gallery picker for any image type opens.
      1 -> {
        val granted = result as Boolean
        if (granted) {
          if (fragment.hasCameraPermission()) {
            fragment.cameraLauncher.launch(fragment.imageOptions)
          } else {
            fragment.galleryLauncher.launch("image/*")
          }
        }
      }

      2 -> {
        val success = result as Boolean
        // Kind 2 reports whether the camera capture succeeded; only then is fragment.imageOptions,
        // the same value given to the camera launcher, cropped.
        if (success) fragment.launchImageCrop(uri = fragment.imageOptions)
      }

      3 -> {
        // Kind 3 is a gallery pick, where null means nothing was chosen.
        val uri = result as Uri?
        if (uri != null) fragment.launchImageCrop(uri)
      }

      else -> {
        val activityResult = result as ActivityResult
        // A cancelled crop, or one without a result Uri, uploads
        // nothing.
        if (activityResult.resultCode == Activity.RESULT_OK) {
          val cropResult = activityResult.data?.getParcelableExtra<CropImageResult>("CROP_IMAGE_EXTRA_RESULT")
          val data = cropResult?.uri

          if (data != null) {
            val viewModel = fragment.viewModel
            // The upload runs in the view model's scope, so it goes on after this callback
            // returns.
            viewModel.viewModelScope.launch { viewModel.uploadAvatar(data) }
          }
        }
      }
    }
  }
}
