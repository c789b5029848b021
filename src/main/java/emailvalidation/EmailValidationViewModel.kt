package emailvalidation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The e-mail validation screen's view model, declared nowhere in the sources; written from that screen, which
 * observes the state of its validation request and its load error (it has no request to start yet).
 */
class EmailValidationViewModel : ViewModel() {

    private val mutableRequestState = MutableLiveData<Any?>()

    /** The state of the validation request. */
    val requestState: LiveData<Any?> = mutableRequestState

    private val mutableLoadError = MutableLiveData<Any?>()

    /** The error of the last request, if any. */
    val loadError: LiveData<Any?> = mutableLoadError
}
