package com.skydoves.landscapist.crossfade

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/**
 * Renders a composable based on the provided target state, with an optional default fade animation
 * when transitioning between states.
 *
 * @param targetState The target object to trigger the animation.
 * @param modifier A [Modifier] for the composable.
 * @param durationMillis The duration of the fade in/out animation.
 * @param animated Whether to animate the transition between states.
 * @param keyOf A function to map each object to a key, allowing content to be remembered.
 * @param content A composable to be displayed based on the target state.
 * @param T The target object type.
 */
@Composable
public fun <T> Crossfade(
    targetState: T,
    modifier: Modifier = Modifier,
    durationMillis: Int = defaultFadeInMillisRes(),
    animated: Boolean = defaultAnimateFadeInRes(),
    keyOf: (T) -> Any? = { it as Any },
    content: @Composable (T) -> Unit,
) {
    // Entries drawn now: the target plus outgoing ones still fading. This list survives
    // recomposition.
    val currentObjects = remember { mutableStateListOf<T>() }

    // Keeps the new target in the list so it is rendered next to the outgoing states.
    LaunchedEffect(targetState) {
        // Matched by key rather than equality, so a key already listed is never added twice.
        if (currentObjects.none { keyOf(it) == keyOf(targetState) }) {
            currentObjects.add(targetState)
        }
    }

    Box(modifier = modifier) {
        if (animated) {
            currentObjects.forEach { state ->
                val key = keyOf(state)
                // Ties each entry's composition and effects to its key, so removing one entry
                // doesn't shift state onto another.
                key(key) {
                    val currentKey = keyOf(state)
                    val targetKey = keyOf(targetState)
                    val isTarget = currentKey == targetKey
                    val effectModifier: Modifier = if (isTarget) {
                        FadeInEffectElement(
                            key = mutableStateOf(keyOf(state) ?: Unit),
                            durationMs = durationMillis,
                        )
                    } else {
                        FadeOutEffectElement(mutableStateOf(Unit), durationMillis)
                    }
                    // The Unit key starts the timer once per entry. If the entry becomes the
                    // target again first, this block leaves composition and the removal is
                    // cancelled.
                    if (!isTarget) {
                        // Drops the outgoing state once its fade-out has finished.
                        LaunchedEffect(Unit) {
                            delay(durationMillis.toLong())
                            currentObjects.remove(state)
                        }
                    }
                    Box(modifier = effectModifier) {
                        content(state)
                    }
                }
            }
        } else {
            // Without animation, outgoing entries are dropped at once, leaving only the target's
            // key.
            if (currentObjects.size > 1 || currentObjects.firstOrNull() != targetState) {
                currentObjects.retainAll { keyOf(it) == keyOf(targetState) }
                if (currentObjects.isEmpty()) {
                    currentObjects.add(targetState)
                }
            }
            key(keyOf(targetState)) {
                content(targetState)
            }
        }
    }
}
