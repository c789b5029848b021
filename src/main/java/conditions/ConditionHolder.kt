package conditions

/**
 * What ui.support.PreDrawListener (an R8-merged pre-draw listener; kinds 1 and 2 are the splash screen's) reads the
 * keep-on-screen condition from: the splash screen implementation's wait predicate. The library keeps that
 * implementation (SplashScreen.Impl) and its predicate private, so no library type serves; declared nowhere in the
 * sources, written from that caller.
 */
interface ConditionHolder {
    val condition: Any?
}
