package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/**
 * Compose's SideEffect with its composer passed in, as the app's decompiled composables call it:
 * the effect runs after the current composition has been applied.
 */
@OptIn(InternalComposeApi::class)
fun sideEffect(effect: () -> Unit, composer: Composer) {
    composer.recordSideEffect(effect)
}
