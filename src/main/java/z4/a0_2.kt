// R8 name z4.a0_2: compose-ui's SemanticsPropertyReceiver; its set(key, value) by R8's name (a)
// (app.coroutines.LambdaDispatcher kinds 8/10, app.dispatch6.SwitchLambda kind 8).
package z4

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias a0_2 = SemanticsPropertyReceiver

fun <T> a0_2.a(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
