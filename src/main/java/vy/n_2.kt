// R8 name `vy.n_2`: kotlinx.coroutines' channel coroutine (package kotlinx.coroutines.channels is `vy`; the library keeps
// ChannelCoroutine internal), as the app casts a ProducerScope to it to send: here its public side, SendChannel, with
// R8's name `i` for trySend (TypedHolder's image callback, app.generated.SwitchLambda kind 2).
@file:JvmName("ChannelCoroutineNames")

package vy

typealias n_2 = kotlinx.coroutines.channels.SendChannel<Any?>

/** trySend(element): sends without suspending; the result says whether the channel took it. */
fun n_2.i(element: Any?) = trySend(element)
