package app.compare

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Declared nowhere in the sources; written from its one user (as.EventFlowHandler kind 1, which clears the
 * selection on every value it collects): the selected item, null while none is selected.
 */
class SelectionState(@JvmField val selected: MutableStateFlow<Any?> = MutableStateFlow(null))
