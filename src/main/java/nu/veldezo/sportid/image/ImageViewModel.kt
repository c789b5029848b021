package nu.veldezo.sportid.image

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRepository
import app.replay.ImageUploadCoroutine
import kotlinx.coroutines.launch

/**
 * Written new from its users: the image upload screen's state (ImageActivity and its Veldezo/Material fragments,
 * the picker helpers in app/imagepick, and ImageUploadCoroutine, which reads the picked file and uploads it).
 * The activity sets the image type (ACCOUNT: the user's avatar, LOCATION: the image of location imageId); a
 * pick or capture puts the image into selectedImage; upload sends it through the SportID API (AuthRepository)
 * with loading shown meanwhile. Any emission of success closes the screen: true after an upload, false when
 * the user closes it.
 */
class ImageViewModel(val imageRepository: AuthRepository) : ViewModel() {

    /** Set by ImageActivity from its "type" extra before the fragments read it. */
    lateinit var imageViewModelType: `ImageViewModel$Type`

    /** The location whose image is replaced (LOCATION); -1 when none was passed. */
    var imageId: Long = -1L

    val type: `ImageViewModel$Type`
        get() = imageViewModelType

    val locationId: Long
        get() = imageId

    /** The picked or captured image, null before a pick or after a reset. */
    val selectedImage = MutableLiveData<Uri?>()

    val loading = MutableLiveData(false)

    /** The same flag as loading, under the name the picker helpers read. */
    val isLoading: MutableLiveData<Boolean>
        get() = loading

    /** A string resource to show when an upload fails. */
    val error = MutableLiveData<Int>()

    val errorMessage: MutableLiveData<Int>
        get() = error

    val success = MutableLiveData<Boolean>()

    /** Set to true once the server accepted the image. */
    val uploadSucceeded: MutableLiveData<Boolean>
        get() = success

    /** Asks the screen to open the gallery. */
    val pickImageEvent = MutableLiveData<Boolean>()

    /** Asks the screen to open the camera. */
    val takePictureEvent = MutableLiveData<Boolean>()

    fun pickImage() {
        pickImageEvent.value = true
    }

    fun takePicture() {
        takePictureEvent.value = true
    }

    /** Closes the screen without uploading. */
    fun closeView() {
        success.value = false
    }

    fun startLoading() {
        loading.value = true
    }

    fun stopLoading() {
        loading.value = false
    }

    /** Uploads the selected image, if any, as the screen's type says. */
    fun upload() {
        val uri = selectedImage.value ?: return
        viewModelScope.launch {
            ImageUploadCoroutine(uri, this@ImageViewModel).invoke(this)
        }
    }
}
