// Written from its caller (androidx.camera.core.f0_2, an R8-merged runnable); no library class was found for it.
package cameraext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** f0_2 kind 20: a list result (or the error) goes to callback. */
class ResultDelivery(@JvmField val callback: Callback) {
    interface Callback {
        fun onResult(result: List<*>)

        fun onError(error: Throwable)
    }
}

/** f0_2 kind 21: a camera of the list by id; the observer is attached (j = observeForever) to its state live data. */
interface CameraInfoEntry {
    fun cameraId(): String

    fun stateLiveData(): StateLiveData?
}

/** The camera state live data; j(observer) observes it without a lifecycle. */
open class StateLiveData : MutableLiveData<Any?>() {
    fun j(observer: Observer<Any?>) = observeForever(observer)
}
