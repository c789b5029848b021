package app.imagepick

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import java.io.File
import nu.veldezo.sportid.image.ImageActivity

/**
 * Written new from its callers (ImageActivityProvider kind 1 builds it, ImagePickResultHandler handles its
 * results): the image activity's picker. It registers the activity's launchers (so it is built while the
 * activity is constructed): the camera permission (ImagePickResultHandler kind 0), the camera writing into
 * [uri] (kind 1), the gallery (kind 2) and the cropper (kind 3). Every picked or taken image is cropped first;
 * the cropped image goes to [onPicked], and [onClear] clears the selection.
 */
@Suppress("UNCHECKED_CAST")
class ImagePickController(
    val activity: ImageActivity,
    val onPicked: (Any?) -> Unit,
    val onClear: () -> Any,
) {
    val context: Context
        get() = activity

    /** Where the camera writes the picture: a fixed cache file, shared through the app's FileProvider. */
    val uri: Lazy<Uri> = lazy {
        val file = File(activity.cacheDir, "image_pick_temp")
        FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
    }

    val requestPermission = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ImagePickResultHandler(this, 0) as ActivityResultCallback<Boolean>
    )

    val takePicture = activity.registerForActivityResult(
        ActivityResultContracts.TakePicture(), ImagePickResultHandler(this, 1) as ActivityResultCallback<Boolean>
    )

    val pickImage = activity.registerForActivityResult(
        ActivityResultContracts.GetContent(), ImagePickResultHandler(this, 2) as ActivityResultCallback<Uri?>
    )

    val crop = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ImagePickResultHandler(this, 3) as ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /** Opens the gallery. */
    fun pickFromGallery() = pickImage.launch("image/*")

    /** Opens the camera (asking for its permission first when needed). */
    fun takePhoto() = requestPermission.launch(Manifest.permission.CAMERA)

    /** Opens the cropper on the image. */
    fun launchCrop(context: Context, uri: Uri) {
        crop.launch(CropImageContract().createIntent(context, CropImageContractOptions(uri, CropImageOptions())))
    }

    /** The cropped image is the picked one. */
    fun onCropped(uri: Uri) {
        onPicked(uri)
    }

    /** Clears the picked image. */
    fun clear() {
        onClear()
    }

    /** Written new: the source dialog (camera, gallery, remove) ImageActivityCallback kind 0 shows. */
    val sourceDialog: ImageSourceDialog by lazy {
        ImageSourceDialog(this, activity, app.ui.dialog.ImageSourceDialogBinding.inflate(activity.layoutInflater))
    }
}
