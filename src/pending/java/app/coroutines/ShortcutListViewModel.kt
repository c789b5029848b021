package app.coroutines

import androidx.lifecycle.viewModelScope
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
}
