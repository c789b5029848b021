package result

import app.network.Resource
import app.util.SharedUtils

/**
 * Runs a network call and wraps its outcome in a Resource (SharedUtils' runNetworkCall), under the name the merged
 * list loads of androidx.compose.material.MultiCaseSuspendLambda call it by.
 */
suspend fun <T : Any> apiCall(block: suspend () -> T): Resource<T> = SharedUtils.runNetworkCall(block)
