package profile.setup

import android.net.Uri

/** R8 name of the cropped image's content Uri (CropImage.ActivityResult.uriContent), as the profile setup reads it. */
val me.e_2.b: Uri?
    get() = uriContent
