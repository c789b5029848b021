package errors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nu.veldezo.shared.data.model.NetworkError

/** The app-wide channel of errors to show: [post] hands one to whoever observes [errors]. */
class ErrorBus {
    private val latest = MutableLiveData<NetworkError>()

    val errors: LiveData<NetworkError>
        get() = latest

    fun post(error: NetworkError) {
        latest.postValue(error)
    }

    companion object {
        @JvmStatic
        val instance = ErrorBus()
    }
}
