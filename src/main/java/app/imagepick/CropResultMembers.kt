package app.imagepick

import android.net.Uri
import com.canhub.cropper.CropImage.ActivityResult

/** R8 name of the cropped image's content Uri (CropImage.ActivityResult.uriContent), as the image picker reads it. */
val com.canhub.cropper.CropImage.ActivityResult.b: Uri?
    get() = uriContent
