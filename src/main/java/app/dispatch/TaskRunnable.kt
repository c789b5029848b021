/*
 * Runs one deferred task chosen by an integer code, casting the two captured values to the types
 * that code's branch expects when run() is called on whatever thread or executor receives this
 * runnable. Codes 0 through 28 each have a branch, and any other code falls to the track-change
 * report at the end, so a code paired with the wrong values fails only at run time, as a
 * ClassCastException. The branches share no state with each other. Each one changes the objects it
 * was handed: frame processors set up GL surfaces, a player folds in playback updates, a
 * connectivity check reports a network code, a scan result becomes an Intent, and providers are
 * handed off. Several branches reach private library members through reflection helpers, so they
 * depend on those field and method names existing at run time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.YuvImage
import android.media.AudioTrack
import android.media.ImageWriter
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray
import android.util.Size
import android.view.Surface

import androidx.camera.camera2.internal.c3_2
import androidx.camera.core.i1_2
import androidx.camera.core.p0_2
import androidx.camera.core.s0_2
import androidx.camera.core.b
import androidx.camera.core.Preview
import androidx.camera.core.u_2
import androidx.camera.core.v
import androidx.camera.core.D

import app.audio.AudioEventDispatcher
import app.audio.listener
import app.audio.AudioOutput
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.common.util.ConditionVariable
import app.compat.CompatBackgroundLoader
import app.compat.LoadResultCallback
import app.components.DeferredProvider
import app.components.LazyCollection
import app.concurrent.CompletionCallback
import com.google.common.util.concurrent.SettableFuture
import app.config.EventScope
import app.config.OutputSettings
import app.config.PreviewSettings
import app.config.RaceDatabaseHolder
import app.config.insert
import app.lifecycle.bindUseCases
import app.lifecycle.cameraRepository
import app.lifecycle.ensureReady
import app.dispatch3.ActionHolder
import app.dispatch3.LooperHolder
import app.dispatch3.NetworkTypeApi31
import app.dispatch3.StateChecks
import app.dispatch3.StateHolder
import app.dispatch3.StateRunnable
import app.dispatch5.DispatchingWrapper
import app.dualprocessing.DualFrameProcessor
import app.dualprocessing.DualInputReleaseListener
import androidx.core.content.res.ResourcesCompat.FontCallback
import com.google.common.util.concurrent.ListenableFuture
import app.gl.GlChecks
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import app.lifecycle.BoundCamera
import app.lifecycle.CameraProviderHandle
import app.logging.AppLog
import app.metrics.PlaybackMetricsListener
import app.player.MediaSourceEntry
import app.player.PlaybackInfoUpdate
import app.player.PlaybackSnapshot
import app.player.PlayerController
import app.player.PlaylistTimeline
import app.player.StateTransform
import app.processing.FrameProcessor
import app.processing.InputReleaseListener
import app.processing.OutputCloseListener
import androidx.camera.core.SurfaceOutput
import app.processing.PendingSnapshot
import app.receiver.DispatchingReceiver
import app.selfie.CameraBinder
import app.timeline.MediaTimeline
import app.util.BuildLevel
import androidx.core.util.Consumer
import app.video.StreamObserver
import app.work.BackgroundLoader

import com.google.android.material.datepicker.a0_2
import app.coroutines.privateField
import app.coroutines.callPrivate
import com.google.firebase.concurrent.i_2
import com.google.zxing.ResultMetadataType
import com.journeyapps.barcodescanner.k_2
import com.journeyapps.barcodescanner.a
import com.journeyapps.barcodescanner.b
import com.journeyapps.barcodescanner.c
import com.journeyapps.barcodescanner.d
import com.journeyapps.barcodescanner.metadata
import com.journeyapps.barcodescanner.format
import com.mylaps.eventapp.maratoncdmxtelcel.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Date
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import androidx.camera.core.CameraSelector
import com.journeyapps.barcodescanner.BarcodeResult

/**
 * Runs one of several small tasks, selected by [type], on the two captured values.
 */
@Suppress("UNCHECKED_CAST")
class TaskRunnable(val type: Int, val first: Any?, val second: Any?) : Runnable {
    /**
     * The branch is picked by type, and first and second are cast without checks, so the creator
     * must pair each code with exactly the types its branch reads. An exception from a branch that
     * does not catch it leaves run() and reaches the thread that executes the runnable.
     */
    override fun run() {
        when (type) {
            // This is the dual-input counterpart of code 21. It builds a SurfaceTexture on one of
            // the renderer's two texture names, and isNv21 chooses whether the texture goes to the
            // primary slot or the secondary slot.
            24 -> {
                val texture3 = first as DualFrameProcessor;
                val texture4 = second as i1_2;
                // The input count is raised before the GL checks below run.
                texture3.inputSurfaceCount++;
                val cannels2 = texture3.renderer;
                val isNv21 = texture4.e;
                val resolution2 = texture4.b;
                // The renderer must report itself initialized, and the current thread must be the
                // renderer's GL thread, before a SurfaceTexture is created on its texture name.
                GlChecks.checkInitialized(cannels2.initialized as AtomicBoolean, true);
                GlChecks.checkGlThread(cannels2.glThread as Thread);
                val yuvDataPre2 = if (isNv21) cannels2.primaryTextureName else cannels2.secondaryTextureName;
                val texture5 = SurfaceTexture(yuvDataPre2);
                // The default buffer takes the request's resolution, so a 1280x720 request gives
                // producers writing into the Surface a 1280x720 buffer.
                texture5.setDefaultBufferSize(resolution2.width, resolution2.height);
                val surface7 = Surface(texture5);
                // The release listener gets the processor, the texture and the surface together,
                // so all three are available when the input is released.
                texture4.a(surface7, texture3.executor, DualInputReleaseListener(texture3, texture5, surface7));
                // Only the secondary texture gets a frame-available listener, which is delivered
                // on the processor's GL handler. The primary texture is only stored.
                if (isNv21) texture3.primaryTexture = texture5
                else {
                    texture3.secondaryTexture = texture5;
                    texture5.setOnFrameAvailableListener(texture3, texture3.glHandler)
                }
            };

            // This branch expects the camera-provider future to be complete. It stores the
            // provider on the binder, builds a 1024x1024 Preview and binds it, together with the
            // binder's extra use case, to the binder's lifecycle owner and selected camera.
            23 -> {
                val self = first as ListenableFuture<*>;
                val bioSelfResultCallback = second as CameraBinder;
                // get() blocks until the future is done and rethrows a failure wrapped in
                // ExecutionException. This call sits outside the try below, so such a failure
                // leaves run() instead of being logged.
                val controller3 = self.get();
                val migrationHelper2 = controller3 as CameraProviderHandle;
                bioSelfResultCallback.cameraProvider = migrationHelper2;
                val moveTaskHelper3 = v(2);
                // The size option is written into the builder's config before that config is
                // copied into PreviewSettings, so the copy carries 1024x1024 and later changes to
                // the builder do not reach it.
                val result3 = Size(1024, 1024);
                val controller4 = moveTaskHelper3.b;
                controller4.insert(OutputSettings.SIZE_OPTION, result3);
                val cannelsHandler2 = PreviewSettings(RaceDatabaseHolder.copyOf(controller4));
                // Validation runs on the copied settings before the Preview is built from them.
                OutputSettings.validate(cannelsHandler2);
                val statusListener2 = androidx.camera.core.Preview.Builder.fromConfig(cannelsHandler2).build();
                statusListener2.D(bioSelfResultCallback.previewView.surfaceProvider);
                try {
                    // The repository must be ready before binding. Any exception from here through
                    // the boundCamera assignment is logged and posted as an error event, and run()
                    // returns normally.
                    migrationHelper2.cameraRepository.ensureReady();
                    // The selector is read from the binder's state at bind time, so the camera it
                    // holds right now is the one that gets bound.
                    val interface3 = migrationHelper2.bindUseCases(
                        bioSelfResultCallback.lifecycleOwner,
                        bioSelfResultCallback.selectorState.value as androidx.camera.core.CameraSelector,
                        statusListener2,
                        bioSelfResultCallback.extraUseCase
                    );
                    val bPlusTreeBufferedPageList2 = interface3;
                    // the callback runs before boundCamera is assigned; if binding throws, neither
                    // happens and the error is logged and told
                    bioSelfResultCallback.onCameraBound.invoke(bPlusTreeBufferedPageList2);
                    bioSelfResultCallback.boundCamera = bPlusTreeBufferedPageList2 as BoundCamera;
                } catch (exception2: Exception) {
                    AppLog.instance.error(exception2, "Use case binding failed")
                    app.error.ErrorEvents.post(nu.veldezo.shared.data.model.NetworkError(exception2.message))
                }
            };

            // An h_2 is built from the surface output and passed to whichever consumer the
            // AtomicReference holds at the moment this runs. A null held value makes the cast
            // throw.
            22 -> {
                val metadata = first as SurfaceOutput;
                ((second as AtomicReference<*>).get() as Consumer<Any?>).accept(androidx.camera.core.h_2(metadata))
            };

            // A Surface is created from the output on the processor's executor and registered with
            // the renderer. It is then recorded under its SurfaceOutput key so it can be found
            // later. The close listener is built with 1, where the single-input code 20 uses 0.
            25 -> {
                val intent8 = first as DualFrameProcessor;
                val intent9 = second as SurfaceOutput;
                val resolution3 = intent9.createSurface(intent8.executor, OutputCloseListener(1, intent8, intent9));
                intent8.renderer.registerOutputSurface(resolution3);
                intent8.outputSurfaces[intent9] = resolution3
            };

            // This is the single-input counterpart of code 25. It takes the same steps on a
            // FrameProcessor, and its close listener is built with 0.
            20 -> {
                val cannelsSettings = first as FrameProcessor;
                val cannelsIterator = second as SurfaceOutput;
                val resolution2 = cannelsIterator.createSurface(cannelsSettings.executor, OutputCloseListener(0, cannelsSettings, cannelsIterator));
                cannelsSettings.renderer.registerOutputSurface(resolution2);
                cannelsSettings.outputSurfaces[cannelsIterator] = resolution2
            };

            // This is the single-input counterpart of code 24. It uses a single texture name, and
            // the frame-available listener is always installed on the GL handler.
            21 -> {
                val texture = first as FrameProcessor;
                val resolution = second as i1_2;
                texture.inputSurfaceCount++;
                val cannels = texture.renderer;
                GlChecks.checkInitialized(cannels.initialized as AtomicBoolean, true);
                GlChecks.checkGlThread(cannels.glThread as Thread);
                val surfaceId2 = cannels.textureName;
                val surfaceSettings = SurfaceTexture(surfaceId2);
                // The buffer size comes from the request's b resolution field. For example,
                // 640x480 gives a 640x480 default buffer.
                surfaceSettings.setDefaultBufferSize(resolution.b.width, resolution.b.height);
                val intent22 = Surface(surfaceSettings);
                val remoteInput = texture.executor;
                // Both calls on the request pass the processor's executor. The s_2 object is built
                // with 4, the processor and the request, before the Surface is handed over.
                resolution.b(remoteInput, androidx.camera.core.s_2(4, texture, resolution));
                resolution.a(intent22, remoteInput, InputReleaseListener(texture, resolution, surfaceSettings, intent22));
                surfaceSettings.setOnFrameAvailableListener(texture, texture.glHandler)
            };

            // The image writer is passed to the c3_2 object's onImageReleased.
            0 -> {
                val frameWriter = first as c3_2;
                frameWriter.onImageReleased(second as ImageWriter)
            };

            // The snapshot is only appended to the processor's pending list. No capture or
            // callback starts here.
            19 -> {
                val cannel = first as FrameProcessor;
                val settingsFlow = second as PendingSnapshot;
                cannel.pendingSnapshots.add(settingsFlow)
            };

            // The transform is applied to the current state, and the result is stored before a
            // StateRunnable carrying the new value is posted. When the handler's looper thread is
            // no longer alive, the post is skipped: the state still changes, but no runnable is
            // queued.
            1 -> {
                val derivate2 = first as StateHolder;
                val value22 = (second as StateTransform).apply(derivate2.state);
                derivate2.state = value22;
                val cannel5 = StateRunnable(derivate2, value22, 1);
                val looperHolder2 = derivate2.handler as LooperHolder;
                if (looperHolder2.handler.getLooper().getThread().isAlive) looperHolder2.post(cannel5)
            };

            // A receiver for connectivity-change broadcasts is registered on the given context.
            // The DispatchingReceiver is built with 1 and the action holder.
            2 -> {
                val counter = first as ActionHolder;
                val intent5 = IntentFilter();
                intent5.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                val textStyle = second as Context;
                val intent6 = DispatchingReceiver(1, counter);
                textStyle.registerReceiver(intent6, intent5)
            };

            // The active network is reduced to a small integer for the action holder. It stays 0
            // when no connectivity manager is available or reading the network throws
            // SecurityException, and it becomes 1 when there is no connected network.
            3 -> {
                val cannel3 = first as DispatchingReceiver;
                val counter3 = second as Context;
                val settingInfo22 = cannel3.target as ActionHolder;
                // getSystemService may return null here, in which case every check below is
                // skipped and 0 is reported.
                val descriptor5 = counter3.getSystemService("connectivity") as ConnectivityManager?;
                val cannelsDescriptor = descriptor5;
                var int14 = 0;
                if (cannelsDescriptor != null) {
                    var settings3: NetworkInfo? = null;
                    // without the network-state permission the type stays unknown
                    var denied = false;
                    try {
                        settings3 = cannelsDescriptor.activeNetworkInfo
                    } catch (securityException: SecurityException) {
                        denied = true
                    }
                    if (!denied) {
                        // The result comes from NetworkInfo's type and subtype. For example, a
                        // connected network of type 1 yields 2, and type 0 with subtype 13 yields
                        // 5.
                        int14 = if (settings3 != null && settings3.isConnected) {
                            when (settings3.type) {
                                // Types 0, 4 and 5 are split further by subtype, and any subtype
                                // not listed gives 6.
                                0, 4, 5 -> when (settings3.subtype) {
                                    1, 2 -> 3
                                    3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                    13 -> 5
                                    18 -> 2
                                    // Subtype 20 yields 9 only from API 29 upward. Below that it
                                    // yields 0, the same as an unknown network.
                                    20 -> if (Build.VERSION.SDK_INT >= 29) 9 else 0
                                    else -> 6
                                }
                                1 -> 2
                                6 -> 5
                                // Any other connected type not matched above gives 8.
                                9 -> 7
                                else -> 8
                            }
                        } else {
                            // Both a missing active network and one that reports not connected
                            // give 1.
                            1
                        }
                    }
                }
                // From API 31, a result of 5 is not passed to updateNetworkType. The context and
                // holder are handed to NetworkTypeApi31.refine instead, and every other result is
                // reported directly.
                if (Build.VERSION.SDK_INT >= 31 && int14 == 5) {
                    NetworkTypeApi31.refine(counter3, settingInfo22)
                } else {
                    settingInfo22.updateNetworkType(int14)
                }
            };

            4 -> {
                val intent4 = first as AudioEventDispatcher;
                val encryptedString = second as DecoderCounters;
                // acquire and release the lock to sync with its writers
                synchronized(encryptedString) {
                }
                // The disabled event goes to the dispatcher's listener along with the decoder
                // counters, after the empty synchronized block above.
                val string = intent4.listener;
                val buildLevel = BuildLevel.value;
                string.onAudioDisabled(encryptedString)
            };

            // The track is flushed and then released, and the finally block runs even if either
            // call throws.
            5 -> {
                val javaTime2 = first as AudioTrack;
                val javaDate2 = second as ConditionVariable;
                try {
                    javaTime2.flush();
                    javaTime2.release();
                } finally {
                    // The condition variable is opened in every case, so a thread blocked on it
                    // wakes even when release fails.
                    javaDate2.open()
                    // The shared pending count is decremented under the release lock, and the
                    // executor is shut down and cleared only at 0. For example, with two pending
                    // releases the count goes from 2 to 1 and the executor is kept, then from 1 to
                    // 0 and it is shut down.
                    synchronized(AudioOutput.releaseLock) {
                        if (--AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor.shutdown();
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            };

            // Codes 6 and 8 both pass the first value to handle on the EventScope in second. They
            // differ only in the type the first value is cast to.
            6 -> {
                val string8 = first as StreamObserver;
                val javaTimeIterator2 = second as EventScope;
                javaTimeIterator2.handle(string8)
            };

            // The same captured values are used by shutdownCameraX.
            7 -> shutdownCameraX();
            8 -> {
                val yyyyCharArray2 = first as p0_2;
                val javaLocalTimeSerializer2 = second as EventScope;
                javaLocalTimeSerializer2.handle(yyyyCharArray2)
            };

            9 -> {
                val processorClass = first as s0_2;
                processorClass.b(second as i1_2)
            };

            // Library kind: compose ui's AndroidContentCaptureManager.ViewTranslationHelperMethods posted doTranslation; run on
            // the main thread, the manager's own onVirtualViewTranslationResponses does exactly that.
            10 -> {
                val sequenceList = first as androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
                val errorReportingSettings = second as LongSparseArray<android.view.translation.ViewTranslationResponse>;
                sequenceList.onVirtualViewTranslationResponses(sequenceList, errorReportingSettings)
            };

            // Library kind: lifecycle's DispatchQueue.dispatchAndEnqueue runnable (its private enqueue; the queue by reflection).
            11 -> {
                val job = first as androidx.lifecycle.DispatchQueue;
                // Queue.offer returns false when the queue refuses the runnable, which becomes an
                // IllegalStateException before any draining. On success, drainQueue runs right
                // away on this thread.
                if (!(privateField(job, "queue") as java.util.Queue<Runnable>).offer(second as Runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                job.drainQueue()
            };

            12 -> {
                // The waiting continuation is resumed with Unit, and the dispatcher from second is
                // passed along with the value.
                val cannelJava = first as CancellableContinuation<*>;
                val int20 = second as CoroutineDispatcher;
                val descriptor7 = Unit;
                val descriptorValue2 = descriptor7;
                (cannelJava as CancellableContinuation<Any?>).resume(int20, descriptorValue2)
            };

            // Library kind: material's DateFormatTextWatcher setErrorCallback (its private fields by reflection).
            13 -> {
                val format = first as android.text.TextWatcher;
                val format2 = second as String;
                val textInputEditText = privateField(format, "textInputLayout") as com.google.android.material.textfield.TextInputLayout;
                val simpleDateFormat = privateField(format, "dateFormat") as java.text.DateFormat;
                val context = textInputEditText.context;
                val string = context.getString(R.string.mtrl_picker_invalid_format);
                val string28 = context.getString(R.string.mtrl_picker_invalid_format_use);
                // Spaces in the expected format are replaced with non-breaking spaces so the
                // message cannot wrap inside it. The example date gets the same treatment.
                val object2 = format2.replace(' ', '\u00A0');
                val objectArray2 = arrayOf<Any>(object2);
                val format7 = String.format(string28, *objectArray2);
                val string29 = context.getString(R.string.mtrl_picker_invalid_format_example);
                // The example date is the a0_2.d() time, formatted with the watcher's own
                // dateFormat, so it matches the format the user is asked for.
                val dateTime2 = simpleDateFormat.format(Date(a0_2.d().timeInMillis));
                val object14 = dateTime2.replace(' ', '\u00A0');
                val objectArray6 = arrayOf<Any>(object14);
                // Three lines are joined with newlines: the invalid-format message, the expected
                // format and the example.
                val string30 = "$string\n$format7\n${String.format(string29, *objectArray6)}";
                textInputEditText.error = string30;
                // onInvalidDate is invoked through reflection with no arguments, only after the
                // error text has been set on the layout.
                callPrivate(format, "onInvalidDate", arrayOf())
            };

            // Library kind: firebase-common's CustomThreadFactory.newThread runnable (priority/policy by reflection).
            14 -> {
                val threadFactory = first as java.util.concurrent.ThreadFactory;
                val readListener = second as Runnable;
                // The priority and the strict-mode policy are applied to the current thread before
                // the wrapped runnable starts, so they hold for all of its work. A null policy
                // leaves the thread's existing policy in place.
                Process.setThreadPriority(privateField(threadFactory, "priority") as Int)
                val policy2 = privateField(threadFactory, "policy") as StrictMode.ThreadPolicy?
                if (policy2 != null) StrictMode.setThreadPolicy(policy2)
                readListener.run()
            };

            // The callable runs on this thread, and its result goes to set, or its exception to
            // setException, on an i_2 built from the wrapper's delegate. The delegate must be
            // non-null or !! throws before the call, and only Exception is caught, so an Error
            // escapes run().
            15 -> {
                val callback3 = first as Callable<*>;
                val task3 = second as DispatchingWrapper;
                val topic6 = i_2<Any?>(task3.delegate!!);
                try {
                    val obj = callback3.call();
                    topic6.set(obj)
                } catch (e: Exception) {
                    topic6.setException(e)
                }
            };

            // A scan result is packaged into an Intent for the object in the delegate's a field,
            // which supplies the cache directory and receives setResult with -1. An image of the
            // frame may be saved first, and the delegate's a() is called last.
            16 -> {
                val settings3 = first as DispatchingWrapper;
                val settingStringList22 = second as com.journeyapps.barcodescanner.BarcodeResult;
                val writerMethod4 = settingStringList22.a;
                var string4: String? = null;
                var int14 = 0;
                val cannelNewLine2 = settings3.delegate as k_2;
                val settings8 = cannelNewLine2.a;
                // The frame image is produced only when d is true. Otherwise the Intent carries no
                // image path.
                if (cannelNewLine2.d) {
                    val settings12 = settingStringList22.b;
                    val bytePairs2 = settings12.a;
                    val string29 = bytePairs2.c;
                    val rect22 = settings12.b;
                    val int27 = settings12.c;
                    // The JPEG crop spans the whole frame from the origin to its width and height.
                    // YuvImage receives the data, format, width and height, and null strides.
                    val rect5 = Rect(0, 0, bytePairs2.a, bytePairs2.b);
                    val yuvImage3 = YuvImage(string29, rect22, settings12.a.a, settings12.a.b, null);
                    val byteArrayOutputStream2 = ByteArrayOutputStream();
                    yuvImage3.compressToJpeg(rect5, 90, byteArrayOutputStream2);
                    val byteData4 = byteArrayOutputStream2.toByteArray();
                    val bitmapFactory2 = BitmapFactory.Options();
                    // A sample size of 2 decodes at half the width and half the height, so a
                    // 1920x1080 frame becomes a 960x540 bitmap.
                    bitmapFactory2.inSampleSize = 2;
                    var bitmap4 = BitmapFactory.decodeByteArray(byteData4, 0, byteData4.size, bitmapFactory2);
                    // A non-zero rotation rebuilds the bitmap through a rotation matrix. For
                    // example, 90 turns a 960x540 bitmap into a 540x960 one, and 0 keeps the
                    // decoded bitmap unchanged.
                    if (int27 != 0) {
                        val bitmap2 = Matrix();
                        bitmap2.postRotate(int27.toFloat());
                        bitmap4 = Bitmap.createBitmap(bitmap4, 0, 0, bitmap4.width, bitmap4.height, bitmap2, false);
                    };
                    try {
                        // If creating or writing the temp file throws IOException, the error is
                        // only logged. The Intent is still sent, just without an image path.
                        val file5 = File.createTempFile("barcodeimage", ".jpg", settings8.getCacheDir());
                        val file4 = file5;
                        val fileOutputStream2 = FileOutputStream(file4);
                        bitmap4.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream2);
                        fileOutputStream2.close();
                        string4 = file4.getAbsolutePath()
                    } catch (iOException: IOException) {
                        Log.w("k", "Unable to create temporary file and store bitmap! $iOException")
                    }
                };
                val int28 = Intent("com.google.zxing.client.android.SCAN");
                int28.addFlags(524288);
                int28.putExtra("SCAN_RESULT", writerMethod4.text);
                int28.putExtra("SCAN_RESULT_FORMAT", writerMethod4.format.toString());
                val byteData2 = writerMethod4.rawBytes;
                // Raw bytes are added only when they are present and non-empty.
                if (byteData2 != null && byteData2.size > 0) {
                    int28.putExtra("SCAN_RESULT_BYTES", byteData2)
                };
                // Each metadata entry is copied only when present, and the orientation is narrowed
                // to Int.
                val map3 = writerMethod4.metadata;
                if (map3 != null) {
                    if (map3.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        int28.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map3.get(ResultMetadataType.UPC_EAN_EXTENSION)!!.toString())
                    };
                    val resultPoint2 = map3.get(ResultMetadataType.ORIENTATION) as Number?;
                    if (resultPoint2 != null) {
                        int28.putExtra("SCAN_RESULT_ORIENTATION", resultPoint2.toInt())
                    };
                    val string30 = map3.get(ResultMetadataType.ERROR_CORRECTION_LEVEL) as String?;
                    if (string30 != null) {
                        int28.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", string30)
                    };
                    val bytePairsContainer2 = map3.get(ResultMetadataType.BYTE_SEGMENTS) as Iterable<ByteArray>?;
                    // Byte segments become numbered extras starting at 0. For example, two
                    // segments give SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                    if (bytePairsContainer2 != null) {
                        val iterator9 = bytePairsContainer2.iterator();
                        while (iterator9.hasNext()) {
                            val bPlusLeaf3 = iterator9.next();
                            int28.putExtra("SCAN_RESULT_BYTE_SEGMENTS_$int14", bPlusLeaf3);
                            int14++
                        }
                    }
                };
                // The image path is added last, and only if the file above was written.
                if (string4 != null) {
                    int28.putExtra("SCAN_RESULT_IMAGE_PATH", string4)
                };
                settings8.setResult(-1, int28);
                cannelNewLine2.a()
            };

            // This completes a deferred provider at most once. Any delegate other than EMPTY means
            // a provider was already set, and that is rejected before the lock is taken.
            17 -> {
                val transmitter = first as DeferredProvider<Any?>;
                val audioDecoder = second as Provider<Any?>;
                if (transmitter.delegate !== DeferredProvider.EMPTY) throw IllegalStateException("provide() can be called only once.");
                val processorSequence4 = transmitter;
                val processorsSequenceSequence3 = processorSequence4;
                // Taking the pending handler, clearing it and installing the delegate happen
                // together under the provider's lock. The handler is then called outside the lock.
                val supplier = synchronized(processorsSequenceSequence3) {
                    val pending = transmitter.handler;
                    transmitter.handler = null;
                    transmitter.delegate = audioDecoder;
                    pending
                }
                // the pending handler must have been set before; it is given the new provider
                (Objects.requireNonNull(supplier) as Deferred.DeferredHandler<Any?>).handle(audioDecoder)
            };

            // A provider is added to the lazy collection under the collection's lock. While values
            // is null, the provider waits in the pending list. Once values exists, the provider's
            // get() is called at once, still under the lock, and the result is stored.
            18 -> {
                val volume = first as LazyCollection<Any?>;
                val videoDecoder = second as Provider<Any?>;
                synchronized(volume) {
                    if (volume.values == null) {
                        volume.pendingProviders.add(videoDecoder)
                    } else {
                        volume.values.add(videoDecoder.get())
                    }
                }
            };

            // The typeface is delivered to the font callback on whatever thread runs this
            // runnable.
            26 -> {
                val fontCallback = first as FontCallback;
                fontCallback.onFontRetrieved(second as Typeface)
            };

            // The load is submitted to the loader's worker as an a0_2 built with 1, the result
            // callback and the loader. run() returns without waiting for it.
            27 -> {
                val loader: BackgroundLoader = first as CompatBackgroundLoader;
                val resultCallback = second as LoadResultCallback;
                loader.worker.submit(androidx.lifecycle.a0_2(1, resultCallback, loader))
            };

            // A playback update is folded into the player. The acknowledgements are subtracted and
            // any discontinuity is remembered, and the new playback state is applied only once no
            // acknowledgements remain.
            28 -> {
                val player = first as PlayerController;
                val update = second as PlaybackInfoUpdate;
                // For example, with 3 pending and an update that acknowledges 2, the count drops
                // to 1 and only the discontinuity fields may change. A later update that
                // acknowledges 1 reaches 0 and applies its state.
                player.pendingAckCount -= update.operationAcks;
                val remainingAcks = player.pendingAckCount;
                if (update.positionDiscontinuity) {
                    // The discontinuity reason and flag carry across updates until a state is
                    // applied, so the most recent reason is the one reported.
                    player.pendingReason = update.discontinuityReason;
                    player.hasPendingDiscontinuity = true
                };
                if (remainingAcks == 0) {
                    val timeline = (update.playbackInfo as PlaybackSnapshot).timeline;
                    // Moving from a non-empty timeline to an empty one resets the masked window
                    // index to -1 and the masked position to 0.
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0L
                    };
                    if (!timeline.isEmpty()) {
                        val list = Arrays.asList(*(timeline as PlaylistTimeline).childTimelines);
                        // Each child timeline is assigned to the period holder at the same index,
                        // so the check requires the two counts to be equal.
                        StateChecks.check(list.size == player.periodHolders.size);
                        for (i4 in 0 until list.size) {
                            (player.periodHolders[i4] as MediaSourceEntry).timeline = list[i4] as MediaTimeline
                        }
                    };
                    var positionChanged = true;
                    val hadDiscontinuity = player.hasPendingDiscontinuity;
                    // marker for an unset position
                    var discontinuityPositionUs = -9223372036854775807L;
                    if (hadDiscontinuity) {
                        val info = update.playbackInfo as PlaybackSnapshot;
                        // An update for the same period at the same requested position counts as
                        // no position change, even with a pending discontinuity.
                        if (info.periodId == player.playbackState.periodId && info.requestedPositionUs == player.playbackState.positionUs) {
                            positionChanged = false
                        };
                        if (positionChanged) {
                            // For non-ad periods, the requested position is shifted by the
                            // period's offset in its window. For example, 2,000,000 us requested
                            // in a period starting 500,000 us into the window gives 2,500,000 us.
                            // Ad periods and empty timelines keep the raw value.
                            if (!timeline.isEmpty() && !info.periodId.isAd()) {
                                val period = player.period;
                                timeline.getPeriod(info.periodId.uid, period);
                                discontinuityPositionUs = info.requestedPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityPositionUs = info.requestedPositionUs
                            }
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L;
                        positionChanged = false
                    };
                    // The discontinuity flag is cleared before the state is applied, so the next
                    // batch starts without one. pendingReason is left as it is.
                    player.hasPendingDiscontinuity = false;
                    player.updatePlaybackState(update.playbackInfo as PlaybackSnapshot, 1, positionChanged, player.pendingReason, discontinuityPositionUs, -1)
                }
            };

            else -> {
                // Every code not matched above lands here, so the values must really be a metrics
                // listener and a TrackChangeEvent.
                val metricsListener = first as PlaybackMetricsListener;
                PlaybackMetricsListener.reportTrackChange(metricsListener, second as TrackChangeEvent)
            }
        }
    }

    /**
     * The completer receives null once the CameraX shutdown future finishes, whether it succeeded
     * or failed. Runnable::run makes the listener run on the thread that completes the future, and
     * this method returns without waiting.
     */
    private fun shutdownCameraX() {
        val cameraX = first as u_2
        val completer = second as CompletionCallback<Any?>
        // CameraX's public shutdown releases its camera factory, repository and executor thread;
        // the completer is told once that future is done
        cameraX.shutdown().addListener({
            completer.complete(null)
        }, Runnable::run)
    }
}
