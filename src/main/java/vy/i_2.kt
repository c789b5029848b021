// R8 names of kotlinx.coroutines' channels (package kotlinx.coroutines.channels is `vy`) as as.EventFlowHandler uses
// them: i_2 = a Channel (kind 16 trySends Unit to it through vy.i), and on the producer coroutine the else branch sends
// to (vy.n_2, the library's internal ChannelCoroutine seen through its public SendChannel side) d = its channel
// (ChannelCoroutine._channel: sending on the coroutine sends on that channel) and a(element) = send(element).
@file:JvmName("ChannelSendNames")

package vy

import kotlinx.coroutines.channels.SendChannel

typealias i_2 = kotlinx.coroutines.channels.Channel<Any?>

/** The producer coroutine's channel (ChannelCoroutine delegates its SendChannel side to it). */
val SendChannel<Any?>.d: SendChannel<Any?> get() = this

/** send(element): suspends until the channel takes it. */
suspend fun SendChannel<Any?>.a(element: Any?) = send(element)
