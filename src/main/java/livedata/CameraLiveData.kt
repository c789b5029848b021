package livedata

import androidx.camera.core.CameraState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class CameraLiveData(@JvmField val defaultValue: CameraState) : MediatorLiveData<Any?>() {
    @JvmField
    var delegate: LiveData<*>? = null

    @JvmField
    val cancelLock: (Any?) -> Any? = { it }

    fun bindSource(source: LiveData<Any?>) {
        // Goes to super.addSource because this class's own addSource override always throws.
        super.addSource(source) { setValue(it) }
    }

    override fun getValue(): Any? {
        // Until delegate is set this returns defaultValue, even after bindSource has pushed a
        // value.
        val delegate = delegate ?: return defaultValue
        val value = delegate.value
        return cancelLock(value)
    }

    // Sources are attached only through bindSource.
    override fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    /** Sets the forwarded value (the source observer's body; ActionHandler kind 1 runs it with the source's value). */
    fun dispatch(value: Any?) {
        setValue(value)
    }

    companion object {
        /**
         * Redirects [liveData] to [source] (CameraX's RedirectableLiveData.redirectTo, as app.task2.TaskRunnable
         * kind 18 runs it on the main thread): the previous source is removed, the new one becomes the delegate
         * and its values are forwarded.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun bindSource(liveData: CameraLiveData, source: LiveData<*>?) {
            liveData.delegate?.let { liveData.removeSource(it) }
            liveData.delegate = source
            if (source != null) liveData.bindSource(source as LiveData<Any?>)
        }
    }
}
