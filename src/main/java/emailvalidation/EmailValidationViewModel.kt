package emailvalidation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.auth.UserApi
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The e-mail validation screen's view model, declared nowhere in the sources; written from that screen, which
 * observes the state of its validation request and its load error, and sends the verification e-mail again
 * through the accounts API (UserApi.resendVerificationEmail).
 */
class EmailValidationViewModel : ViewModel(), KoinComponent {

    private val userApi: UserApi by inject()

    private val mutableRequestState = MutableLiveData<Any?>()

    /** The state of the validation request: true while it runs, false once answered. */
    val requestState: LiveData<Any?> = mutableRequestState

    private val mutableLoadError = MutableLiveData<Any?>()

    /** The error of the last request, if any. */
    val loadError: LiveData<Any?> = mutableLoadError

    /** Asks the accounts API to send the verification e-mail to [email] again. */
    fun resendEmail(email: String) {
        viewModelScope.launch {
            mutableRequestState.value = true
            try {
                userApi.resendVerificationEmail(mapOf("email" to email))
            } catch (e: Exception) {
                mutableLoadError.value = e
            }
            mutableRequestState.value = false
        }
    }
}
