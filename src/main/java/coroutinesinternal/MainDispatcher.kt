package coroutinesinternal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main-thread dispatcher (Dispatchers.Main), as the decompiled launch sites read it. */
object MainDispatcher {
    @JvmField
    val instance: MainCoroutineDispatcher = Dispatchers.Main
}
