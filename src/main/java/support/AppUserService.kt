package support

/**
 * Declared nowhere in the sources; its one caller, app.dispatch5.DispatchingWrapper (kind 20),
 * makes it with 10 and keeps it as the wrapper's target. It holds that number.
 */
class AppUserService(@JvmField val value: Int)
