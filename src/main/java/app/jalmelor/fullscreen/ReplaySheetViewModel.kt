/*
 * Holds the bottom sheet state as a mutable flow and exposes the same value as LiveData for
 * lifecycle-aware observers.
 */
package app.jalmelor.fullscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.MutableStateFlow

class ReplaySheetViewModel : BaseViewModel() {

    // Bottom sheet state, starts hidden
    val sheetState: MutableStateFlow<Int> = MutableStateFlow(BottomSheetBehavior.STATE_HIDDEN)
    /**
     * The LiveData mirrors sheetState while it has active observers.
     */
    val sheetStateLive: LiveData<Int> = sheetState.asLiveData()
}
