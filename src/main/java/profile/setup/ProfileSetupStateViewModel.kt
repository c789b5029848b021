package profile.setup

import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel

class ProfileSetupStateViewModel : BaseViewModel() {

    val state = MutableLiveData<Any?>()

    /**
     * Same instance as state, so writes through either name are seen by observers of both.
     */
    val stateData = state

    /**
     * The notification channels' states by channel id ("general", "live_tracking"), as the notifications step writes
     * them on resume and binds its toggle rows from them (written new for that step).
     */
    val notificationSettings = MutableLiveData<Map<String, Boolean>>()

    val notificationState: androidx.lifecycle.LiveData<Map<String, Boolean>> = notificationSettings
}
