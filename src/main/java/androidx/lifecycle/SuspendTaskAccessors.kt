package androidx.lifecycle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// Getter-style accessors for the decompiled coroutine tasks of this package (SuspendTaskRunner), which read
// Kotlin properties by their JVM getter and setter names.

/** The state's value (getValue()). */
fun <T> State<T>.getValue(): T = value

/** Sets the state's value (setValue(v)). */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** The scope's context (getCoroutineContext()). */
fun CoroutineScope.coroutineContext(): CoroutineContext = coroutineContext
