package selfie

import app.selfie.CameraBinder
import app.selfie.SelfieInitializer
import nu.veldezo.event_core.feature.selfie.SelfieFragment

/**
 * Written new: the selfie screen's camera helper under the name SelfieFragment builds it by. It is the
 * screen's CameraBinder, made as SelfieInitializer (action 0) makes it: bound to the fragment's view
 * lifecycle and preview, reporting a bound camera through SelfieUpdater (action 6).
 */
fun SelfieCamera(fragment: SelfieFragment): CameraBinder = SelfieInitializer(fragment, 0).invoke() as CameraBinder
