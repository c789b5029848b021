// R8 name ut.h_2: Ktor's client-plugin hook Send.Sender (io.ktor.client.plugins.api), the sender a plugin's
// on(Send) handler runs with (DataLoadSuspendLambda cases 2 and 4). Its a is the private httpSendSender it wraps:
// no public API gives it, so it is read by reflection.
@file:JvmName("SendSenderNames")

package ut

import io.ktor.client.plugins.api.Send

typealias h_2 = Send.Sender

/** the HttpSend sender this hook sender wraps */
val Send.Sender.a: io.ktor.client.plugins.Sender
    get() = Send.Sender::class.java.getDeclaredField("httpSendSender").apply { isAccessible = true }
        .get(this) as io.ktor.client.plugins.Sender

/**
 * Send.Sender(sender, context), as the decompiled body builds it from its (nullable) stored sender; the constructor
 * is internal to ktor-client-core, so it is called by reflection.
 */
fun h_2(sender: io.ktor.client.plugins.Sender?, context: kotlin.coroutines.CoroutineContext): Send.Sender =
    Send.Sender::class.java
        .getConstructor(io.ktor.client.plugins.Sender::class.java, kotlin.coroutines.CoroutineContext::class.java)
        .newInstance(sender!!, context)
