package app.selfie2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.repository.SelfieRepository
import app.util9.mapToLiveDataAlt

class SelfieActionViewModel(
    val selfieRepository: SelfieRepository
) : BaseViewModel() {
    var imageUri: Uri? = null

    private val _result = MutableLiveData<Any>()
    /**
     * Observers get only the mapped result and share, while the mutable sources stay private.
     */
    val result = mapToLiveDataAlt(_result)

    private val _share = MutableLiveData<SelfieShareAction>()
    val share = mapToLiveDataAlt(_share)

    /** Set once the selfie request (SuspendTask kind 4) returned a value. */
    val done = MutableLiveData<Boolean>()
    /**
     * Written new (the selfie action sheet of the other version): SHARE shares the picture ([imageUri],
     * else the one held here) through [share]; REMOVE and NEW end the sheet through [result] (the removal is
     * confirmed and the new selfie taken on the screens the sheet returns to). [hasProfile]: the user is signed in.
     */
    fun invokeAction(action: nu.veldezo.event_core.feature.selfie_action.SelfieAction, hasProfile: Boolean, imageUri: Uri?) {
        when (action) {
            nu.veldezo.event_core.feature.selfie_action.SelfieAction.SHARE ->
                (imageUri ?: this.imageUri)?.let { _share.value = SelfieShareAction(it) }
            else -> _result.value = action
        }
    }

    /** Shares a picture's uri (the sheet's SHARE action when the picture is at hand). */
    val shareEvent = ShareTrigger { uri -> _share.postValue(SelfieShareAction(uri)) }

    /**
     * Downloads the picture at [imageUrl] into the cache, keeps it as [imageUri] (shared through the app's
     * FileProvider) and shares it.
     */
    suspend fun shareImage(context: android.content.Context, imageUrl: String) {
        val downloaded = com.bumptech.glide.Glide.with(context).asFile().load(imageUrl).submit().get()
        val file = java.io.File(context.cacheDir, "selfie_share.jpg")
        downloaded.copyTo(file, overwrite = true)
        val uri = androidx.core.content.FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        imageUri = uri
        shareEvent.trigger(uri)
    }

    /** The selfie the sheet is for (its navigation argument selfieId, set by the sheet). */
    var selfieId: Long? = null

    /** Removes the sheet's selfie ([selfieId]; the removal dialog's "yes", barcodescanner.i_2 kind 3). */
    fun removeSelfie() {
        selfieId?.let { removeSelfie(it) }
    }

    /** Removes the selfie (the sheet's confirmed REMOVE action): SuspendTask kind 4 deletes it and sets [done]. */
    fun removeSelfie(selfieId: Long) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = app.coroutines.SuspendTask(this, selfieId, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}

/** What the selfie action sheet shares: the picture's content uri. */
data class SelfieShareAction(val imageUri: Uri)

/** A share request: [trigger] shares the uri. */
fun interface ShareTrigger {
    fun trigger(uri: Uri)
}
