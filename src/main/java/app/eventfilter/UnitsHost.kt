package app.eventfilter

import animation.LambdaDispatcher
import units.UnitOption

/** Hands the tapped unit option to the units screen's host (SettingsAdapter kind 3). */
fun LambdaDispatcher.dispatch(unit: UnitOption) {
    invoke(unit)
}
