package app.participant.ui

import app.base.BaseViewModel
import ui.pointer.hit.HitTarget

/**
 * Exposes the HitTarget it was given, unchanged, through the read-only state property.
 */
class CompareStateWrapper(val state: HitTarget) : BaseViewModel() {
    /** The compared participants' colours, as the compare-to-favourites content reads them (material i0_2 kind 4). */
    val colors: HitTarget get() = state
}
