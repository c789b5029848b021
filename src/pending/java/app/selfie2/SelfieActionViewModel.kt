package app.selfie2

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.repository.SelfieRepository
import app.util9.mapToLiveDataAlt

class SelfieActionViewModel(
    private val selfieRepository: SelfieRepository
) : BaseViewModel() {
    var imageUri: Uri? = null

    private val _result = MutableLiveData<Any>()
    /**
     * Observers get only the mapped result and share, while the mutable sources stay private.
     */
    val result = mapToLiveDataAlt(_result)

    private val _share = MutableLiveData<SelfieShareAction>()
    val share = mapToLiveDataAlt(_share)

    /**
     * Written new (decision 1; the selfie action sheet of the other version): SHARE shares the picture ([imageUri],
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
}

/** What the selfie action sheet shares: the picture's content uri. */
data class SelfieShareAction(val imageUri: Uri)
