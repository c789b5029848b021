package app.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.main.MainActivity
import kotlin.time.Duration.Companion.seconds

/**
 * Waits five seconds before completing a downloaded app update.
 */
internal val MainActivity.launchAppUpdate: suspend CoroutineScope.() -> Unit
    get() = {
        delay(5.seconds)
        appUpdateManager.completeUpdate()
    }

internal val MainActivity.launchPurchaseQuery: suspend CoroutineScope.() -> Unit
    get() = {
        purchaseHandler.queryPurchases()
    }

/**
 * The block MainActivity and its helpers launch by kind: 0 completes a downloaded update after the
 * wait, any other kind queries the purchases.
 */
fun MainActivityLaunchCoroutine(
    activity: MainActivity,
    continuation: kotlin.coroutines.Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = if (kind == 0) activity.launchAppUpdate else activity.launchPurchaseQuery
