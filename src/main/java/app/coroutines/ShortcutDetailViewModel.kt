package app.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.ShortcutRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShortcutDetailViewModel(
    handle: SavedStateHandle,
    private val shortcutRepository: ShortcutRepository,
    val navigator: AnalyticsTracker
) : BaseViewModel() {

    val shortcutId: Long

    /**
     * A missing or null "id" throws during construction, before the repository is queried.
     */
    init {
        if (!handle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        shortcutId = handle.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
    }

    /**
     * Property initializers run in order, so this must follow the init that assigns shortcutId.
     */
    val shortcutFlow = shortcutRepository.observeById(shortcutId)

    /** The sheet's state: loading while the load task runs, and the loaded shortcut's button link. */
    val shortcutState: LiveData<ShortcutDetailState> = MediatorLiveData<ShortcutDetailState>().apply {
        fun update() { value = ShortcutDetailState(isLoadingState.value == true, shortcutFlow.value?.buttonUrl) }
        addSource(isLoadingState) { update() }
        addSource(shortcutFlow) { update() }
    }

    init {
        viewModelScope.launch(block = SuspendLambdaDispatcher(this, shortcutId, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    /** The shortcut repository, under the name the load task (SuspendTask case 0) reads it. */
    val repository: ShortcutRepository
        get() = shortcutRepository
}

/** What ShortcutDetailBottomSheetFragment shows (progress) and ShortcutClickListener opens (buttonUrl). */
data class ShortcutDetailState(val isLoading: Boolean, val buttonUrl: String?)
