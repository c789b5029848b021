package app.elevation.chart

import androidx.lifecycle.ViewModel

/**
 * Written from its caller (app.ui.DispatchingThunk kind 1: launches app.coroutines.DispatchingSuspendBlock kind 23 in
 * the view model's scope); no class of that name stands in the sources. A view model whose content can be reloaded.
 */
abstract class RefreshingViewModel : ViewModel() {
    abstract suspend fun refresh()
}
