package app.imagepick

import android.net.Uri

/** R8 name of the cropped image's content Uri (CropImage.ActivityResult.uriContent), as the image picker reads it. */
val me.e_2.b: Uri?
    get() = uriContent
