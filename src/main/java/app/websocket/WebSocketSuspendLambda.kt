/*
 * Holds three suspend state machines in one class, and kind selects which one runs; kind is fixed
 * by the constructor used. Kind 0 is a request interceptor: it marks ws and wss requests as
 * WebSocket requests, offers extensions and proceeds with WebSocket content. Kind 1 builds the
 * article bottom sheet state and may ask the translations repository whether translations are on.
 * Kind 2 requests an image capture and shares the resulting bitmap. invoke copies this instance's
 * configuration into a fresh lambda bound to the caller's continuation, and invokeSuspend then
 * runs it, using label to continue after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.websocket

import androidx.lifecycle.m1_2
import app.article.ArticleBottomSheetUiState
import app.article.ArticleViewModel
import io.ktor.client.request.HttpRequestBuilder
import bs.ControllerRequest as CaptureRequest
import bs.Controller as ImageCaptureController
import continuations.SuspendContinuation as Continuation
import kotlinx.coroutines.CompletableDeferred
import coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function3
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap as toBitmap
import app.participants2.ActionHandler
import io.ktor.client.request.header
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import io.ktor.client.plugins.websocket.LOGGER
import io.ktor.client.plugins.websocket.WEBSOCKETS_KEY
import io.ktor.client.plugins.websocket.WebSocketCapability
import io.ktor.client.plugins.websocket.WebSocketContent
import io.ktor.client.plugins.websocket.WebSockets
import androidx.compose.material.proceedWith
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment
import pipeline.PipelineContext
import sharing.ShareBitmapLambda
import coroutinebase.SuspendBlock as SuspendLambda

/**
 * Suspend lambdas selected by [kind]: the WebSocket request interceptor (0),
 * the article bottom sheet state (1) and the share-result image capture (2).
 */
class WebSocketSuspendLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {

    /**
     * Share-flow constructor (kind 2): payload keeps the capture controller and scope keeps the
     * fragment, while the share flag is filled in later by invoke.
     */
    constructor(
        controller: ImageCaptureController,
        fragment: ScreenSlideShareResultEventFragment,
        completion: Continuation?
    ) : super(3, completion) {
        this.kind = 2
        this.payload = controller
        this.scope = fragment
    }

    /**
     * Interceptor constructor (kind 0): enabled records whether extension negotiation runs, and
     * payload only receives the pipeline context in invoke.
     */
    constructor(completion: Continuation?, plugin: WebSockets, extensionsSupported: Boolean) : super(3, completion) {
        this.kind = 0
        this.enabled = extensionsSupported
        this.scope = plugin
    }

    /**
     * Bottom-sheet constructor (kind 1): the article and the flag arrive later, through invoke.
     */
    constructor(viewModel: ArticleViewModel, completion: Continuation?) : super(3, completion) {
        this.kind = 1
        this.scope = viewModel
    }

    /**
     * Per-kind receiver: the WebSockets plugin, the ArticleViewModel or the fragment. Every cast
     * of it relies on kind matching the constructor that was used.
     */
    private val scope: Any?
    private var payload: Any? = null
    /**
     * Boolean input per kind: extension support, the flag passed into the UI state, or whether to
     * share. It is rewritten before a suspension so that the value is still there when the run
     * resumes.
     */
    private var enabled: Boolean = false
    /**
     * Resume point: 0 on the first run and 1 after a suspension; any other value makes
     * invokeSuspend throw.
     */
    private var label: Int = 0
    private val kind: Int

    /**
     * The receiver serves as a template. Each call builds a new lambda with p3 as its continuation
     * and copies over scope and configuration, so every run keeps its own label and payload; p1
     * and p2 carry the kind-specific inputs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val pipeline = p1 as PipelineContext
                val completion = p3 as Continuation
                // The pipeline context is set after construction, because the interceptor
                // constructor has no parameter for it.
                val lambda = WebSocketSuspendLambda(completion, scope as WebSockets, enabled)
                lambda.payload = pipeline
                return lambda.invokeSuspend(Unit)
            }

            1 -> {
                val article = p1 as Article?
                val flag = p2 as Boolean
                val completion = p3 as Continuation
                val lambda = WebSocketSuspendLambda(scope as ArticleViewModel, completion)
                lambda.payload = article
                lambda.enabled = flag
                return lambda.invokeSuspend(Unit)
            }

            else -> {
                p1 as CoroutineScope
                val shouldShare = p2 as Boolean
                val completion = p3 as Continuation
                // The new lambda reuses this instance's controller and fragment; only the share
                // flag comes from the call.
                val lambda = WebSocketSuspendLambda(
                    payload as ImageCaptureController,
                    scope as ScreenSlideShareResultEventFragment,
                    completion
                )
                lambda.enabled = shouldShare
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Within each kind, label 0 does the work up to the first suspension point, and label 1
     * continues with obj as the result of the suspended call.
     */
    public override fun invokeSuspend(objResult: Result<Any?>): Any? { val obj: Any? = objResult.getOrElse { createFailure(it) }
        when (kind) {
            0 -> {
                val plugin = scope as WebSockets
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(obj)
                        val pipeline = payload as PipelineContext
                        val context = pipeline.context as HttpRequestBuilder
                        val protocolName = context.url.protocol.name
                        // Only ws and wss requests are handled. For example, an https URL is
                        // logged at trace level and the run returns Unit without changing the
                        // request.
                        if (protocolName != "ws" && protocolName != "wss") {
                            if (LOGGER.isTraceEnabled) {
                                LOGGER.trace("Skipping WebSocket plugin for non-websocket request: " + context.url)
                            }
                            return Unit
                        }
                        if (LOGGER.isTraceEnabled) {
                            LOGGER.trace("Sending WebSocket request " + context.url)
                        }
                        context.setCapability(WebSocketCapability, Unit)
                        if (enabled) {
                            // Each factory builds one extension, and the protocols of all of them are offered.
                            val installed = plugin.extensionsConfig.factories.map { factory ->
                                factory.invoke()
                            }
                            // The built extensions are stored on the request even when none of
                            // them offers a protocol, so later stages can still find them under
                            // REQUEST_EXTENSIONS_KEY.
                            context.attributes.put(REQUEST_EXTENSIONS_KEY, installed)
                            val protocols = ArrayList<Any?>()
                            val iterator = installed.iterator()
                            while (iterator.hasNext()) {
                                protocols.addAll(iterator.next().protocols)
                            }
                            // The header is added only when at least one protocol exists; for
                            // example, protocols a and b give the value "a,b".
                            if (!protocols.isEmpty()) {
                                val headerValue = protocols.joinToString(",")
                                context.header("Sec-WebSocket-Extensions", headerValue)
                            }
                        }
                        context.attributes.put(WEBSOCKETS_KEY, plugin)
                        val content = WebSocketContent()
                        // The pipeline reference is dropped and label is set to 1 before
                        // proceeding. That way a suspended proceedWith resumes into branch 1,
                        // which just finishes with Unit.
                        payload = null
                        label = 1
                        if (pipeline.proceedWith(content, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> com.bumptech.glide.c_2.G(obj)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                // On resume, article and flag are read back from payload and enabled, which were
                // saved before suspending.
                val article = payload as Article?
                val flag = enabled
                // This stays true for an existing article that is not translatable, because the
                // repository is consulted only for a null or translatable article.
                var translationsEnabled = true
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(obj)
                        if (article == null || article.isTranslatable) {
                            val translationsRepository = (scope as ArticleViewModel).translationsRepository
                            payload = article
                            enabled = flag
                            label = 1
                            // Either suspends or returns the Boolean directly. label was set to 1
                            // first, so a resumption treats obj as that Boolean.
                            val hasTranslationsEnabled = translationsRepository.hasTranslationsEnabled(this)
                            if (hasTranslationsEnabled === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            translationsEnabled = hasTranslationsEnabled as Boolean
                        }
                    }
                    1 -> {
                        com.bumptech.glide.c_2.G(obj)
                        translationsEnabled = obj as Boolean
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: a non-translatable article with flag false gives
                // ArticleBottomSheetUiState(article, true, false).
                return ArticleBottomSheetUiState(article, translationsEnabled, flag)
            }

            else -> {
                val shouldShare = enabled
                var capturedImage: Any? = null
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(obj)
                        // With sharing off, nothing is captured and the run ends with Unit.
                        if (!shouldShare) {
                            return Unit
                        }
                        val controller = payload as ImageCaptureController
                        val deferred = CompletableDeferred<ImageBitmap>()
                        // The deferred travels with the capture request, and this run waits until
                        // something completes it with an ImageBitmap.
                        controller.requests.offer(CaptureRequest(deferred))
                        try {
                            enabled = shouldShare
                            label = 1
                            capturedImage = deferred.await(this)
                            if (capturedImage === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (throwable: Throwable) {
                            return Unit
                        }
                    }
                    // Resumed with the awaited image as obj; a failure at this point also ends the
                    // run with Unit.
                    1 -> {
                        try {
                            com.bumptech.glide.c_2.G(obj)
                            capturedImage = obj
                        } catch (throwable: Throwable) {
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val bitmap = (capturedImage as ImageBitmap).toBitmap()
                    val fragment = scope as ScreenSlideShareResultEventFragment
                    val activity = fragment.h()
                    val onShared = ActionHandler(16, fragment)
                    // Sharing is launched on Dispatchers.IO only when the conversion produced a
                    // bitmap. The current run returns Unit without waiting for it, and any
                    // exception in this block is swallowed.
                    if (bitmap != null) {
                        m1_2.k(activity).launch(
                            Dispatchers.IO,
                            block = ShareBitmapLambda(activity, bitmap, onShared, null, 1)
                        )
                    }
                } catch (throwable: Throwable) {
                    // Failures while sharing are ignored.
                }
                return Unit
            }
        }
    }
}

/**
 * Lets invoke start a state machine with a plain value such as Unit by wrapping it in a successful
 * Result.
 */
fun WebSocketSuspendLambda.invokeSuspend(result: Any?): Any? = invokeSuspend(Result.success(result))
