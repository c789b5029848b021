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

    private val _share = MutableLiveData<Any>()
    val share = mapToLiveDataAlt(_share)

    /** Set once the selfie request (SuspendTask kind 4) returned a value. */
    val done = MutableLiveData<Boolean>()
}
