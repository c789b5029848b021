package app.crop

import android.net.Uri
import com.canhub.cropper.CropImage

/** The image cropper's result (Android Image Cropper's CropImage.ActivityResult), under the name the edit-profile screen reads. */
typealias CropImageResult = CropImage.ActivityResult

/** The cropped image's content Uri. */
val CropImageResult.uri: Uri?
    get() = uriContent
