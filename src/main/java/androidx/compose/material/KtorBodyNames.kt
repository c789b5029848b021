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
