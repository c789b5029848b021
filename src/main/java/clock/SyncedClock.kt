package clock

/**
 * The app's clock for "now" (ViewExtensionsKt.nowUtc). Nothing in the code sets an offset to a
 * server time, so it reads the device clock.
 */
object SyncedClock {

    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
