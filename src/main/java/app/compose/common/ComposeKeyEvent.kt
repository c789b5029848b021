/*
 * Wraps an Android KeyEvent so that equality, hashing and text form all defer to the wrapped
 * event.
 */
package app.compose.common

import android.view.KeyEvent

class ComposeKeyEvent(val keyEvent: KeyEvent) {
    override fun equals(other: Any?): Boolean = other is ComposeKeyEvent &&
            keyEvent == other.keyEvent

    override fun hashCode(): Int = keyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$keyEvent)"
}
