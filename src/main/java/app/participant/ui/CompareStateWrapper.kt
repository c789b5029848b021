package app.participant.ui

import app.base.BaseViewModel
import ui.pointer.hit.HitTarget

/**
 * Exposes the HitTarget it was given, unchanged, through the read-only state property.
 */
class CompareStateWrapper(val state: HitTarget) : BaseViewModel() {
    /** Whether the compare-to-Plus switch is on (CompareToTracxFragment, other version); off at first. */
    val backHandler = androidx.lifecycle.MutableLiveData(false)

    /** The shared compare state, as the compare-to-Plus screen observes it. */
    val uiState: androidx.lifecycle.LiveData<Any?> = androidx.lifecycle.MutableLiveData<Any?>(state)
    /** The compared participants' colours, as the compare-to-favourites content reads them (material i0_2 kind 4). */
    val colors: HitTarget get() = state
}
