package app.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.failure.Failure

abstract class BaseViewModel() : ViewModel() {

    constructor(application: Application) : this()

    val store: MutableLiveData<Failure> = MutableLiveData()
    /**
     * Case 1 forwards each Failure it receives to store through postValue.
     */
    val eventCallback = MultiLambda(1, this)
}
