/*
 * Bundles many unrelated deferred callbacks into one Runnable class. A creator stores a case
 * number in a and up to three argument objects in b, c and d, then hands the instance to whatever
 * runs it. run() switches on that number, casts the arguments and makes that case's calls. The
 * cases cover image capture, fragment transitions, remote response delivery, reflective billing
 * purchase queries, media analytics events, emoji font loading, camera surface and request
 * bookkeeping, floating text action modes, transport event scheduling, intent handling, camera
 * state observers and login results. Only e is written after construction, in the case-18
 * constructor, and no other case reads it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.core

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.camera.camera2.internal.m2_2
import androidx.fragment.app.j2_2
import androidx.fragment.app.x1_2
import androidx.fragment.app.a
import androidx.fragment.app.c
import androidx.fragment.app.o
import androidx.fragment.app.getEnterTransitionCallback

import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.appevents.iap.InAppPurchaseTypes as InAppPurchaseUtils

import androidx.camera.core.floatingActionModeCallback as ActionModeCallback
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider as ActionModeHandler
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession as ActionModeSession
import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback as MenuPopulator
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import bridge.EventBridge
import callbacks.LoadCallback
import cameraext.CameraInfoEntry
import cameraext.ResultDelivery
import capture.CaptureCallbackWrapper
import com.google.android.gms.tasks.TaskCompletionSource
import crashguard.CrashGuard
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.TransportScheduleCallback
import emoji.FontMetadataLoader
import emoji.LoadCallbackAdapter
import emoji.MetadataLoader
import entries.EntryProcessor
import events.EventKey
import fonts.FontRequestHelper
import com.facebook.appevents.iap.BillingClientWrapper
import com.facebook.appevents.iap.IapBillingClient
import com.facebook.appevents.iap.LegacyBillingClientWrapper
import com.facebook.appevents.iap.ListenerInvocationHandler
import com.facebook.appevents.iap.InAppPurchaseAutoLogger as PurchaseAutoLogger
import com.facebook.appevents.iap.PurchaseLoggingTask
import com.facebook.appevents.iap.ReflectionUtils
import loading.FontLoaderTask
import logging.DebugLog
import login.LoginRequest
import login.NativeLoginHandler
import login.WebLoginHandler
import login.b
import login.errorMessage
import media.Period
import com.google.firebase.messaging.EnhancedIntentService
import monitor.RequestMonitor
import player.EventForwarder
import player.onMediaEvent
import player.PlayerController
import player.PlayerImpl
import playback.PlaybackController
import playback.PlaybackImpl
import playback.PlaybackPeriod
import playbacksource.PlaybackEventListener
import playbacksource.PlaybackPeriodId
import preview.SurfaceViewImplementation
import relay.EventRelay
import remote.ProductQueryHandler
import remote.RemoteCall
import remote.RemoteResponse
import remote.ResponseCallback
import runtime.EventInternal
import runtime.TransportContext
import scheduling.DefaultScheduler
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import state.StateHolder
import tasks.EntryTarget
import tasks.ExecutionState
import tasks.ScrollHelper

import kotlin.jvm.internal.y_2

import java.io.IOException
import java.lang.reflect.Proxy
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Single Runnable whose run() picks a case from a and reads b, c and d as that case's objects
 * (case 18 also reads e, the dispatcher its scheduling result goes to).
 * Every creator must pass the types its case casts to, or run() throws ClassCastException.
 */
class f0_2 : Runnable
{
    // Case selector read once per run(). Values 0 to 25 pick a numbered branch. Any other value,
    // negative ones included, falls to the else branch, which treats b as an EventKey and c as a
    // PlaybackEventListener.
    @JvmField val a: Int
    // First argument, whose type depends on a: for example the ImageCapture in case 0 or the error
    // in case 20. Case 20 is the only branch that tests b for null.
    @JvmField val b: Any?
    @JvmField val c: Any?
    @JvmField val d: Any?
    @JvmField var e: Any? = null

    // Builds a case-18 task. It delegates with the scheduler, context and event as b, c and d,
    // then stores the dispatcher in e. The primary constructor has no fourth object slot, so every
    // other case leaves e null.
    constructor(scheduler: DefaultScheduler, context: TransportContext, dispatcher: TransportScheduleCallback, event: EventInternal) : this(scheduler, context, event, 18)
    {
        this.e = dispatcher
    }

    // General constructor. The objects come first and the case number last, so a call reads as (b,
    // c, d, a). No check is made here.
    constructor(b: Any?, c: Any?, d: Any?, a: Int)
    {
        this.a = a
        this.b = b
        this.c = c
        this.d = d
    }

    // Runs exactly one branch and returns. Nothing records that it has run, so running the same
    // instance twice repeats every side effect of its case.
    override fun run()
    {
        when (a)
        {
            // Case 0: starts an in-memory capture on the ImageCapture in b. The callback in d is
            // invoked on the executor in c.
            0 ->
            {
                (b as ImageCapture).takePicture(c as Executor, d as ImageCapture.OnImageCapturedCallback)
                return
            }
            1 ->
            {
                val container = b as ViewGroup
                val view = c as View
                val operation = d as androidx.fragment.app.e_2
                // Case 1: endViewTransition is called first, so the view kept for its exit
                // transition is released from the container before the operation is passed on
                // through its c.a field.
                container.endViewTransition(view)
                operation.c.a.c(operation)
                return
            }
            2 ->
            {
                // Case 2: each j2_2 argument supplies the fragment held in its c field, and the
                // transaction comes from d.
                val inFragment = (b as j2_2).c
                val outFragment = (c as j2_2).c
                val transaction = d as androidx.fragment.app.p_2
                x1_2.a
                // The transaction's o flag chooses whose enter-transition callback is fetched:
                // true picks the outgoing fragment from c, false the incoming fragment from b.
                if (transaction.o)
                {
                    outFragment.getEnterTransitionCallback()
                }
                else
                {
                    inFragment.getEnterTransitionCallback()
                }
                return
            }
            3 ->
            {
                val callHolder = b as com.google.zxing.pdf417.decoder.f_2
                val callback = c as ResponseCallback
                val response = d as RemoteResponse
                val call = callHolder.c as RemoteCall
                // Case 3: cancellation is checked when the task runs, not when it was posted. A
                // call canceled in between gets onFailure with IOException("Canceled") instead of
                // the response, so this path never delivers a response for a canceled call.
                if (call.state.isCanceled())
                {
                    callback.onFailure(call, IOException("Canceled"))
                }
                else
                {
                    callback.onResponse(call, response)
                }
                return
            }
            4 ->
            {
                val callHolder = b as com.google.zxing.pdf417.decoder.f_2
                val callback = c as ResponseCallback
                val throwable = d as Throwable
                // Case 4: the throwable from d is passed to onFailure unchanged. The call comes
                // from the holder's c field, as in case 3.
                callback.onFailure(callHolder.c as RemoteCall, throwable)
                return
            }
            5 ->
            {
                val executionState = b as ExecutionState
                val runnable = c as Runnable
                val runnable2 = d as Runnable
                // Case 5: the active flag is read at run time, so a state change between posting
                // and running changes which runnable executes. Exactly one of c and d runs.
                if (executionState.active)
                {
                    runnable.run()
                }
                else
                {
                    runnable2.run()
                }
                return
            }
            6 ->
            {
                val processor = b as EntryProcessor
                val target = c as EntryTarget
                val entry = d as Map.Entry<*, *>
                // Case 6: hands the target and a single map entry to the processor. Nothing is
                // returned or kept.
                processor.process(target, entry)
                return
            }
            7 ->
            {
                val stateHolder = b as StateHolder
                val runnable3 = c as Runnable
                val runnable4 = d as Runnable
                // Case 7: the same choose-one-of-two pattern as case 5, driven by
                // StateHolder.active instead.
                if (stateHolder.active)
                {
                    runnable3.run()
                }
                else
                {
                    runnable4.run()
                }
                return
            }
            8 ->
            {
                // Case 8: the billing client is cast from clientRef.a only at run time, so that
                // field must hold an IapBillingClient by the time this task executes.
                val clientRef = b as y_2
                val billingClientVersion = c as InAppPurchaseUtils.BillingClientVersion
                val context = d as Context
                // The whole query is skipped while CrashGuard reports the auto-logger class as
                // crashing. Otherwise any Throwable from the cast or the query goes to
                // CrashGuard.handleThrowable instead of escaping run().
                if (!CrashGuard.isObjectCrashing(PurchaseAutoLogger::class.java))
                {
                    try
                    {
                        (clientRef.a as IapBillingClient).queryPurchases(InAppPurchaseUtils.IAPProductType.SUBS, PurchaseLoggingTask(billingClientVersion, context, 1))
                    }
                    catch (e: Throwable)
                    {
                        CrashGuard.handleThrowable(PurchaseAutoLogger::class.java, e)
                    }
                }
                return
            }
            9 ->
            {
                val wrapper = b as LegacyBillingClientWrapper
                val iAPProductType = c as InAppPurchaseUtils.IAPProductType
                val runnable5 = d as Runnable
                // Case 9: works entirely by reflection. It builds a dynamic proxy implementing the
                // wrapper's listener class, whose calls reach ProductQueryHandler along with the
                // product type and the runnable from d.
                if (!CrashGuard.isObjectCrashing(LegacyBillingClientWrapper::class.java))
                {
                    try
                    {
                        // One-element interface array, so the proxy implements only the listener
                        // class.
                        val interfaces = arrayOfNulls<Class<*>>(1)
                        val listenerClass = wrapper.listenerClass
                        interfaces[0] = listenerClass
                        val proxyInstance = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            interfaces,
                            ProductQueryHandler(wrapper, iAPProductType, runnable5)
                        )
                        val billingClientClass = wrapper.billingClientClass
                        val queryMethod = wrapper.queryMethod
                        var billingClient: Any? = null
                        // While the wrapper itself is flagged as crashing, billingClient stays
                        // null and the reflective query is still invoked with that null receiver.
                        // An error reading the client is also reported and leaves it null.
                        if (!CrashGuard.isObjectCrashing(wrapper))
                        {
                            try
                            {
                                billingClient = wrapper.billingClient
                            }
                            catch (e: Throwable)
                            {
                                CrashGuard.handleThrowable(wrapper, e)
                            }
                        }
                        // The query method receives the product type's type value and the proxy. A
                        // failure here falls to the outer catch, which reports against the wrapper
                        // class.
                        ReflectionUtils.invokeMethod(billingClientClass, billingClient, queryMethod, iAPProductType.type, proxyInstance)
                    }
                    catch (e: Throwable)
                    {
                        CrashGuard.handleThrowable(LegacyBillingClientWrapper::class.java, e)
                    }
                }
                return
            }
            10 ->
            {
                val wrapper = b as BillingClientWrapper
                val iAPProductType2 = c as InAppPurchaseUtils.IAPProductType
                val runnable6 = d as Runnable
                // Case 10: follows the same outer guard and proxy pattern as case 9. Here the
                // handler is a ListenerInvocationHandler given the product type and the runnable
                // from d packed in an array, and the query also takes a params object.
                if (!CrashGuard.isObjectCrashing(BillingClientWrapper::class.java))
                {
                    try
                    {
                        val interfaces = arrayOfNulls<Class<*>>(1)
                        val listenerClass = wrapper.listenerClass
                        interfaces[0] = listenerClass
                        val proxyInstance2 = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            interfaces,
                            ListenerInvocationHandler(wrapper, arrayOf<Any>(
                                iAPProductType2,
                                runnable6
                            ), 1)
                        )
                        val billingClientClass = wrapper.billingClientClass
                        val queryMethod = wrapper.queryMethod
                        var billingClient: Any? = null
                        // Same client read as case 9. A crashing-flagged wrapper or a failed read
                        // leaves billingClient null.
                        if (!CrashGuard.isObjectCrashing(wrapper))
                        {
                            try
                            {
                                billingClient = wrapper.billingClient
                            }
                            catch (e: Throwable)
                            {
                                CrashGuard.handleThrowable(wrapper, e)
                            }
                        }
                        val paramsBuilderClass = wrapper.paramsBuilderClass
                        var queryParams: Any? = null
                        if (!CrashGuard.isObjectCrashing(wrapper))
                        {
                            try
                            {
                                // Params are built by three chained reflective calls: the static
                                // newBuilder on the params class, setProductType on that builder
                                // with the type value, then build. A failure in any step leaves
                                // queryParams null, and the query below is still invoked with it.
                                queryParams = ReflectionUtils.invokeMethod(
                                    paramsBuilderClass, ReflectionUtils.invokeMethod(
                                        paramsBuilderClass, ReflectionUtils.invokeMethod(
                                            wrapper.paramsClass, null, wrapper.newBuilderMethod
                                        ), wrapper.setProductTypeMethod, iAPProductType2.type
                                    ), wrapper.buildMethod
                                )
                            }
                            catch (e: Throwable)
                            {
                                CrashGuard.handleThrowable(wrapper, e)
                            }
                        }
                        ReflectionUtils.invokeMethod(
                            billingClientClass, billingClient, queryMethod, queryParams,
                            proxyInstance2
                        )
                    }
                    catch (e: Throwable)
                    {
                        CrashGuard.handleThrowable(BillingClientWrapper::class.java, e)
                    }
                }
                return
            }
            11 ->
            {
                // Case 11: the queue list is produced by builder.h() when the task runs. The
                // period id from d is passed with it as the current entry.
                val playerImpl = b as PlayerImpl
                val builder = c as com.google.common.collect.g0_2<MediaPeriodId>
                val periodId = d as MediaPeriodId
                // The queue goes to the analytics collector (media3 AnalyticsCollector.updateMediaPeriodQueueInfo, the public entry of the tracker update this kind did inline).
                playerImpl.analyticsCollector.updateMediaPeriodQueueInfo(builder.h(), periodId)
                return
            }
            12 ->
            {
                // Case 12: the pair must hold an Int first and a MediaPeriodId second. Both are
                // cast at run time, so a pair in the other order throws ClassCastException.
                val forwarder = b as EventForwarder
                val pair = c as Pair<*, *>
                val loadData = d as MediaLoadData
                (forwarder.owner.analyticsCollector as AnalyticsCollector).onMediaEvent(
                    pair.first as Int,
                    pair.second as MediaPeriodId, loadData
                )
                return
            }
            13 ->
            {
                val loaderTask = b as FontLoaderTask
                val loadCallback = c as LoadCallback
                val executor = d as ThreadPoolExecutor
                try
                {
                    // Case 13: a missing font provider is turned into a RuntimeException, so it
                    // reaches the same catch as any other failure in lookup or loading.
                    val providerConfig = FontRequestHelper.findProvider(loaderTask.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = providerConfig.loader as FontMetadataLoader
                    // The executor is stored under the loader's own lock before load() is called.
                    // The adapter passed to load() wraps the same executor.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    (providerConfig.loader as MetadataLoader).load(LoadCallbackAdapter(loadCallback, executor))
                }
                catch (e: Throwable)
                {
                    // On any failure the callback receives the error and the executor is shut down
                    // here. On success the executor is left running for the loader.
                    loadCallback.reportError(e)
                    executor.shutdown()
                }
                return
            }
            14 ->
            {
                val callbackWrapper = b as CaptureCallbackWrapper
                val captureSession = c as CameraCaptureSession
                val surface = d as Surface
                // Case 14: forwards the prepared-surface notification, with the session and
                // surface from c and d, to the wrapped callback.
                callbackWrapper.callback.onSurfacePrepared(captureSession, surface)
                return
            }
            15 ->
            {
                val requestMonitor = b as RequestMonitor
                val requestListener = c as androidx.camera.camera2.internal.q_2
                val future = d as com.google.common.util.concurrent.ListenableFuture<Void>
                Log.d("RequestMonitor", "RequestListener " + requestListener + " done " + requestMonitor)
                // Case 15: logs the listener and monitor, then removes the finished future from
                // the monitor's pending requests.
                requestMonitor.pendingRequests.remove(future)
                return
            }
            16 ->
            {
                val implementation = b as SurfaceViewImplementation
                val surfaceRequest = c as i1_2
                val listener = d as ScrollHelper
                val surfaceCallback = implementation.surfaceCallback
                // Case 16: any previous request held by the surface callback is cancelled before
                // this one is examined.
                surfaceCallback.cancelPreviousRequest()
                // A set skipNextRequest flag consumes exactly this request. The flag is cleared,
                // and the request is passed to c() and invalidate() without being stored or given
                // a surface.
                if (surfaceCallback.skipNextRequest)
                {
                    surfaceCallback.skipNextRequest = false
                    surfaceRequest.c()
                    surfaceRequest.invalidate()
                }
                else
                {
                    // Otherwise the request, listener and target size are stored, and
                    // surfaceProvided is reset to false before completion is attempted.
                    surfaceCallback.surfaceRequest = surfaceRequest
                    surfaceCallback.listener = listener
                    val size: Size = surfaceRequest.b
                    surfaceCallback.targetSize = size
                    surfaceCallback.surfaceProvided = false
                    // If the request cannot be completed yet, the holder is pinned to the
                    // requested size so the SurfaceView creates a surface of that size. For
                    // example, a 1280x720 request gives setFixedSize(1280, 720).
                    if (!surfaceCallback.tryToComplete())
                    {
                        DebugLog.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        surfaceCallback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
                return
            }
            17 ->
            {
                val actionModeHandler = b as ActionModeHandler
                val menuPopulator = c as MenuPopulator
                val session = d as ActionModeSession
                // Case 17: starts an action mode of type 1, ActionMode.TYPE_FLOATING, on the host
                // view, with a callback that wraps the menu populator.
                val actionMode = actionModeHandler.hostView.startActionMode(ActionModeCallback(menuPopulator), 1)
                // The result is stored even when it is null. A null result means no mode was
                // started, so the session is closed rather than left open with no toolbar.
                actionModeHandler.storeActionMode(actionMode)
                if (actionMode == null)
                {
                    session.close()
                }
                return
            }
            18 ->
            {
                // Case 18: the casts and the backend-name read happen before the try, so errors in
                // them escape run() and the dispatcher is not told.
                val scheduler = b as DefaultScheduler
                val transportContext = c as TransportContext
                val backendName = transportContext.backendName
                val eventInternal = d as EventInternal
                val dispatcher = e as TransportScheduleCallback
                val logger = DefaultScheduler.LOGGER
                try
                {
                    // Events for an unregistered backend are logged and dropped, and the dispatcher
                    // is told so. Nothing is scheduled for them.
                    val backend = scheduler.backendRegistry.get(backendName)
                    if (backend == null)
                    {
                        val format = String.format("Transport backend '%s' is not registered", backendName)
                        logger.warning(format)
                        dispatcher.onSchedule(IllegalArgumentException(format))
                    }
                    else
                    {
                        // The backend decorates the event before it is queued, and the queued work
                        // receives the decorated event rather than the original from d.
                        val eventInternal2 = (backend as TransportBackend).decorate(eventInternal)
                        val executor = scheduler.executor
                        // The queued work is a ScrollHelper with case 7 holding the scheduler,
                        // context and decorated event. It runs inside the executor's critical
                        // section, and success is reported only after runCriticalSection returns.
                        val task = ScrollHelper(scheduler, transportContext, eventInternal2, 7)
                        executor.runCriticalSection(task)
                        dispatcher.onSchedule(null)
                    }
                }
                catch (e: Exception)
                {
                    // Any Exception during lookup, decoration or queuing is logged and handed to the
                    // dispatcher. This task never rethrows it.
                    logger.warning("Error scheduling event " + e.message)
                    dispatcher.onSchedule(e)
                }
                return
            }
            19 ->
            {
                val intentHandler = b as EnhancedIntentService
                val intent = c as Intent
                val completionSource = d as TaskCompletionSource<Any?>
                // Case 19: the completion source gets a null result in finally, so waiters are
                // released whether handleIntent returns or throws. A thrown exception still
                // propagates out of run().
                try
                {
                    intentHandler.handleIntent(intent)
                }
                finally
                {
                    completionSource.setResult(null)
                }
                return
            }
            20 ->
            {
                val error = b as Throwable?
                val delivery = c as ResultDelivery
                val list = d as List<*>
                // Case 20: a non-null error takes precedence. onError is called and the list is
                // ignored. Only a null error delivers the list, which may be empty.
                if (error != null)
                {
                    delivery.callback.onError(error)
                }
                else
                {
                    delivery.callback.onResult(list)
                }
                return
            }
            21 ->
            {
                val entries = b as ArrayList<*>
                val observer = c as androidx.lifecycle.v0_2
                val cameraId = d as String

                // Only IllegalArgumentException is caught, and it ends the task with no effect.
                // Other exceptions, such as ClassCastException from an element that is not a
                // CameraInfoEntry, propagate.
                try
                {
                    var match: Any? = null
                    // Linear search for the first entry whose cameraId() equals the id in d. With
                    // duplicate ids only the first entry gets the observer, and with no match
                    // nothing is registered.
                    for (entry in entries)
                    {
                        if ((entry as CameraInfoEntry).cameraId() == cameraId)
                        {
                            match = entry
                            break
                        }
                    }

                    (match as CameraInfoEntry?)?.stateLiveData()?.j(observer)
                }
                catch (ex: IllegalArgumentException)
                {
                }
                return
            }
            22 ->
            {
                val handler = b as WebLoginHandler
                val request = c as LoginRequest
                val bundle3 = d as Bundle?

                try
                {
                    // Case 22: validation runs before completion. If it throws a
                    // FacebookException, onComplete gets a null bundle plus the exception.
                    // Otherwise it gets the original bundle and a null error.
                    handler.validateResponse(request, bundle3)
                    handler.onComplete(request, bundle3, null)
                }
                catch (f4: FacebookException)
                {
                    handler.onComplete(request, null, f4)
                }
                return
            }
            23 ->
            {
                val handler = b as NativeLoginHandler
                val request = c as LoginRequest
                val bundle4 = d as Bundle?
                try
                {
                    // Case 23: success is reported only if validateResponse returns normally.
                    handler.validateResponse(request, bundle4)
                    handler.onSuccess(request, bundle4)
                }
                catch (f5: FacebookServiceException)
                {
                    val requestError = f5.b
                    handler.onFailure(
                        request,
                        requestError.errorType,
                        requestError.errorMessage(),
                        requestError.errorCode.toString()
                    )
                }
                catch (f6: FacebookException)
                {
                    // Any other FacebookException reports only its message, with null for the
                    // error type and code.
                    handler.onFailure(request, null, f6.message, null)
                }
                return
            }
            24 ->
            {
                val playbackImpl = b as PlaybackImpl
                val builder = c as com.google.common.collect.g0_2<PlaybackPeriodId>
                // Case 24: the same as case 11, but with PlaybackImpl and PlaybackPeriodId.
                val periodId = d as PlaybackPeriodId
                // The queue goes to the analytics collector (media3 AnalyticsCollector.updateMediaPeriodQueueInfo, the public entry of the tracker update this kind did inline).
                playbackImpl.analyticsCollector.updateMediaPeriodQueueInfo(builder.h(), periodId)
                return
            }
            25 ->
            {
                // Case 25: like case 12, but the collector is reached through the bridge's
                // EventRelay target, and both the period id and the load data may be null.
                val eventBridge = b as EventBridge
                val pair2 = c as Pair<*, *>
                val loadData = d as MediaLoadData?
                ((eventBridge.target as EventRelay).analyticsCollector as AnalyticsCollector).onMediaEvent(
                    pair2.first as Int,
                    pair2.second as PlaybackPeriodId?, loadData
                )
                return
            }
            else ->
            {
                // Any other case number: the listener in c is called directly with the index and
                // period id stored in the EventKey and the load data from d.
                val eventKey = b as EventKey
                val listener: Any? = c
                val loadData = d as MediaLoadData
                (listener as PlaybackEventListener).onMediaEvent(eventKey.index, eventKey.periodId, loadData)
                return
            }
        }
    }
}
