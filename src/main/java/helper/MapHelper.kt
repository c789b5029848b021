package helper

/**
 * The replay view model's map helper: the DI graph builds it as `HitTarget(20, 0)`, the same object (an R8-merged
 * class) it builds for the compare state, so it is that class under the name ReplayViewModel takes it by.
 */
typealias MapHelper = ui.pointer.hit.HitTarget
