package app.participant.ui

import app.base.BaseViewModel
import ui.pointer.hit.HitTarget

/**
 * Exposes the HitTarget it was given, unchanged, through the read-only state property.
 */
class CompareStateWrapper(val state: HitTarget) : BaseViewModel()
