package observing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import observers.ValueReceiver

/**
 * A view model over a LiveData [source]: SuspendLambdaContinuation kind 21 collects the source as a flow in the
 * view model's scope and hands each value to [callback].
 */
class LiveDataViewModel(@JvmField val source: LiveData<Any?>, private val callback: (Any?) -> Unit) : ViewModel(), ValueReceiver {
    override fun onValue(value: Any?) = callback(value)
}
