package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Written from its caller: the view model that LambdaDispatch kind 13 (a view-model initializer) makes
 * from the creation extras' saved-state handle; it keeps the handle.
 */
class StateViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
