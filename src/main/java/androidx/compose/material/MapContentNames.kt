package androidx.compose.material

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers.Default under the name o0_2's map-content branch reads (kotlinx's internal DefaultScheduler getter). */
val Dispatchers.defaultDispatcher: CoroutineDispatcher
    get() = Dispatchers.Default
