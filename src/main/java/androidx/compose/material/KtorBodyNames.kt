package androidx.compose.material

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** OutgoingContent.contentType as the decompiled default request transformer (MultiStepSuspendLambda) calls it. */
fun OutgoingContent.contentType(): ContentType? = contentType

/** PipelineContext.proceedWith(subject) in its compiled form, with the caller's continuation (MultiStepSuspendLambda). */
fun io.ktor.util.pipeline.PipelineContext<Any, Any>.proceedWith(
    subject: Any,
    completion: kotlin.coroutines.Continuation<Any?>,
): Any? = (suspend { proceedWith(subject) }).startCoroutineUninterceptedOrReturn(completion)

/** PipelineContext.proceed() in its compiled form, with the caller's continuation (MultiStepSuspendLambda). */
fun io.ktor.util.pipeline.PipelineContext<Any, Any>.proceed(completion: kotlin.coroutines.Continuation<Any?>): Any? =
    (suspend { proceed() }).startCoroutineUninterceptedOrReturn(completion)

/** PipelineContext.subject, as the decompiled hooks read it. */
fun io.ktor.util.pipeline.PipelineContext<Any, Any>.subject(): Any = subject

/** HttpClientCall.coroutineContext (MultiStepSuspendLambda kind 7). */
fun io.ktor.client.call.HttpClientCall.coroutineContext(): kotlin.coroutines.CoroutineContext = coroutineContext

/** HttpClientCall.response (MultiStepSuspendLambda kind 3: the response a failed receive reports). */
fun io.ktor.client.call.HttpClientCall.release(): io.ktor.client.statement.HttpResponse = response

/** HttpResponseContainer.expectedType */
val io.ktor.client.statement.HttpResponseContainer.type: io.ktor.util.reflect.TypeInfo get() = expectedType

/** HttpResponseContainer.response (the body) */
val io.ktor.client.statement.HttpResponseContainer.value: Any get() = response

/** TypeInfo.type (the expected class) */
val io.ktor.util.reflect.TypeInfo.kind: kotlin.reflect.KClass<*> get() = type

/** RealtimeWebsocket.send(message) in its compiled form, with the caller's continuation (MultiStepSuspendLambda kind 5). */
@OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)
fun io.github.jan.supabase.realtime.websocket.RealtimeWebsocket.send(
    message: io.github.jan.supabase.realtime.RealtimeMessage,
    completion: kotlin.coroutines.Continuation<Any?>,
): Any? = (suspend { send(message) }).startCoroutineUninterceptedOrReturn(completion)
