package app.flow2

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** MutableInteractionSource.emit(interaction) under R8's name a, with the caller's continuation passed as it stands. */
@Suppress("UNCHECKED_CAST")
fun MutableInteractionSource.a(interaction: Interaction, completion: Continuation<*>): Any? =
    (suspend { emit(interaction) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
