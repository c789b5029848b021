package app.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.lifecycle.LiveEvent
import nu.veldezo.event_core.data.model.ListShortcut
import app.base.BaseViewModel
import app.repository.ShortcutRepository
import kotlinx.coroutines.launch

/**
 * ViewModel for managing shortcuts in the app.
 *
 * @property shortcutRepository Repository for accessing shortcuts.
 * @property analyticsTracker Tracker for analytics events.
 */
class ShortcutListViewModel(
    @JvmField
    public val shortcutRepository: ShortcutRepository,
    public val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {
    /**
     * Observes the list of shortcuts.
     */
    public val shortcutFlow = shortcutRepository.observeListShortcuts()
    /**
     * Property initializers run in declaration order, so shortcutFlow exists before the refresh
     * starts. The refresh is cancelled with viewModelScope when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            shortcutRepository.refreshListShortcuts()
        }
    }

    /** The tracker under the name the list screen sends its view event through. */
    val analyticsUtils: AnalyticsTracker
        get() = analyticsTracker

    /** The event's shortcuts as the list shows them (the cached list, then each refresh). */
    val shortcuts: LiveData<List<ListShortcut>> = shortcutFlow.asLiveData()

    /** Loading until the first list of shortcuts has arrived. */
    val appState: LiveData<ShortcutListState> = MediatorLiveData(ShortcutListState(isLoading = true)).apply {
        addSource(shortcuts) { value = ShortcutListState(isLoading = false) }
    }

    /** One-off: where a tapped shortcut leads (its resolveAction); the list screen navigates there. */
    val navigation = LiveEvent<NavDirections>(1)

    /** A tapped shortcut opens its target; a shortcut of an unsupported type opens nothing. */
    fun onShortcutClicked(shortcut: ListShortcut) {
        shortcut.resolveAction()?.let { navigation.value = it }
    }
}

/** What the shortcut list shows besides the list: its progress indicator while loading. */
data class ShortcutListState(val isLoading: Boolean)
