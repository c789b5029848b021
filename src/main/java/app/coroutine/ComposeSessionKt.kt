/*
 * Runs a dismiss callback from a composable effect keyed on the session, uses resolveContext to
 * pick that effect's coroutine context, and defines a shared 500 ms float tween.
 */
package app.coroutine

import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import java.util.UUID

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import up.SessionContextElement

@Composable
fun ShowSessionBanner(
    sessionId: UUID,
    isRemote: Boolean,
    showBanner: Boolean,
    onDismiss: () -> Unit
) {
    if (showBanner) {
        // The key pair restarts the effect whenever sessionId or isRemote changes, so onDismiss
        // runs again once for each new pair; this branch runs it on the Main dispatcher.
        LaunchedEffect(sessionId, isRemote) {
            withContext(resolveContext(true)) {
                onDismiss()
            }
        }
    } else {
        LaunchedEffect(sessionId, isRemote) {
            onDismiss()
        }
    }
}

/**
 * If showBanner is false, an empty context is returned, and withContext then keeps the caller's
 * dispatcher.
 */
fun resolveContext(showBanner: Boolean): CoroutineContext {
    if (showBanner) {
        return Dispatchers.Main + SessionContextElement
    }
    return EmptyCoroutineContext
}

val defaultSpring =
    tween<Float>(
        500
    )
