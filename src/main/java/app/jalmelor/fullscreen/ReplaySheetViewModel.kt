package app.jalmelor.fullscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ReplaySheetViewModel : BaseViewModel() {

    // Bottom sheet state, starts hidden (5)
    val sheetState: MutableStateFlow<Int> = MutableStateFlow(5)
    /**
     * asLiveData collects the flow only while the LiveData has an active observer.
     */
    val sheetStateLive: LiveData<Int> = sheetState.asLiveData()
}
