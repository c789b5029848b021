package animation

import units.UnitOption

/**
 * The host of the units settings list (declared nowhere; written from SettingsAdapter kind 3 and SettingsUnitsFragment,
 * which passes a lambda): told the unit option the user tapped.
 */
typealias LambdaDispatcher = (UnitOption) -> Unit
