package app.profile.qr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.coroutines.AnalyticsTracker
import app.base.BaseViewModel
import com.squareup.moshi.Moshi

class ProfileQrViewModel (
        val moshi: Moshi,
        val tracker: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * Only this class can write; observers get the read-only state.
     */
    private val _state = MutableLiveData<Unit>()
    val state: LiveData<Unit> = _state

}
