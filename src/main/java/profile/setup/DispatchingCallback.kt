/*
 * Routes many unrelated callback interfaces through one object and casts its target to a different
 * type in each method. In the methods that have several branches, kind picks the branch. The
 * insets listener either sets margins on a fragment's header or content view, or updates an
 * InsetsMonitor that caches combined insets and pushes changes to its registered callbacks. The
 * other methods forward to the target or do small work on it: converting bodies, store work in a
 * critical section, future completers, task completion and capture images. Kind and target must
 * match, or the cast throws ClassCastException.
 */
package profile.setup

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.m2_2
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.ImageReaderProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import camera.CameraRegistry
import capture.ErrorDelivery
import capture.PendingCapture
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.g0_2
import com.google.common.collect.ImmutableList
import com.google.common.collect.k0_2
import com.google.android.datatransport.runtime.TransportContext
import features.FeatureCallback
import functions.ResultHandler
import functions.SwitchingFunction
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
import insets.InsetsCallback
import insets.InsetsMonitor
import instrument.ErrorReport
import instrument.ReportFiles
import items.CollectedItem
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.Deferred
import messaging.ServiceRequest
import messaging.WakeLocks
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment
import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import selection.GenericTrackInfo
import selection.SelectionParameters
import selection.TrackInfoFactory
import snapshots.SnapshotRegistry
import androidx.media3.common.TrackGroup
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import support.ValueHolder
import threading.ThreadChecks

/**
 * A callback that dispatches calls to various functions internally.
 */
class DispatchingCallback(
    // Selects which behaviour the callback methods run
    val kind: Int,
    val target: Any,
) : OnApplyWindowInsetsListener,
    TrackInfoFactory,
    Converter<ResponseBody, Any?>,
    ValueConsumer,
    CriticalSection<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    FeatureCallback,
    OnCompleteListener<Any?>,
    ImageReaderProxy.OnImageAvailableListener,
    OnSuccessListener<Any?>,
    ActivityResultCallback<ActivityResult> {

    // Applies the system bar insets as margins of the fragment's view
    override fun onApplyWindowInsets(v: View, insetsCompat: WindowInsetsCompat): WindowInsetsCompat = when (kind) {

        // Kinds 0 and 21 and the else branch set all four margins of the content view. Kinds 1, 4,
        // 5, 8 and 22 set only left, right and top on the header, so its bottom margin is left as
        // it was.
        0 -> with(target as ProfileSetupShareProfileFragment) {
            val insets = insetsCompat.getInsets(519)
            binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                rightMargin = insets.right
                topMargin = insets.top
                bottomMargin = insets.bottom
            }

            // The insets are returned unchanged rather than consumed.
            insetsCompat
        }

        1 -> with(target as ProfileSetupStartNumberFragment) {
            val insets = insetsCompat.getInsets(519)
            binding.header.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                rightMargin = insets.right
                topMargin = insets.top
            }

            insetsCompat
        }

        4 -> with(target as SettingsEditProfileRoleFragment) {
            val insets = insetsCompat.getInsets(519)
            binding.header.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                rightMargin = insets.right
                topMargin = insets.top
            }

            insetsCompat
        }

        5 -> with(target as SettingsEditProfileStartNumberFragment) {
            val insets = insetsCompat.getInsets(519)
            binding.header.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                rightMargin = insets.right
                topMargin = insets.top
            }

            insetsCompat
        }

        // Sets the same three margins as the other header branches, only in a different order,
        // which gives the same layout.
        8 -> with(target as MibenixSettingsFragment) {
            val insets = insetsCompat.getInsets(519)
            binding.header.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
                leftMargin = insets.left
                rightMargin = insets.right
            }

            insetsCompat
        }

        21 -> with(target as FollowPinCodeFragment) {
            val insets = insetsCompat.getInsets(519)
            binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                rightMargin = insets.right
                topMargin = insets.top
                bottomMargin = insets.bottom
            }

            insetsCompat
        }

        22 -> with(target as SettingsFeaturesFragment) {
            val insets = insetsCompat.getInsets(519)
            binding.header.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                rightMargin = insets.right
                topMargin = insets.top
            }

            insetsCompat
        }

        23 -> with(target as InsetsMonitor) {
            // Insets.max takes the larger value on each side, so a left of 0 and 24 gives 24. The
            // result holds all four sides, not just the left one.
            val leftInset: Insets = Insets.max(insetsCompat.getInsets(519), insetsCompat.getInsets(64))
            // Same combination, but ignoring visibility, so bars that are currently hidden still
            // count at their full size.
            val bottomInset: Insets = Insets.max(
                insetsCompat.getInsetsIgnoringVisibility(519),
                insetsCompat.getInsetsIgnoringVisibility(64)
            )
            // Compares by value with the cached pair, so callbacks refresh only when either inset
            // changed. A repeated dispatch with identical insets does nothing.
            if (leftInset != left || bottomInset != bottom) {

                // Caches the new pair for the next comparison before any callback is notified.
                left = leftInset
                bottom = bottomInset

                // Notify the callbacks, the most recently added one first
                for (index_id in fragments.lastIndex downTo 0) {
                    // Every entry in fragments must be an InsetsCallback, or this throws
                    // ClassCastException. Each one receives both values before its refresh call.
                    val fr = fragments[index_id] as InsetsCallback
                    fr.left = leftInset
                    fr.bottom = bottomInset

                    fr.refresh()
                }
            }

            insetsCompat
        }

        else -> with(target as SettingsPinCodeFragment) {
            val insets = insetsCompat.getInsets(519)
            binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                rightMargin = insets.right
                topMargin = insets.top
                bottomMargin = insets.bottom
            }

            insetsCompat
        }
    }

    // Treats an empty body or an empty JSON object as no content
    override fun convert(value: ResponseBody): Any? {
        // string() reads the whole body, which consumes the original stream, so a new body is
        // built below for the delegate.
        val body = value.string()
        // Because of the trim, whitespace around the braces, as in " {} ", still counts as empty.
        // An object with any member is passed on.
        if (body.isEmpty() || body.trim() == "{}") {
            return null
        }
        // The rebuilt body keeps the original content type, so the wrapped converter decodes it as
        // before.
        @Suppress("UNCHECKED_CAST")
        return (target as Converter<ResponseBody, Any?>).convert(body.toResponseBody(value.contentType()))
    }

    /**
     * The value is cast to a non-null CollectedItem, so a null or another type throws before the
     * target is called.
     */
    override fun accept(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as g0_2<CollectedItem>).a(value as CollectedItem)
    }

    /**
     * Creates one GenericTrackInfo per track in the group, pairing track i with formatSupport[i].
     * formatSupport must hold at least group.length entries, or the loop throws. A group with no
     * tracks adds no entries.
     */
    override fun create(rendererIndex: Int, group: TrackGroup, formatSupport: IntArray): ImmutableList<GenericTrackInfo> {
        val parameters = target as SelectionParameters
        val builder = k0_2.x<GenericTrackInfo>()
        for (trackIndex in 0 until group.length) {
            builder.a(GenericTrackInfo(rendererIndex, group, trackIndex, parameters, formatSupport[trackIndex]))
        }
        return builder.h()
    }

    // Unregisters the apply observer
    fun dispose() {
        // The target is the observer itself. If the registry does not contain it, nothing is
        // removed.
        @Suppress("UNCHECKED_CAST")
        val observer = target as Function2<Any?, Any?, Unit>
        // The collection is read and replaced under the registry lock, so a concurrent change
        // cannot be lost between the read and the write.
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers - observer
        }
    }

    /**
     * Passes the result straight on; kind is not consulted here.
     */
    override fun onActivityResult(result: ActivityResult) {
        (target as SwitchingFunction).invoke(result)
    }

    /**
     * A report is built from the target string only when enabled is true, and it is saved only if
     * it is valid.
     */
    override fun onCompleted(enabled: Boolean) {
        val message = target as String
        if (enabled) {
            try {
                val report = ErrorReport(message)
                if (report.isValid) {
                    report.save()
                }
            } catch (e: Exception) {
                // Failures while saving the report are ignored
            }
        }
    }

    /**
     * Passes the result straight on; kind is not consulted here.
     */
    override fun onSuccess(result: Any?) {
        (target as ResultHandler).invoke(result)
    }

    /**
     * The returned string only labels the future. Kind 15 ties completion to the Deferred, and any
     * other kind stores the completer on the registry.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any =
        when (kind) {
            15 -> {
                val deferred = target as Deferred<*>
                // The handler runs once the deferred completes, whether normally, by failure or by
                // cancellation, and it is given both the completer and the deferred.
                deferred.invokeOnCompletion(SwitchingFunction(25, completer, deferred))
                "Deferred.asListenableFuture"
            }

            else -> {
                val repository = target as CameraRegistry
                synchronized(repository.lock) {
                    // A completer already stored on the registry is overwritten.
                    repository.deinitCompleter = completer
                    "CameraRepository-deinit"
                }
            }
        }

    /**
     * Runs inside the event store's critical section. Kinds 10 and 11 return the store's result,
     * while kind 12 and the fallback return null.
     */
    override fun execute(): Any? =
        when (kind) {

            10 -> with(target as SQLiteEventStore) {
                val logEventDropped = loadClientMetrics()

                logEventDropped
            }

            11 -> with(target as SQLiteEventStore) {
                val databaseTotal = cleanUp()

                databaseTotal
            }

            12 -> with((target as com.bugsnag.android.k0_2).i as SQLiteEventStore) {
                resetClientMetrics()

                null
            }

            else -> with(target as ValueHolder) {
                @Suppress("UNCHECKED_CAST")
                for (eventContext in (second as SQLiteEventStore).loadActiveContexts()) {
                    (third as WorkScheduler).schedule(eventContext, 1, false)
                }

                null
            }
        }

    override fun onComplete(task: Task<Any?>) {
        // The task's result is never read, so each kind does its work whether the task succeeded
        // or failed.
        when (kind) {
            // In the fallback, cancel(false) stops the scheduled future without interrupting it if
            // it is already running.
            17 -> WakeLocks.completeWakefulIntent(target as Intent)

            18 -> (target as ServiceRequest).completion.complete(null)

            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Hands the latest image to the capture. If no image is available, or acquiring one throws
     * IllegalStateException, it fails the pending capture and then either retries the request or
     * reports the error.
     */
    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val capture = target as m2_2
        var retried = false
        try {
            val image = imageReader.acquireLatestImage()
            // A non-null image ends the method here. The null path below and the catch block share
            // the same failure handling.
            if (image != null) {
                capture.x(image)
                return
            }
            // A failure is reported only while a capture is pending. With none pending, the
            // missing image is ignored.
            val pending = capture.a_3 as PendingCapture?
            if (pending != null) {
                // The id is read first and checked again after the main-thread check, so a capture
                // that has since replaced this one is not failed.
                val id = pending.id
                val exception = ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Failed to acquire latest image", null)
                ThreadChecks.checkMainThread()
                val current = capture.a_3 as PendingCapture?
                if (current != null && current.id == id) {
                    val callback = current.callback
                    val request = callback.request
                    ThreadChecks.checkMainThread()
                    // An aborted callback receives neither an error nor a retry.
                    if (!callback.aborted) {
                        ThreadChecks.checkMainThread()
                        val remaining = request.remainingRetries
                        val isRetried: Boolean
                        // A retry budget of 2 becomes 1 and the request is retried. At 0 the error
                        // is instead delivered on the request's executor.
                        if (remaining > 0) {
                            request.remainingRetries = remaining - 1
                            isRetried = true
                        } else {
                            isRetried = false
                        }
                        if (!isRetried) {
                            ThreadChecks.checkMainThread()
                            request.executor.execute(ErrorDelivery(request, exception, 0))
                        }
                        // In both cases the callback is marked complete and its future failed
                        // before any retry is issued.
                        callback.markComplete()
                        callback.future.fail(exception)
                        if (isRetried) {
                            callback.retryControl.retry(request)
                            return
                        }
                    }
                }
            }
        } catch (e: IllegalStateException) {
            // Same handling as the null-image path, except that the exception keeps the
            // IllegalStateException as its cause and the outer retried flag is used.
            val pending = capture.a_3 as PendingCapture?
            if (pending != null) {
                val id = pending.id
                val exception = ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Failed to acquire latest image", e)
                ThreadChecks.checkMainThread()
                val current = capture.a_3 as PendingCapture?
                if (current != null && current.id == id) {
                    val callback = current.callback
                    val request = callback.request
                    ThreadChecks.checkMainThread()
                    if (!callback.aborted) {
                        ThreadChecks.checkMainThread()
                        val remaining = request.remainingRetries
                        if (remaining > 0) {
                            request.remainingRetries = remaining - 1
                            retried = true
                        }
                        if (!retried) {
                            ThreadChecks.checkMainThread()
                            request.executor.execute(ErrorDelivery(request, exception, 0))
                        }
                        callback.markComplete()
                        callback.future.fail(exception)
                        if (retried) {
                            callback.retryControl.retry(request)
                        }
                    }
                }
            }
        }
    }
}
