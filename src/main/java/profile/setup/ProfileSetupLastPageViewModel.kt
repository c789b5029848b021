/*
 * Combines the last-page flag with the loading and enabled states into one Boolean state.
 */
package profile.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.media.AppUtils.Companion.combineTwoLiveData
import app.base.BaseViewModel

class ProfileSetupLastPageViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val isLastPage = savedStateHandle.get<Boolean>("extra_is_last_page") ?: false
    val loadingState = MutableLiveData(false)
    val enabledState = MutableLiveData(false)
    /**
     * A null loading value counts as not loading and a null enabled value as enabled; isLastPage,
     * read once at creation, must also be true.
     */
    val state = combineTwoLiveData(loadingState, enabledState).map { (isLoading, isEnabled) -> isLastPage && isLoading != true && isEnabled != false }

}
