package app.util

import clock.SyncedClock
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The current time in the device's zone, from the app's synced clock (declared nowhere in the
 * sources; written from its caller, the live-map loop that stamps a passing). Falls back to the device
 * clock when the synced clock fails.
 */
fun currentZonedDateTime(): ZonedDateTime = try {
    Instant.ofEpochMilli(SyncedClock.currentTimeMillis()).atZone(ZoneId.systemDefault())
} catch (e: Exception) {
    ZonedDateTime.now()
}
