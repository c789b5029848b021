// Replaces Compose's runtime-livedata observeAsState (androidx.compose.runtime:runtime-livedata), which the registry does not serve.
package hl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The LiveData's value as composition state: observed with the composition's lifecycle owner while
 * this is in the composition, starting from the current value (null before the first one).
 */
@Composable
fun <T> observeLiveDataAsState(liveData: LiveData<T>): State<T?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember(liveData) { mutableStateOf(if (liveData.isInitialized) liveData.value else null) }
    DisposableEffect(liveData, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        liveData.observe(lifecycleOwner, observer)
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}

/** runtime-livedata's `LiveData.observeAsState()` under this stand-in (DraveRoStatusFragment, CompareToTracxFragment). */
@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> = observeLiveDataAsState(this)
