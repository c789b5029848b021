/*
 * Runs one of several small camera tasks, chosen by the type code fixed at construction, with
 * listener and arg cast to whatever that branch expects. Depending on the code it passes a
 * computed outcome to a completion callback, removes a request or listener from shared
 * collections, marks a use case inactive, reports a surface-reset error, releases a surface and
 * its texture, refreshes the camera id list, or shuts down an image writer. Every branch casts
 * without checking, so pairing a type code with the wrong objects throws ClassCastException when
 * the task runs.
 */
package androidx.camera.camera2.internal

import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageWriter
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.impl.SessionConfig.SessionError
import app.util7.AppUtils
import androidx.camera.core.g
import java.util.concurrent.atomic.AtomicBoolean

class h_2(
    val type: Int,
    val listener: Any,
    val arg: Any,
) : Runnable {
    override fun run() {
        when (this.type) {
            0 -> {
                val sessionArg = this.listener
                val callbackArg = this.arg
                val session = sessionArg as s_2
                val callback = callbackArg as completion.CompletionCallback
                // The value from v() is read here, before the j_2 task is built, and whatever
                // executeAndCapture returns for that task is then propagated into the callback.
                val config = session.v()
                futures.FutureHandler.propagate(
                    AppUtils.executeAndCapture(j_2(session, config)),
                    callback
                )
            }

            1 -> {
                val captureSession = this.listener as s_2
                val cameraRequest = this.arg as cameraimpl.CameraRequest
                // The request is removed from both the set in b and the map in c of A, so neither
                // keeps a reference to it; remove ignores a request that is absent from either
                // one.
                val resetCaptureRequestBuilder = captureSession.A
                (resetCaptureRequestBuilder.b as HashSet<Any?>).remove(cameraRequest)
                (resetCaptureRequestBuilder.c as ArrayMap<Any?, Any?>).remove(cameraRequest)
                return
            }

            2 -> {
                val captureResultListeners = this.listener as q_2
                val totalCaptureResult = this.arg as TotalCaptureResult
                // Matches are collected first and removed afterwards, because removing from
                // hashSet2 while its iterator is active would throw
                // ConcurrentModificationException.
                val hashSet = HashSet<r_2>()
                val hashSet2 = captureResultListeners.b as HashSet<r_2>
                val iterator = hashSet2.iterator()
                while (iterator.hasNext()) {
                    val appUserService = iterator.next() as r_2
                    // A listener whose a(...) returns true for this result is taken out of the
                    // set, so it is not offered any later result.
                    if (appUserService.a(totalCaptureResult)) {
                        hashSet.add(appUserService)
                    }
                }
                if (!hashSet.isEmpty()) {
                    hashSet2.removeAll(hashSet)
                    return
                }
                return
            }

            3 -> {
                val useCaseManager = this.listener as k0_2
                val str = this.arg as String
                useCaseManager.w("Use case " + str + " INACTIVE", null)
                val linkedHashMap =
                    useCaseManager.a.c as LinkedHashMap<String, cameraimpl.UseCaseState>
                // A known id is marked inactive, and its entry is dropped only when it is no
                // longer attached; an unknown id leaves the map unchanged.
                if (linkedHashMap.containsKey(str)) {
                    val useCaseInfo = linkedHashMap[str] as cameraimpl.UseCaseState
                    useCaseInfo.active = false
                    if (!useCaseInfo.attached) {
                        linkedHashMap.remove(str)
                    }
                }
                // M() runs whether or not the id was found in the map.
                useCaseManager.M()
                return
            }

            4 -> {
                (this.listener as cameraimpl.SessionErrorHandler).onError(
                    this.arg as cameraimpl.SessionConfigData,
                    SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET
                )
                return
            }

            5 -> {
                val surface = this.listener as Surface
                val surfaceTexture = this.arg as SurfaceTexture
                // Both the surface and the texture behind it are released, so neither can be used
                // after this task has run.
                surface.release()
                surfaceTexture.release()
                return
            }

            6 -> {
                val sessionArg = this.listener
                val removedArg = this.arg
                val captureSession2 = sessionArg as s_2
                (captureSession2.b.b as HashSet<Any?>).remove(removedArg as y0_2)
                return
            }

            7 -> {
                val source = this.listener as h1_2
                val callback2 = this.arg as completion.CompletionCallback
                try {
                    // On success n receives the new list and a null error; on
                    // CameraAccessExceptionCompat it receives a null list and the converted
                    // exception, and the callback fails with that same exception, so in either
                    // case n and the callback see the same outcome.
                    val cameraIdList =
                        (source.f as util.handler.CameraManagerCompat).getCameraIdList()
                    val arrayList =
                        ArrayList<androidx.camera.core.p_2>(cameraIdList.size)
                    for (cameraId in cameraIdList) {
                        arrayList.add(
                            androidx.camera.core.p_2(
                                lists.ListFactory.toArrayList(arrayOf(cameraId as String)),
                                null
                            )
                        )
                    }
                    Log.d(
                        "Camera2PresenceSrc",
                        "[FetchData] Refreshed camera list: " + joining.CollectionJoiner.join(
                            arrayList,
                            null,
                            null,
                            null,
                            null,
                            63
                        )
                    )
                    source.n(arrayList, null)
                    callback2.set(arrayList)
                } catch (e: CameraAccessExceptionCompat) {
                    Log.e(
                        "Camera2PresenceSrc",
                        "[FetchData] Failed to get camera list for refresh.",
                        e
                    )
                    val cameraUnavailableException = CameraUnavailableExceptionHelper.createFrom(e)
                    source.n(null, cameraUnavailableException)
                    callback2.setException(cameraUnavailableException)
                }
                return
            }

            8 -> {
                (this.listener as d2_2).c(this.arg as completion.CompletionCallback)
                return
            }

            else -> {
                val imageWriterHolder = this.listener as androidx.camera.core.w0_2
                val pair = this.arg as ImageWriterState
                // g() runs before the flag is cleared and the writer is closed; a null writer
                // skips only the close.
                imageWriterHolder.g()
                (pair.active as AtomicBoolean).set(false)
                val imageWriter = pair.imageWriter as ImageWriter?
                if (imageWriter != null) {
                    imageWriter.close()
                }
            }
        }
    }
}
