package app.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnoro.close.api.base.Failure
import kotlin.coroutines.Continuation

abstract class BaseViewModel() : ViewModel() {

    constructor(application: Application) : this()

    val store: MutableLiveData<Failure> = MutableLiveData()
    /**
     * Case 1 forwards each Failure it receives to store through postValue.
     */
    val eventCallback = MultiLambda(1, this)

    /** Whether the screen shows its loading state. */
    val isLoadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Shows the loading state, as the merged suspend bodies call it with their own continuation
     * (app.coroutines.SuspendLambdaContinuation): it never suspends, so it returns Unit.
     */
    fun showLoading(continuation: Continuation<*>): Any? {
        isLoadingState.postValue(true)
        return Unit
    }

    /** Hides the loading state (called like [showLoading]). */
    fun hideLoading(continuation: Continuation<*>): Any? {
        isLoadingState.postValue(false)
        return Unit
    }

    /** hideLoading under the name the profile check task calls it by. */
    fun stopLoading(continuation: Continuation<*>): Any? = hideLoading(continuation)

}
