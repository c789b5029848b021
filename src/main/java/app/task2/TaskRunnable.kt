/*
 * Dispatches one of many small unrelated jobs from a single Runnable, picked by the integer type
 * given at construction, with the target and argument cast to the types that branch expects. A
 * type that does not match the branch throws ClassCastException when run() executes. Several
 * branches hand work on to other executors. Capture branch 3 creates a new TaskRunnable of type 7
 * that decodes and closes the image. Branches 8, 9, 17, 24, 25 and 26 first check
 * ErrorReporter.isObjectCrashing and send any Throwable to ErrorReporter.handleThrowable instead
 * of letting it escape.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.task2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.view.a_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v0_2
import audio.Callback
import auth.TokenProvider
import tasks.BackgroundTask
import callbacks.BitmapCallback
import camera.CameraSession
import camera.DeferrableSurface
import camera.LifecycleBinder
import camera.SessionRegistry
import camera.SurfaceHolderEntry
import camera.SurfaceUpdate
import capture.CallbackRunnable
import capture.CaptureCallbacks
import capture.CaptureRequestState
import capture.ImageCaptureSession
import capture.PendingCaptures
import checks.StateChecks
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.google.firebase.messaging.FirebaseMessaging
import app.util9.CommonUtilsKt
import completion.Completer
import app.concurrent.SerialExecutor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import errors.ErrorReporter
import com.facebook.appevents.AccessTokenAppIdPair
import events.AppEvent
import events.AppEventRecorder
import events.AppEventScheduler
import com.facebook.appevents.AppEventStore
import events.EventBatch
import extensions.isViewVisible
import java.util.concurrent.Future
import futures.CompletionCallback
import indexing.IndexingJob
import indexing.PixelTracker
import io.socket.client.d_2
import listeners.Listener
import livedata.CameraLiveData
import logging.CameraLog
import media.MediaPeriodHolder
import app.event.model.SelectableRanking
import motion.CameraSessionHolder
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import player.CompositeTimeline
import player.PlayerController
import player.PlayerUpdate
import recent.RecentList
import app.util4.ConverterBase
import scroll.ScrollTarget
import sdk.SdkContext
import androidx.media3.extractor.SeekMap.Unseekable
import androidx.media3.extractor.SeekMap
import settings.DateConverter
import chat.shop.purchase.StatusObserver
import app.util.SharedUtils
import app.util7.AppUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Timer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import recycler.I0

/**
 * Runs one of several small tasks, chosen by [type], on [target] with [argument].
 * Where a time value is unset, -9223372036854775807L is used.
 */
class TaskRunnable(val `type`: Int, val target: Any?, val argument: Any?) :
    Runnable {
    /**
     * Does all work on the calling thread. It only queues more work where a branch posts to an
     * executor or a timer, and it returns nothing to the caller.
     */
    override fun run() { 
        // Any type value not listed, including negatives, falls to the else branch and is treated
        // as a media period update.
        when(type) {
            
            8 -> {
                val t = target as AccessTokenAppIdPair
                val arg = argument as AppEvent
                // The whole branch is skipped while AppEventScheduler is flagged as crashing, so
                // the event is dropped.
                if (!ErrorReporter.isObjectCrashing(AppEventScheduler::class.java)) {
                    try {
                        // The add is done under the collection's lock, but the size check and
                        // flush scheduling below run outside it.
                        synchronized(AppEventScheduler.eventCollection) {
                            val handler = AppEventScheduler.eventCollection.e(t)
                            handler?.addEvent(arg)
                        }
                        // An immediate flush needs both conditions: the flush behaviour is not
                        // EXPLICIT_ONLY and the count read from the collection exceeds 100. At 101
                        // it flushes now; at 100 it falls to the timer path.
                        if (DateConverter.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY && AppEventScheduler.eventCollection.d() > 100) {
                            AppEventScheduler.flush(FlushReason.EVENT_THRESHOLD)
                        } else if (AppEventScheduler.scheduledFlush == null) {
                            // Only one delayed flush is kept: if one is already pending, nothing
                            // new is scheduled. This path is also taken under EXPLICIT_ONLY.
                            AppEventScheduler.scheduledFlush = AppEventScheduler.executor.schedule(
                                AppEventScheduler.flushRunnable,
                                15,
                                TimeUnit.SECONDS
                            )
                        }
                    } catch (th: Throwable) {
                        ErrorReporter.handleThrowable(AppEventScheduler::class.java, th)
                    }
                }
            }

            9 -> {
                val t = target as AccessTokenAppIdPair
                val arg = argument as EventBatch
                if (!ErrorReporter.isObjectCrashing(AppEventScheduler::class.java)) {
                    try {
                        // Writes the batch for this key through AppEventStore; any failure goes to
                        // the error reporter, not to the caller.
                        AppEventStore.persistEvents(t, arg)
                    } catch (th: Throwable) {
                        ErrorReporter.handleThrowable(AppEventScheduler::class.java, th)
                    }
                }
            }

            
            0 -> {
                val t = target as FirebaseMessaging
                val arg = argument as Completer
                try {
                    // Whatever the call returns or throws ends up on the completer, so a waiter on
                    // it always sees an outcome unless an Error escapes.
                    arg.setResult(t.a())
                } catch (exception: Exception) {
                    arg.setException(exception)
                }
            }

            1 -> {
                val t = target as BlockingLoader
                val arg = argument as Completer
                try {
                    // Blocks this thread until the load finishes, so this type should only run on
                    // a background executor; exceptions are delivered to the completer as failure.
                    arg.setResult(t.blockingLoad())
                } catch (exception: Exception) {
                    arg.setException(exception)
                }
            }

            2 -> {
                val t = target as CancellableContinuation<Any?>
                val arg = argument as CoroutineDispatcher

                // Resumes the suspended coroutine with Unit, passing the dispatcher as the first
                // argument.
                t.resume(arg, Unit)
            }

            3 -> {
                val t = target as ImageCaptureSession
                val arg = argument as ImageProxy

                val cb = t.requestState

                // Must run on the main thread; the request state is read and changed here without
                // other locking.
                SharedUtils.checkMainThread()
                // An aborted request still receives its image, which is closed at once so the
                // camera buffer is not held.
                if (cb.isAborted) {
                    arg.close()
                } else {
                    // Logs an assertion if the capture future is not done yet, then continues
                    // anyway.
                    AppUtils.logAssert(
                        "onImageCaptured() must be called before onFinalResult()",
                        cb.captureFuture.delegate.isDone
                    )
                    // Marks the request complete before the callback is queued, so a later abort
                    // check sees it as finished.
                    cb.markComplete()
                    val cbf = cb.captureCallbacks
                    // Ownership of the ImageProxy passes to the type 7 task, which closes it in
                    // its finally block.
                    cbf.executor.execute(TaskRunnable(7, cbf, arg))
                }
            }

            
            4 -> {
                val t = target as ImageCaptureSession
                val arg = argument as Bitmap
                val cb = t.requestState
                SharedUtils.checkMainThread()
                // Unlike branch 3, an aborted request just drops the bitmap, and the request is
                // not marked complete here.
                if (!cb.isAborted) {
                    val cbf = cb.captureCallbacks
                    // Delivers the bitmap on the callbacks' executor using CallbackRunnable mode
                    // 2.
                    cbf.executor.execute(CallbackRunnable(cbf, arg, 2))
                }
            }

            
            5 -> {
                val t = target as ImageCaptureSession
                val arg = argument as ImageCaptureException

                val cb = t.requestState

                SharedUtils.checkMainThread()
                // Errors for an aborted request are ignored; otherwise the request is completed
                // the same way as a successful capture.
                if (!cb.isAborted) {
                    AppUtils.logAssert(
                        "onImageCaptured() must be called before onFinalResult()",
                        cb.captureFuture.delegate.isDone
                    )
                    cb.markComplete()
                    SharedUtils.checkMainThread()
                    val cbf = cb.captureCallbacks
                    // The exception is handed to the callbacks' executor using CallbackRunnable
                    // mode 0.
                    cbf.executor.execute(CallbackRunnable(cbf, arg, 0))
                }
            }
            
            
            
            
            
            
            
            
            6 -> {
                val t = target as PendingCaptures
                val arg = argument as CaptureRequestState

                // Drops the request from the pending set; removing a request that is not present
                // changes nothing.
                t.pendingRequests.remove(arg)

            }
            7 -> {
                val t = target as CaptureCallbacks

                val image = argument as ImageProxy
                val cb = t.imageCallback

                // The callback is cast to BitmapCallback only at the end, so a wrong type shows up
                // after decoding has been done.
                val bitmapCallback = cb.b

                try {
                // Only the first plane is read, and its bytes are treated as a complete compressed
                // image for BitmapFactory.
                val byteBuffer = image.planes[0].buffer
                // Rewinds so the copy starts at byte zero even if the buffer's position was moved
                // by an earlier reader.
                byteBuffer.rewind()
                // The array is sized by capacity, not remaining, so the whole backing buffer is
                // copied.
                val array = ByteArray(byteBuffer.capacity())
                byteBuffer.get(array)
                val decodeStream = BitmapFactory.decodeByteArray(array, 0, array.size)

                // The rotation reported with the image is applied to the pixels. For example, a
                // 640x480 decode with 90 degrees gives a 480x640 bitmap.
                val rotationFlag = image.imageInfo.rotationDegrees
                val matrix = Matrix()
                matrix.postRotate(rotationFlag.toFloat())
                // The filter flag is true, so pixels are smoothed while rotating; with 0 degrees
                // the result has the same size as the decode.
                val rotatedBitmap = Bitmap.createBitmap(
                    decodeStream,
                    0,
                    0,
                    decodeStream.width,
                    decodeStream.height,
                    matrix,
                    true
                )
                (bitmapCallback as BitmapCallback).invoke(rotatedBitmap)
                } finally {
                // The image is closed after the callback has run, or when decoding or the callback throws.
                image.close()
                }
            }
            
            
            
            
            
            
            
            
            10 -> {
                val t = target as Context
                val arg = argument as AppEventRecorder
                val eventParameters = Bundle()

                // This array and the key array below are read by the same index and must stay the
                // same length and order; bit i of the mask stands for entry i.
                val kitClasses = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )

                val kitEventParamKeys = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )

                // Example: if only the first two classes load, bits 0 and 1 are set, giving 3, and
                // both matching keys are put as 1.
                var bitmask = 0

                for (i in kitClasses.indices) {
                    val kitClass = kitClasses[i]
                    val kitKey = kitEventParamKeys[i]
                    try {
                        // A class counts as present if it can be loaded; its static initialiser
                        // may run here. A missing class simply leaves its bit clear.
                        Class.forName(kitClass)
                        bitmask = bitmask or (1 shl i)
                        eventParameters.putInt(kitKey, 1)
                    } catch (e: ClassNotFoundException) {
                        // Class not found, skip
                    }
                }

                // The stored mask defaults to 0, so if no listed class is present, nothing is
                // written and no event is logged.
                val prevKitBitmask = t.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    Context.MODE_PRIVATE
                ).getInt("kitsBitmask", 0)
                // The event is logged only when the set of found classes differs from the stored
                // one; it then fires again only after that set changes.
                if (prevKitBitmask != bitmask) {
                    t.getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE
                    ).edit().putInt("kitsBitmask", bitmask).apply()
                    // Logs the event implicitly with one parameter for each class that was found.
                    arg.logEventImplicitly("fb_sdk_initialize", eventParameters)
                }
            }
            
            11 -> {
                val t = target as CameraSession
                val arg = argument as v0_2

                // Stops the given observer from receiving camera state updates; it must be the
                // same instance that was added.
                t.cameraInfo().cameraState().removeObserver(arg)
            }

            
            12 -> {
                val t = target as LifecycleBinder
                val arg = argument as StatusObserver

                // Registers the observer with the registry taken from the binder.
                t.registry()
                    .register(arg)
            }

            
            13 -> {
                val t = target as SessionRegistry
                val arg = argument as CameraSession
                // The removal, the emptiness test and the reset all run under the registry's lock,
                // so another thread cannot add a session in between.
                synchronized(t.lock) {
                    t.sessions.remove(arg)
                    // Only the removal of the last session completes the release completer with
                    // null and clears both it and the future.
                    if (t.sessions.isEmpty()) {
                        t.releaseCompleter.set(null)
                        t.releaseCompleter = null
                        t.releaseFuture = null
                    }
                }
            }

            14 -> {
                val t = target as DeferrableSurface
                val arg = argument as String
                try {
                    // Waits on the surface's pending work, then calls with a shared static counter
                    // that has just been decremented, a second shared counter value and a reason
                    // text.
                    t.e.get()
                    t.e(
                        DeferrableSurface.n.decrementAndGet(),
                        DeferrableSurface.m.get(),
                        "Surface terminated"
                    )
                } catch (exception: Exception) {
                    // The string argument is printed as a stack trace in the log, so callers pass
                    // captured trace text.
                    CameraLog.logError(
                        "DeferrableSurface",
                        "Unexpected surface termination for $t\nStack Trace:\n$arg"
                    )
                    // The exception is thrown while holding the surface's lock, and its message
                    // reads the surface's state under that lock; it escapes from run() on the
                    // executing thread.
                    synchronized(t.a) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                t, t.c, t.b
                            ), exception
                        )
                    }
                }
            }

            15 -> {
                val t = target as Map.Entry<*, *>
                val arg = argument as SurfaceUpdate
                // Only the entry's key is used; it must be a SurfaceHolderEntry, while its value
                // is ignored.
                val entry = t.key as SurfaceHolderEntry
                entry.onSurfaceUpdate(arg.surface)
            }

            16 -> {
                val t = target as CameraSessionHolder
                val arg = argument as a_2

                val lostTargetLifecycle = t.surfaceState

                // Reads the current value of the live data directly. Null means no surface yet,
                // and nothing is forwarded.
                val surfaceUpdate = (lostTargetLifecycle as MutableLiveData<*>).d() as SurfaceUpdate?
                if (surfaceUpdate != null) {
                    arg.a(surfaceUpdate.surface)
                }
            }
            
            17 -> {
                val t = target as View
                val arg = argument as Listener

                // Does nothing while Listener is flagged as crashing.
                if (!ErrorReporter.isObjectCrashing(Listener::class.java)) {
                    try {

                        // Views that are not EditText are ignored with no error.
                        if (t is EditText) {
                            arg.process(t)
                        }
                    } catch (th: Throwable) {
                        ErrorReporter.handleThrowable(Listener::class.java, th)
                    }
                }
            }

            
            
            18 -> {
                val t = target as CameraLiveData
                // The argument is cast as nullable, so a null source is passed through to
                // bindSource.
                val arg = argument as LiveData<Any?>?
                
                CameraLiveData.bindSource(t, arg)
            }

            
            
            19 -> {
                val t = target as BackgroundTask
                val arg = argument as CountDownLatch

                try {
                    // Runs the task on this thread rather than starting it elsewhere.
                    t.run()
                } finally {
                    // The latch is counted down even when the task throws, so a thread waiting on
                    // it is not blocked forever.
                    arg.countDown()
                }
            }
            
            20 -> {
                val t = target as Int
                val arg = argument as List<Nothing>

                // IDs in the ignored set win over tracked IDs, and IDs in neither set are skipped.
                if (!RecentList.ignoredIds.contains(t)) {
                    if (RecentList.trackedIds.contains(t)) {
                        // The list is cleared on the add that follows every five prepends. From a
                        // count of 0, five calls prepend, the sixth clears and resets to 0, and
                        // the seventh prepends again.
                        if (RecentList.addCount >= 5) {
                            RecentList.recentEvents().clear()
                            RecentList.addCount = 0

                        } else {
                            // Inserts the new items at the head, so the newest batch comes first
                            // and keeps its own order.
                            RecentList.recentEvents().addAll(0, arg)
                            RecentList.addCount++
                        }
                    }
                }
            }

            
            
            
            
            
            
            21 -> {
                val t = target as CompletionCallback
                val arg = argument as Future<*>

                // Completes the callback with null before the cancel, so waiters see a result even
                // if cancelling fails.
                t.set(null)
                // Passing true lets the future's running task be interrupted.
                arg.cancel(true)
            }
            
            
            
            
            
            
            
            
            22 -> {
                val t = target as List<SelectableRanking>
                val arg = argument as RankingListFragment

                // Uses the id of the first selected ranking. For example, with ids 10, 42 and 7
                // and the middle one selected, the id is 42 and the index found is 1.
                val selectedSectionId: Long? = t.firstOrNull { selectableRanking: SelectableRanking -> selectableRanking.isSelected }?.ranking?.id
                val selectedSectionIndex = t.indexOfFirst { selectableRanking: SelectableRanking ->
                    selectableRanking.ranking.id == selectedSectionId
                }

                // Despite its name, this value is a list position. It is null when the search
                // gives -1, and then no scroll happens.
                val sectionIdToScroll: Int? = if (selectedSectionIndex != -1) selectedSectionIndex else null

                // Scrolling is only attempted while the fragment's view is visible and the layout
                // manager is set.
                if (sectionIdToScroll != null && arg.isViewVisible()) {

                    val layoutManager = arg.binding.recyclerView.layoutManager
                    if (layoutManager != null) {
                        layoutManager.I0(
                            ScrollTarget(
                                arg.requireContext(),
                                0
                            ).also { scrollTarget: ScrollTarget ->
                                scrollTarget.targetPosition = sectionIdToScroll
                            }
                        )
                    }

                }
                // The list is shown whether or not a scroll happened, as long as the view is
                // visible.
                if (arg.isViewVisible()) {
                    arg.binding.recyclerView.visibility = View.VISIBLE
                }
            }

            
            
            
            
            23 -> {
                val t = target as Context
                val arg = argument as Callback

                // The service lookup result is stored in the shared field before onReady runs, so
                // the callback can read it; the nullable cast keeps a missing service from
                // throwing here.
                CommonUtilsKt.audioManager = t.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

                arg.onReady()

            }

            
            
            
            
            
            
            
            
            24 -> {
                val t = target as String
                val arg = argument as Bundle
                if (!ErrorReporter.isObjectCrashing(PixelTracker::class.java)) {
                    try {
                        // A new recorder is made for each call, using the SDK's application
                        // context and null as its second argument; the target string is the event
                        // name and the bundle its parameters.
                        val applicationContext = SdkContext.applicationContext()
                        AppEventRecorder(applicationContext, null).logEvent(t, arg)
                    } catch (th: Throwable) {
                        ErrorReporter.handleThrowable(PixelTracker::class.java, th)
                    }
                }
            }
            
            
            
            
            
            
            
            
            25 -> {
                val t = target as IndexingJob
                val arg = argument as d_2
                if (!ErrorReporter.isObjectCrashing(IndexingJob::class.java)) {
                    try {
                        val job = t
                        try {
                            // Cancels any timer already running, so at most one timer per job is
                            // left running by this branch.
                            job.timer?.cancel()
                            // Clearing the stored digest means the next comparison in branch 26
                            // cannot match, so the next check sends a request.
                            job.lastDigest = null
                            val timer = Timer()
                            // The task first runs right away, then about every 1000 ms at a fixed
                            // rate. The argument must be a TimerTask that has not been scheduled
                            // before, or Timer throws.
                            timer.scheduleAtFixedRate(arg, 0, 1000)
                            job.timer = timer
                        } catch (e: Exception) {
                            "Error scheduling indexing job".let { message -> Log.e(IndexingJob.TAG, message, e) }
                        }
                    } catch (th: Throwable) {
                        ErrorReporter.handleThrowable(
                            IndexingJob::class.java,
                            th
                        )
                    }
                }
            }
            
            26 -> {
                val t = target as String
                val arg = argument as IndexingJob
                if (!ErrorReporter.isObjectCrashing(IndexingJob::class.java)) {
                    try {
                        val str = t
                        val bArr = str.toByteArray(Charsets.UTF_8)
                        var instance: MessageDigest?
                        var string: String? = null
                        try {
                            // If MD5 is not available, the digest stays null, and the request
                            // below is always sent.
                            instance = MessageDigest.getInstance("MD5")
                        } catch (unused: NoSuchAlgorithmException) {
                            instance = null
                        }
                        if (instance != null) {
                            instance.update(bArr)
                            val digest = instance.digest()
                            val hexCode = StringBuilder()
                            for (b in digest) {
                                // Each byte is written as two hex digits, high half then low half.
                                // The mask keeps negative bytes right: byte -1 gives -1 shr 4 and
                                // 0xF = 15, so it is written as "ff".
                                val signedByte = b.toInt()
                                hexCode.append(Integer.toHexString((signedByte shr 4) and 0xF))
                                hexCode.append(Integer.toHexString(signedByte and 0xF))
                            }
                            string = hexCode.toString()
                        }
                        val accessToken = TokenProvider.currentToken()
                        // Sends only when there is no digest or it differs from the job's last
                        // one. An identical payload with a matching stored digest is skipped.
                        if (string == null || string != arg.lastDigest) {
                            // The new digest goes along with the request; this branch itself does
                            // not store it into lastDigest.
                            arg.sendRequest(ConverterBase.buildIndexingRequest(str, accessToken, SdkContext.applicationId()), string)
                        }
                    } catch (th2: Throwable) {
                        ErrorReporter.handleThrowable(IndexingJob::class.java, th2)
                    }
                }
            }
            
            
            
            
            
            
            
            
            27 -> {
                val t = target as PlayerController
                val arg = argument as PlayerUpdate

                // Each update pays back its acknowledgements. For example, with 3 pending and an
                // update carrying 2, one remains and the timeline is not applied yet.
                t.pendingOperationAcks -= arg.operationAcks
                val pendingOperationAcks = t.pendingOperationAcks

                if (arg.positionDiscontinuity) {
                    // Discontinuity details are kept across updates until the counter reaches
                    // zero, so a discontinuity from an early update is not lost.
                    t.pendingDiscontinuityReason = arg.discontinuityReason
                    t.pendingDiscontinuity = true
                }

                if (arg.hasPlayWhenReadyChangeReason) {
                    t.pendingPlayWhenReadyChangeReason = arg.playWhenReadyChangeReason
                }

                // Only the update that brings the counter to zero publishes its playback info;
                // earlier updates only record their flags.
                if (pendingOperationAcks == 0) {
                    val newTimeline = arg.playbackInfo.timeline

                    // When the timeline goes from non-empty to empty, the masked window index and
                    // position are reset to -1 and 0.
                    if (!t.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        t.maskingWindowIndex = -1
                        t.maskingWindowPositionMs = 0L
                    }

                    if (!newTimeline.isEmpty()) {
                        val timelines =
                            Arrays.asList(*(newTimeline as CompositeTimeline).childTimelines)
                        StateChecks.checkState(timelines.size == t.mediaSourceHolders.size)
                        for (i in timelines.indices) {
                            t.mediaSourceHolders[i].timeline =
                                timelines[i]
                        }
                    }

                    var positionDiscontinuity = t.pendingDiscontinuity
                    // The pending flag is cleared before use, so the next batch of updates starts
                    // without a discontinuity.
                    t.pendingDiscontinuity = false

                    if (positionDiscontinuity) {
                        // A reported discontinuity is dropped if neither the period nor the
                        // position actually changed.
                        positionDiscontinuity =
                            arg.playbackInfo.periodId != t.playbackInfo.periodId || arg.playbackInfo.startPositionUs != t.playbackInfo.positionUs
                    }

                    val discontinuityPositionUs: Long
                    if (positionDiscontinuity) {
                        // Ad periods and empty timelines use the start position as is. Otherwise
                        // the period's offset in its window is added: a start of 2_000_000 us in a
                        // period at 500_000 us gives 2_500_000 us.
                        discontinuityPositionUs = if (newTimeline.isEmpty() || arg.playbackInfo.periodId.isAd()) {
                            arg.playbackInfo.startPositionUs
                        } else {
                            // Fills the controller's shared period object, which is then read for
                            // its offset.
                            newTimeline.getPeriodByUid(arg.playbackInfo.periodId.periodUid, t.period)
                            arg.playbackInfo.startPositionUs + t.period.positionInWindowUs
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L
                    }

                    // The stored play-when-ready reason is passed through again; this branch does
                    // not reset it.
                    t.updatePlaybackInfo(
                        arg.playbackInfo,
                        1,
                        t.pendingPlayWhenReadyChangeReason,
                        false,
                        positionDiscontinuity,
                        t.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1,
                        false
                    )
                }
            }
            
            
            
            
            
            
            
            
            28 -> {
                val t = target as Runnable
                val arg = argument as SerialExecutor


                try {
                    // Runs the queued task on this thread.
                    t.run()
                } finally {
                    // The next task is scheduled even if this one throws, so one failing task does
                    // not stall the serial queue.
                    arg.scheduleNext()
                }

            }
            
            
            
            
            else -> {
                val t = target as MediaPeriodHolder
                val arg = argument as SeekMap

                // When stream metadata is present, a seek map that cannot seek, with an unset
                // duration, replaces the extractor's map; the duration below still comes from the
                // argument.
                t.seekMap = if (t.streamMetadata == null) arg else Unseekable(
                    -9223372036854775807L
                )

                t.durationUs = arg.getDurationUs()

                val lengthKnown = t.isLengthKnown
                var isLive = false
                // The source counts as live only if its length is unknown and the seek map's
                // duration is unset; a known length never counts as live.
                if (!lengthKnown && arg.getDurationUs() == -9223372036854775807L) {
                    isLive = true
                }
                t.isLive = isLive

                // The data type is 7 for live sources and 1 otherwise.
                t.dataType = if (isLive) 7 else 1
                // The listener gets the duration, whether the given map can seek and the live
                // flag, even when the stored map is the unseekable one.
                t.listener.onSourceInfoRefreshed(t.durationUs, arg.isSeekable(), t.isLive)

                // Preparation finishes only on the first update; later seek map updates only
                // refresh the fields and notify the listener.
                if (!t.prepared) {
                    t.maybeFinishPrepare()
                }
            }
        }
    }
}
