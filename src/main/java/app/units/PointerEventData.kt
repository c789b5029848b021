@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.units

import androidx.compose.foundation.gestures.DragEvent

/** foundation's drag-stop event (internal) under the decompiled name (app.motion.PositionUpdateCoroutine). */
typealias PointerEventData = DragEvent.DragStopped
