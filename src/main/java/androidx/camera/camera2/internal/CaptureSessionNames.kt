// Written from its caller (camera2.internal.h_2, an R8-merged runnable); no library class was found for it.
package androidx.camera.camera2.internal

import android.util.ArrayMap
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import cameraimpl.UseCaseState

/**
 * A capture session as h_2 kinds 0/1/6 use it: v() its current session config, A the requests in flight (b a set, c a map by
 * request), b the capture callbacks (b a set of y0_2).
 */
open class s_2 {
    class RequestSets {
        @JvmField val b: HashSet<Any?> = HashSet()
        @JvmField val c: ArrayMap<Any?, Any?> = ArrayMap()
    }

    class CallbackSets {
        @JvmField val b: HashSet<Any?> = HashSet()
    }

    @JvmField val A: RequestSets = RequestSets()
    @JvmField val b: CallbackSets = CallbackSets()
    @JvmField var config: Any? = null

    fun v(): Any? = config
}

/** A capture callback a session keeps in its b.b set (h_2 kind 6 removes it). */
open class y0_2

/**
 * The work h_2 kind 0 runs for a session with the config it read: resolved as a CallbackToFutureAdapter future, whose outcome
 * goes to the caller's completer. Completes with the config (GUESS: the call site shows no more).
 */
class j_2(private val session: s_2, private val config: Any?) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        completer.set(config)
        return "CaptureSession[" + session + "]"
    }
}

/**
 * The camera as h_2 kind 3 uses it: a.c its use cases by name, w(message, error) its debug log, M() the step that updates the
 * capture session after the use cases changed.
 */
open class k0_2 {
    class UseCases {
        @JvmField val c: LinkedHashMap<String, UseCaseState> = LinkedHashMap()
    }

    @JvmField val a: UseCases = UseCases()
    @JvmField var onUseCasesChanged: Runnable? = null

    fun w(message: String, error: Throwable?) {
        Log.d("Camera2CameraImpl", message, error)
    }

    fun M() {
        onUseCasesChanged?.run()
    }
}

/** A task h_2 kind 8 hands a completer to (c). */
fun interface d2_2 {
    fun c(completer: CallbackToFutureAdapter.Completer<Any?>)
}

/** The reprocessing writer state h_2's last kind clears: active flag and the image writer to close. */
class ImageWriterState(
    @JvmField val active: java.util.concurrent.atomic.AtomicBoolean,
    @JvmField val imageWriter: android.media.ImageWriter?,
)
