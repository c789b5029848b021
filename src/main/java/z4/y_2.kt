// R8 name z4.y_2: compose-ui's semantics property functions (SemanticsPropertiesKt) as app.coroutines.LambdaDispatcher
// kinds 5/7 call them on a SemanticsPropertyReceiver. GUESS: `h` = heading() (the argument-less marker an app's
// `Modifier.semantics { ... }` sets most often; the body shows no other hint).
package z4

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

object y_2 {
    @JvmStatic
    fun h(receiver: SemanticsPropertyReceiver) = receiver.heading()
}
