package animation

import units.UnitOption

/**
 * The host of the units settings list (declared nowhere; written from SettingsAdapter kind 3 and SettingsUnitsFragment,
 * which passes a lambda): told the unit option the user tapped.
 */
typealias LambdaDispatcher = (UnitOption) -> Unit

/**
 * LambdaDispatcher(kind): R8 merged capture-less lambdas under this name too. Kind 22 is the frame callback of
 * app.motion.FeatureCheckCoroutine's frame loop: it captures nothing and the loop drops what it returns, so all it
 * does is take the frame time.
 */
fun LambdaDispatcher(kind: Int): (Long) -> Unit {
    require(kind == 22) { "LambdaDispatcher kind $kind" }
    return { }
}
