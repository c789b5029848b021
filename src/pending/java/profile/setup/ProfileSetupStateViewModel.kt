package profile.setup

import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel

class ProfileSetupStateViewModel : BaseViewModel() {

    val state = MutableLiveData<Any?>()

    /**
     * Same instance as state, so writes through either name are seen by observers of both.
     */
    val stateData = state

}
