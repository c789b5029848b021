/*
 * Suspend helpers that each run a block around a value: freezing preferences after an edit,
 * editing an unfrozen copy, passing a collector and block to runSuspend, or checking an HTTP
 * status before handing the response on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.util2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.c1_2
import app.flow2.FlowCollector
import coil3.network.NetworkResponse
import app.task.runSuspend
import coil3.network.HttpException

suspend fun requestFlagged(preferences: MutablePreferences, block: suspend (MutablePreferences) -> MutablePreferences): MutablePreferences {
    val flagged = block(preferences)
    // The preferences the block returns are frozen after the block finishes.
    flagged.freeze()
    return flagged
}

suspend fun requestConverted(preferences: MutablePreferences, block: suspend (MutablePreferences) -> Any?): MutablePreferences {
    // Runs the block on a mutable, unfrozen copy.
    val target = MutablePreferences(preferences.asMap().toMutableMap(), false)
    // The block's return value is discarded, and the caller gets the edited copy.
    block(target)
    return target
}

suspend fun requestTask(collector: FlowCollector, block: suspend (FlowCollector) -> Any?) {
    runSuspend(c1_2(collector, block as Function2<Any?, Any?, Any?>, null))
}

suspend fun requestChecked(response: NetworkResponse, block: suspend (NetworkResponse) -> Any?): Any? {
    val status = response.code
    // Only 2xx and 304 pass; e.g. 404 throws HttpException and the block never runs.
    if ((status !in 200..299) && status != 304) {
        throw HttpException(response)
    }
    return block(response)
}
