/*
 * Bundles several three-argument suspend steps into one class, picked by selector: branches 0 to
 * 9, plus a fallback branch that runs for selector 10. Each invoke call builds a fresh instance
 * with the same selector, fills savedData and extra from the captured values or from the first two
 * arguments, and runs invokeSuspend once, with the third argument as the continuation. label
 * records where a resumed call continues. The steps pass a value to a selection block, emit a flow
 * into a collector, report a failed HTTP response, cancel a job, send a realtime event, convert
 * request and response bodies, and run content blocks inside a Ktor pipeline.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)
package androidx.compose.material

import androidx.compose.foundation.text.selection.SelectionSuspendLambda
import io.ktor.client.HttpClient
import builders.BuilderHolder
import builders.ResponseBuilder
import io.ktor.client.call.HttpClientCall
import com.bumptech.glide.ResultChecks
import kotlin.coroutines.Continuation
import content.ContentDefaults
import content.ContentMessage
import content.HeaderNames
import coroutines.SuspendLambdaBase
import app.flow2.TickerAwait
import kotlinx.coroutines.flow.FlowCollector
import holders.HashHolder
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job
import jobs.JobKeys
import lambdas.ContentLambda1
import lambdas.ContentLambda2
import lambdas.ContentLambda3
import lambdas.ContentLambda4
import mediatypes.MediaTypes
import outgoing.OutgoingBody
import outgoing.TextBody
import realtime.RealtimeEvent
import realtime.RealtimeSession
import io.ktor.client.request.HttpRequestBuilder
import requests.RequestKeys
import io.ktor.client.statement.HttpResponseContainer
import scopes.JobHolder
import scopes.state
import io.ktor.util.pipeline.PipelineContext
import streams.ChannelStream
import transform.ByteArrayBody
import transform.ChannelBody
import transform.TransformLogging
import io.ktor.util.reflect.TypeInfo
import java.io.InputStream
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.generated.ValueHolder

class MultiStepSuspendLambda : SuspendLambdaBase, ContentLambda3 {

    /**
     * Resume point: 0 on first entry, 1 after the first suspending call, 2 only in the fallback
     * branch. Any other value throws.
     */
    var label: Int = 0

    /**
     * Fixed at construction; picks the branch in both invoke and invokeSuspend.
     */
    val selector: Int

    /**
     * First operand of the step. Some branches set it to null before suspending, branch 3 writes
     * the pipeline context back into it, and branch 4 replaces it with the holder it returns.
     */
    var savedData: Any? = null

    /**
     * Second operand: a captured block, client or payload, or the second invoke argument.
     */
    var extra: Any? = null

    /** invokeSuspend with a plain value, as R8's compiled invoke calls it: a successful result. */
    fun invokeSuspend(value: Unit): Any? = invokeSuspend(Result.success<Any?>(value))

    /**
     * Copies both captured operands; the base class is always given arity 3 here.
     */
    constructor(selector: Int, savedData: Any?, extra: Any?, completion: Continuation<Any?>?) : super(3, completion) {
        this.selector = selector
        this.savedData = savedData
        this.extra = extra
    }

    /**
     * Leaves savedData and extra null; invoke assigns them right after construction.
     */
    constructor(arity: Int, completion: Continuation<Any?>?, selector: Int) : super(arity, completion) {
        this.selector = selector
    }

    /**
     * Keeps the captured extra; invoke sets savedData from its first argument afterwards.
     */
    constructor(extra: Any?, completion: Continuation<Any?>?, selector: Int) : super(3, completion) {
        this.selector = selector
        this.extra = extra
    }

    /**
     * Selectors 0, 1 and 5 ignore p1 and p2 and reuse this object's captured operands. Selectors
     * 2, 4, 6 and 7 take both arguments. Selectors 3, 8 and 9 take p1 and keep the captured extra.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val completion = p3 as Continuation<Any?>?
        return when (selector) {
            0 -> MultiStepSuspendLambda(0, savedData, extra, completion).invokeSuspend(Unit)
            1 -> MultiStepSuspendLambda(1, savedData, extra, completion).invokeSuspend(Unit)
            2 -> {
                val lambda = MultiStepSuspendLambda(3, completion, 2)
                lambda.savedData = p1
                lambda.extra = p2
                lambda.invokeSuspend(Unit)
            }
            3 -> {
                val lambda = MultiStepSuspendLambda(extra, completion, 3)
                lambda.savedData = p1
                lambda.invokeSuspend(Unit)
            }
            4 -> {
                val lambda = MultiStepSuspendLambda(3, completion, 4)
                lambda.savedData = p1
                lambda.extra = p2
                lambda.invokeSuspend(Unit)
            }
            5 -> MultiStepSuspendLambda(5, savedData, extra, completion).invokeSuspend(Unit)
            6 -> {
                val lambda = MultiStepSuspendLambda(3, completion, 6)
                lambda.savedData = p1
                lambda.extra = p2
                lambda.invokeSuspend(Unit)
            }
            7 -> {
                val lambda = MultiStepSuspendLambda(3, completion, 7)
                lambda.savedData = p1
                lambda.extra = p2
                lambda.invokeSuspend(Unit)
            }
            8 -> {
                val lambda = MultiStepSuspendLambda(extra, completion, 8)
                lambda.savedData = p1
                lambda.invokeSuspend(Unit)
            }
            9 -> {
                val lambda = MultiStepSuspendLambda(extra, completion, 9)
                lambda.savedData = p1
                lambda.invokeSuspend(Unit)
            }
            else -> {
                // Any selector outside 0 to 9, including negatives, is turned into 10, which
                // invokeSuspend handles in its else branch.
                val lambda = MultiStepSuspendLambda(extra, completion, 10)
                lambda.savedData = p1
                lambda.invokeSuspend(Unit)
            }
        }
    }

    /**
     * A failed Result is turned into a failure value through createFailure, and each branch hands
     * it to ResultChecks.throwOnFailure before going on. The return value is either
     * COROUTINE_SUSPENDED, meaning the step will resume this object later, or the step's result.
     */
    override fun invokeSuspend(resultValue: Result<Any?>): Any? { val result: Any? = resultValue.getOrElse { createFailure(it) }
        // Local copies are taken first, so branches that clear savedData or extra before
        // suspending still work with the original operands.
        val p1 = savedData
        val p2 = extra
        val coroutine_SUSPENDED = COROUTINE_SUSPENDED
        val unit = Unit
        when (selector) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val value = (p1 as ValueHolder).value
                        val block = p2 as SelectionSuspendLambda
                        // label is advanced before the call, so a resumption enters case 1 and
                        // only checks the result instead of calling the block again.
                        label = 1
                        // When the block finishes without suspending, control falls through to
                        // return Unit at once.
                        if (block.invoke(value, this) === coroutine_SUSPENDED) return coroutine_SUSPENDED
                    }
                    // Reached on resumption, with the block's outcome in result.
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            // Same steps as branch 0, on this instance's own captured operands.
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val value = (p1 as ValueHolder).value
                        val block = p2 as SelectionSuspendLambda
                        label = 1
                        if (block.invoke(value, this) === coroutine_SUSPENDED) return coroutine_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val collector = p1 as FlowCollector<Any?>
                        val source = (p2 as HashHolder).source
                        label = 1
                        // Emits every value of the holder's source into the collector, with this
                        // as the continuation.
                        if (TickerAwait.emitAll(collector, source, this) === coroutine_SUSPENDED) return coroutine_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            3 -> {
                // Both phases catch any Throwable into th, so a failure thrown directly by proceed
                // and one delivered later through result reach the same report.
                val p1 = p1 as PipelineContext<Any, Any>
                val th: Throwable
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            // Keeps the context in savedData, because a resumed call reads p1 back
                            // from it and needs it for the failure report.
                            savedData = p1
                            label = 1
                            if (p1.proceed(this) === coroutine_SUSPENDED) return coroutine_SUSPENDED
                            // proceed completed without suspending, so nothing is reported.
                            return unit
                        } catch (th2: Throwable) {
                            th = th2
                        }
                    }
                    1 -> {
                        try {
                            // A failure of the suspended proceed arrives here through result.
                            ResultChecks.throwOnFailure(result)
                            return unit
                        } catch (th3: Throwable) {
                            th = th3
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only a failed step is reported before the error is passed on
                val monitor = (p2 as HttpClient).monitor
                // extra must be the HttpClient. The call taken from the pipeline context is
                // released, and the response from release is reported together with the original
                // throwable, which is then rethrown unchanged.
                val response = (p1.context as HttpClientCall).release()
                monitor.raise(io.ktor.client.utils.HttpResponseReceiveFailed, io.ktor.client.utils.HttpResponseReceiveFail(response, th))
                throw th
            }

            // Does not suspend: case 0 cancels the first holder's job and returns the second
            // holder directly. savedData keeps that holder so that case 1 returns the same object.
            4 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val p1 = p1 as JobHolder
                        val p2 = p2 as JobHolder
                        savedData = p2
                        label = 1
                        (p1.state.job as Job).cancel(null)
                        return p2
                    }

                    1 -> {
                        val saved = p1 as JobHolder
                        ResultChecks.throwOnFailure(result)
                        return saved
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }

            5 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val session = p1 as RealtimeSession
                        val realtimeEvent = p2 as RealtimeEvent
                        label = 1
                        // Sends the event on the session; a suspended send resumes into case 1.
                        if (session.send(realtimeEvent, this) === coroutine_SUSPENDED) return coroutine_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            6 -> {
                val p1 = p1 as PipelineContext<Any, Any>?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The pipeline context must be an HttpRequestBuilder that is also a
                        // ContentMessage, since it is cast to both.
                        val request = p1!!.context
                        val headers = (request as HttpRequestBuilder).headers
                        val unsafeHeaders = HeaderNames.ALL
                        if (headers.get("Accept") == null) {
                            (request as HttpRequestBuilder).headers.append("Accept", "*/*")
                        }
                        // May be null; only the String case substitutes ContentDefaults.PLAIN.
                        val content = MediaTypes.contentOf(request as ContentMessage)
                        // Example: p2 = "abc" with no content type gives a TextBody typed
                        // ContentDefaults.PLAIN. An OutgoingBody passes through as is. Any other
                        // payload type gives null, and the step returns Unit without proceeding.
                        val body = when (p2) {
                            is String -> TextBody(p2, content ?: ContentDefaults.PLAIN)
                            is ByteArray -> ByteArrayBody(content, p2)
                            is ByteReadChannel -> ChannelBody(p1, content, p2)
                            is OutgoingBody -> p2
                            is InputStream -> ChannelBody(request as HttpRequestBuilder, content, p2)
                            else -> null
                        }
                        // The pipeline continues with the new body only when it reports a content
                        // type; the Content-Type header is removed in that case.
                        if (body?.contentType() != null) {
                            val requestContext = request as HttpRequestBuilder
                            requestContext.headers.remove("Content-Type")
                            val logger = TransformLogging.LOGGER
                            logger.trace("Transformed with default transformers request body for " + requestContext.url + " from " + p2!!.javaClass.kotlin)
                            // Neither operand is needed once case 1 resumes, so both fields are
                            // cleared before suspending.
                            savedData = null
                            extra = null
                            label = 1
                            if (p1.proceedWith(body, this) === coroutine_SUSPENDED) return coroutine_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Returned whether or not a new body was passed on.
                return Unit
            }

            7 -> {
                val authStep = p1 as PipelineContext<Any, Any>?
                val p2 = p2 as HttpResponseContainer?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val keyType = p2!!.type
                        val value = p2.value
                        // Example: a ByteReadChannel requested as String returns here untouched.
                        // Only a channel requested as InputStream is converted.
                        if (value !is ByteReadChannel || keyType.kind != InputStream::class)
                            return unit

                        (authStep!!.context as HttpClientCall).coroutineContext().get(JobKeys.JOB)
                        // The channel is wrapped twice before it is handed on as the body
                        val stream = ChannelStream(0, value)
                        val wrapped = ChannelStream(1, stream)
                        // Keeps the requested type and swaps only the value for the wrapped
                        // stream.
                        val pair = HttpResponseContainer(keyType, wrapped)

                        savedData = null
                        extra = null
                        label = 1
                        if (authStep.proceedWith(pair, this) === coroutine_SUSPENDED) return coroutine_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            8 -> {
                // Runs the captured block with a fresh BuilderHolder, the pipeline context and the
                // current subject.
                val remainder = p1 as PipelineContext<Any, Any>?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = p2 as ContentLambda2
                        val builder = BuilderHolder()
                        val keyType2 = remainder!!.context
                        val subject = remainder.subject()
                        // Only savedData is cleared; extra still holds the block.
                        savedData = null
                        label = 1
                        if (block.invoke(builder, keyType2, subject, this) === coroutine_SUSPENDED) return coroutine_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            9 -> {
                val authStep = p1 as PipelineContext<Any, Any>?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = p2 as ContentLambda1
                        // Here the block receives only the pipeline context, with no builder or
                        // subject.
                        val keyType3 = authStep!!.context
                        savedData = null
                        label = 1
                        if (block.invoke(keyType3, this) === coroutine_SUSPENDED) return coroutine_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            else -> {
                // The one branch with two suspension points: label 1 after the block, label 2
                // after proceedWith.
                val p1 = p1 as PipelineContext<Any, Any>?
                var outcome = result
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        val block = p2 as ContentLambda4
                        val builder = ResponseBuilder()
                        val context = p1!!.context
                        val subject = p1.subject()
                        // The expected body type is read from the request attributes under
                        // RequestKeys.BODY_TYPE and may be null. savedData keeps the context, so a
                        // resumption at label 1 can still call proceedWith.
                        val bodyType = (p1.context as HttpRequestBuilder).attributes.get(RequestKeys.BODY_TYPE) as TypeInfo?
                        savedData = p1
                        label = 1
                        // outcome holds the block's result directly when it does not suspend, or
                        // the resumed value in case 1; both paths then meet at the body check.
                        outcome = block.invoke(builder, context, subject, bodyType, this)
                        if (outcome === coroutine_SUSPENDED) return coroutine_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(outcome)
                    // proceedWith has finished, so the step is complete.
                    2 -> {
                        ResultChecks.throwOnFailure(outcome)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null outcome ends the step without proceeding. A non-null value must be an
                // OutgoingBody, or the cast fails.
                val body = outcome as OutgoingBody? ?: return unit
                savedData = null
                // The resumption after proceedWith lands in case 2 and does not run the block
                // again.
                label = 2
                if (p1!!.proceedWith(body, this) === coroutine_SUSPENDED) return coroutine_SUSPENDED
                return unit
            }
        }
    }
}
