/*
 * Handles one pointer press for a text field in two steps. It first hands ty.a0_2.C a
 * ParticipantRepository built from the field state, the press offset and node. It then suspends
 * until the source reports consumption and hands an e5_2 built from that result to the same call.
 */
package app.dispatch6

import androidx.compose.material.e5_2
import androidx.compose.foundation.interaction.MutableInteractionSource as EventBus
import motion.MotionSource
import motion.awaitConsumed
import motion.ParticipantRepository
import pointer.PointerEventData
import pointer.offset
import rawtypes.MutableValueHolder

class TextFieldLaunchSuspend(
    val coroutineScope: ty.y_2,
    val textFieldState: MutableValueHolder,
    val node: EventBus,
) : suspend (MotionSource, PointerEventData) -> Unit {
    override suspend operator fun invoke(
        source: MotionSource,
        event: PointerEventData,
    ) {
        val offset = event.offset
        ty.a0_2.C(
            coroutineScope,
            null,
            null,
            ParticipantRepository(
                textFieldState,
                offset,
                node,
                null,
                1,
            ),
            3,
        )
        // Suspends here, so the second call always follows the first and runs only after the
        // source yields its consumed value.
        val consumed = source.awaitConsumed()
        ty.a0_2.C(coroutineScope, null, null, e5_2(textFieldState, consumed, node, null), 3)
    }
}
