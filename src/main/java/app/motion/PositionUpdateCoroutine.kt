/*
 * Moves the owner's scroll session to the stored position by a user-input-priority scroll step or
 * a direct move, or flings it from a pointer event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.motion

import androidx.compose.foundation.MutatePriority
import app.units.PointerEventData

class PositionUpdateCoroutine(private val kind: Int, private val owner: ScrollOwner, private val position: Long) {

    suspend fun scrollToPosition() {
        val session = owner.session
        session.scroll(MutatePriority.UserInput, ScrollStep(position, null))
    }

    suspend fun updatePosition() {
        val session = owner.session
        session.moveTo(position, true)
    }

    suspend fun updateFromEvent(event: PointerEventData): Any? {
        // The fling takes the event's packed value, not the stored position.
        return FlingHelpers.fling(owner.session, event.packed)
    }
}
