/*
 * Handles activity results for ImagePickController, with the kind choosing the expected result
 * type. On true, kind 0 launches takePicture when CAMERA is granted and otherwise requests that
 * permission. Kind 1 crops the photo taken into owner.uri, and kind 2 crops a picked Uri. Any
 * other kind reads the crop activity's result and hands it to owner.onCropped.
 */
package app.imagepick

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class ImagePickResultHandler(
    private val owner: ImagePickController,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                result as Boolean
                if (result) {
                  if (ContextCompat.checkSelfPermission(
                      owner.context,
                      Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                  ) {
                    // takePicture writes into owner.uri.value, the same Uri that kind 1 later
                    // passes to launchCrop.
                    owner.takePicture.launch(owner.uri.value)
                  } else {
                    owner.requestPermission.launch(Manifest.permission.CAMERA)
                  }
                }
            }
            1 -> {
                result as Boolean
                if (result) {
                  owner.launchCrop(owner.context, owner.uri.value)
                }
            }
            2 -> {
                // A null Uri is ignored, so nothing is cropped.
                result as Uri?
                result?.let { owner.launchCrop(owner.context, it) }
            }
            else -> {
                result as ActivityResult
                if (result.resultCode == FragmentActivity.RESULT_OK) {
                  // The crop library's result is read from the CROP_IMAGE_EXTRA_RESULT extra; a
                  // missing extra or a null b skips onCropped.
                  val croppedMedia = result.data?.getParcelableExtra<com.canhub.cropper.CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")
                  croppedMedia?.b?.let { owner.onCropped(it) }
                }
            }
        }
    }
}
