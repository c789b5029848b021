/*
 * Runs one of several unrelated jobs behind a single Runnable, picked by kind and fed from four
 * untyped slots that run casts back to the types each job expects. Kinds 0 and 1 push a
 * DynamicRange into a controller and report through a CompletionCallback, 2 and 3 make a
 * reflective call through a billing bridge with a proxy listener, 4 tears down an AudioTrack, 5 to
 * 7 forward camera capture events, 8 runs an app-event prediction, and any other kind releases a
 * preview surface. The kind a constructor sets must match the slot layout its branch reads, or the
 * casts fail.
 */
package tasks

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.AudioTrack
import android.os.Handler
import android.view.Surface
import androidx.camera.camera2.internal.q_2
import androidx.camera.core.DynamicRange
import androidx.camera.core.i1_2
import audio.SessionTimer
import androidx.media3.exoplayer.audio.AudioSink.Listener
import billing.BillingClientBridge
import billing.BillingLibraryBridge
import billing.ListenerProxyHandler
import billing.ReflectionHelper
import billing.client
import billing.clientClass
import billing.createParams
import billing.paramsFactory
import com.facebook.appevents.iap.InAppPurchaseTypes.IAPProductType
import com.facebook.appevents.ml.ModelManager.Task
import common.LocaleHelper
import app.delegate.ObjectDelegate
import fragments.ChatFragmentBinding
import futures.CompletionCallback
import com.google.common.util.concurrent.ListenableFuture
import app.util7.AppUtils
import com.facebook.appevents.ml.ModelManager
import org.json.JSONObject
import app.ui.listener.DelayedRemoval
import preview.TextureViewImpl
import safety.ErrorReporter
import sdk.SdkContext
import suggestions.ElementRecorder
import suggestions.PredictionStore
import suggestions.ScanRegistry
import suggestions.handledEvents
import suggestions.viewTexts
import java.lang.reflect.Proxy
import java.util.ArrayList

class BackgroundTask : Runnable {
    /**
     * Selects the branch in run; 0 to 8 have their own branch and every other value falls to
     * surface release.
     */
    @JvmField
    val kind: Int

    /**
     * target, subject, extra and payload hold the job's inputs in the order each branch casts
     * them; their meaning changes with kind.
     */
    @JvmField
    val target: Any?

    @JvmField
    val subject: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val payload: Any?

    constructor(
        service: TemplateService,
        graph: DynamicRange?,
        callback: CompletionCallback
    ) {
        // extra receives an empty map only to fill the slot; branch 0 never reads it.
        kind = 0
        val emptyMap: Map<Any, Any> = emptyMap()
        this.target = service
        this.subject = graph
        this.extra = emptyMap
        this.payload = callback
    }

    override fun run() {
        when (kind) {
            0 -> {
                val service = target as TemplateService
                val graph = subject as DynamicRange
                val completionCallback = payload as CompletionCallback
                try {
                    // Only RuntimeException is turned into fail; an Error or other throwable from
                    // update leaves run without completing the callback.
                    service.controller.update(graph)
                    completionCallback.complete(null)
                } catch (e: RuntimeException) {
                    completionCallback.fail(e)
                }
            }
            1 -> {
                val fragment = target as ChatFragmentBinding
                val graph = subject as DynamicRange
                val completionCallback = payload as CompletionCallback
                try {
                    fragment.controller.update(graph)
                    completionCallback.complete(null)
                } catch (e: RuntimeException) {
                    completionCallback.fail(e)
                }
            }
            2 -> {
                val db = target as BillingClientBridge
                val onSkinProtocol = subject as Runnable
                val productType = extra as IAPProductType
                val list = payload as ArrayList<*>
                // When ErrorReporter marks the bridge class as crashing, the whole query is
                // skipped and the runnable is never handed to a listener.
                if (ErrorReporter.isCrashing(BillingClientBridge::class.java)) return
                try {
                    // The listener interface is known only as a Class, so a
                    // java.lang.reflect.Proxy implements it and routes its calls to
                    // ListenerProxyHandler with the runnable and mode 0.
                    val listener = Proxy.newProxyInstance(
                        db.listenerClass.classLoader,
                        arrayOf(db.listenerClass),
                        ListenerProxyHandler(
                            db,
                            onSkinProtocol,
                            0
                        )
                    )
                    val bundle = db.paramsFactory.create(productType, list)
                    // A failure reading client is reported against this bridge instance and client
                    // stays null; the reflective call below is still made with that null receiver.
                    var client: Any? = null
                    if (!ErrorReporter.isCrashing(db)) {
                        try {
                            client = db.client
                        } catch (th: Throwable) {
                            ErrorReporter.handle(db, th)
                        }
                    }
                    ReflectionHelper.invoke(db.clientClass, client, db.queryMethod, bundle, listener)
                } catch (th: Throwable) {
                    // Anything thrown while building the proxy, the parameters or the call is
                    // reported against the same class object the guard above checks.
                    ErrorReporter.handle(BillingClientBridge::class.java, th)
                }
            }
            3 -> {
                val queryAdapter = target as BillingLibraryBridge
                val onSkinProtocol = subject as Runnable
                val productType = extra as IAPProductType
                val list = payload as ArrayList<*>
                if (ErrorReporter.isCrashing(BillingLibraryBridge::class.java)) return
                try {
                    // Unlike kind 2, the runnable is wrapped in a one-element array and the
                    // handler gets mode 1.
                    val listener = Proxy.newProxyInstance(
                        queryAdapter.listenerClass.classLoader,
                        arrayOf(queryAdapter.listenerClass),
                        ListenerProxyHandler(
                            queryAdapter,
                            arrayOf<Any?>(onSkinProtocol),
                            1
                        )
                    )
                    val bundle = queryAdapter.createParams(productType, list)
                    // A null bundle from createParams skips the call with nothing reported.
                    if (bundle != null) {
                        var client: Any? = null
                        if (!ErrorReporter.isCrashing(queryAdapter)) {
                            try {
                                client = queryAdapter.client
                            } catch (th: Throwable) {
                                ErrorReporter.handle(queryAdapter, th)
                            }
                        }
                        ReflectionHelper.invoke(queryAdapter.clientClass, client, queryAdapter.queryMethod, bundle, listener)
                    }
                } catch (th: Throwable) {
                    ErrorReporter.handle(BillingLibraryBridge::class.java, th)
                }
            }
            4 -> {
                val audioTrack = target as AudioTrack
                val entry = subject as ObjectDelegate?
                val handler = extra as Handler
                val onStreamCallback = payload as Listener?
                try {
                    // flush and release sit inside try so the finally block still posts the
                    // removal and updates the counter if either throws.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    if (entry != null) {
                        if (handler.looper.thread.isAlive) {
                            handler.post(
                                DelayedRemoval(
                                    6,
                                    entry,
                                    onStreamCallback
                                )
                            )
                        }
                    }
                    // The counter changes under SessionTimer.lock; the call that brings it to 0
                    // shuts the shared executor down and sets it to null. With two pending tracks,
                    // the first release leaves 1 and keeps the executor, and the second reaches 0
                    // and shuts it down.
                    synchronized(SessionTimer.lock) {
                        SessionTimer.pendingCount--
                        if (SessionTimer.pendingCount == 0) {
                            SessionTimer.executor.shutdown()
                            SessionTimer.executor = null
                        }
                    }
                }
            }
            5 -> {
                val callbackWrapper = target as q_2
                val session = subject as CameraCaptureSession
                val request = extra as CaptureRequest
                val result = payload as TotalCaptureResult
                // Kinds 5, 6 and 7 differ only in which CaptureCallback method they call; each
                // casts callbackWrapper.b, and that cast throws if it holds anything else.
                val callback = callbackWrapper.b as CameraCaptureSession.CaptureCallback
                callback.onCaptureCompleted(session, request, result)
            }
            6 -> {
                val callbackWrapper = target as q_2
                val session = subject as CameraCaptureSession
                val request = extra as CaptureRequest
                val partialResult = payload as CaptureResult
                val callback = callbackWrapper.b as CameraCaptureSession.CaptureCallback
                callback.onCaptureProgressed(session, request, partialResult)
            }
            7 -> {
                val callbackWrapper = target as q_2
                val session = subject as CameraCaptureSession
                val request = extra as CaptureRequest
                val failure = payload as CaptureFailure
                val callback = callbackWrapper.b as CameraCaptureSession.CaptureCallback
                callback.onCaptureFailed(session, request, failure)
            }
            8 -> {
                val features = target as JSONObject
                val buttonText = subject as String
                val gatherer = extra as ScanRegistry
                val section = payload as String
                if (ErrorReporter.isCrashing(ScanRegistry::class.java)) return
                // The inner catch swallows any Exception from prediction, so only Errors and other
                // non-Exception throwables reach the outer catch and ErrorReporter.
                try {
                    try {
                        // The language is lowercased with the default locale before it feeds both
                        // feature building and text building.
                        val language = LocaleHelper.languageOf(SdkContext.get()).lowercase(java.util.Locale.getDefault())
                        val cleanedText = ElementRecorder.buildFeatures(language, features)
                        val input = ElementRecorder.buildText(
                            buttonText,
                            gatherer.viewTexts,
                            language
                        )
                        // The text input is built before this check, so it is computed even when
                        // no features come back and the job stops here.
                        if (cleanedText == null) return

                        val result = ModelManager.predict(
                            Task.MTML_APP_EVENT_PREDICTION,
                            arrayOf(cleanedText),
                            arrayOf(input)
                        )
                        if (result == null) return

                        // Only the first prediction is used; it is saved under the section for
                        // every outcome, while recordPrediction runs only for types other than
                        // "other".
                        val eventType = result[0]
                        PredictionStore.save(section, eventType)
                        if (eventType != "other") {
                            val handledEvents = ScanRegistry.handledEvents
                            ElementRecorder.recordPrediction(eventType, buttonText, cleanedText)
                        }
                    } catch (e: Exception) {
                        // Сбой предсказания не прерывает работу
                    }
                } catch (th: Throwable) {
                    ErrorReporter.handle(ScanRegistry::class.java, th)
                }
            }
            else -> {
                // Runs for every kind not matched above; a pending release is finished and cleared
                // before the Surface itself is released.
                val impl = target as TextureViewImpl
                val surface = subject as Surface
                val surfaceFuture = extra as ListenableFuture<*>
                val surfaceRequest = payload as i1_2
                AppUtils.debug("TextureViewImpl", "Safe to release surface.")
                val termination = impl.pendingRelease
                if (termination != null) {
                    termination.finish()
                    impl.pendingRelease = null
                }
                surface.release()
                // The future and request are cleared only while they are still the same instances
                // this task captured, so a newer future or request set on impl in the meantime
                // stays in place.
                if (impl.releaseFuture === surfaceFuture) {
                    impl.releaseFuture = null
                }
                if (impl.surfaceRequest === surfaceRequest) {
                    impl.surfaceRequest = null
                }
            }
        }
    }

    /**
     * Same slot layout as the TemplateService constructor but with kind 1, so run updates the
     * fragment's controller instead.
     */
    constructor(
        fragment: ChatFragmentBinding,
        graph: DynamicRange?,
        callback: CompletionCallback
    ) {
        kind = 1
        val emptyMap: Map<Any, Any> = emptyMap()
        this.target = fragment
        this.subject = graph
        this.extra = emptyMap
        this.payload = callback
    }

    /**
     * General form for all other kinds; values must come in the slot order and types the matching
     * branch casts to, and a kind outside 0 to 8 selects surface release.
     */
    constructor(target: Any?, subject: Any?, extra: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.subject = subject
        this.extra = extra
        this.payload = payload
    }
}
