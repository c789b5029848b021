/*
 * Each function returns at once if the holder is already cleared; otherwise it waits 2 s or 5 s,
 * then resets the holder to null or false.
 */
package app.elevation.chart

import app.generated.MutableValueHolder
import kotlinx.coroutines.delay

suspend fun clearRaceIdAfterDelay(value: MutableValueHolder<Long?>) {
    if (value.value == null) {
        return
    }
    delay(2000L)
    value.value = null
}

suspend fun resetFlagAfterDelay(value: MutableValueHolder<Boolean>) {
    if (value.value != true) {
        return
    }
    delay(5000L)
    value.value = false
}
