package nu.veldezo.event_core.feature.profile

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.core.content.IntentCompat
import com.canhub.cropper.CropImage

// Written new (declared nowhere in the sources): the crop screen's result as EventProfileFragment's crop launcher
// reads it (the launcher's contract returns the plain ActivityResult; the cropper puts its result in the
// "CROP_IMAGE_EXTRA_RESULT" extra).

private val ActivityResult.cropResult: CropImage.ActivityResult?
    get() = data?.let { IntentCompat.getParcelableExtra(it, "CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult::class.java) }

/** Whether the crop screen came back with a cropped image. */
val ActivityResult.isSuccessful: Boolean
    get() = resultCode == Activity.RESULT_OK && cropResult?.isSuccessful == true

/** The cropped image's content Uri, or null without one. */
val ActivityResult.uri: Uri?
    get() = cropResult?.uriContent
