// The name ui.support.PreDrawListener gives the splash screen's keep-on-screen condition (androidx.core.splashscreen's
// SplashScreen.KeepOnScreenCondition): while it holds, the listener cancels the frame's draw.
package conditions

import androidx.core.splashscreen.SplashScreen

typealias DrawCondition = SplashScreen.KeepOnScreenCondition

/** shouldKeepOnScreen() */
fun DrawCondition.shouldHoldDrawing(): Boolean = shouldKeepOnScreen()
