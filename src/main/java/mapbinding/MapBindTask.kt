package mapbinding

import app.replay.MapLifecycleBinder
import com.google.android.gms.maps.SupportMapFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.maps.GoogleMap

/**
 * MapLifecycleBinder.bindMap's task (run in the view's lifecycle scope): waits for the map of [mapFragment],
 * keeps it in the binder (which drops it when the view is destroyed) and hands it to [callback].
 */
class MapBindTask(
    private val mapFragment: SupportMapFragment,
    private val binder: MapLifecycleBinder,
    private val callback: (GoogleMap) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val map = suspendCancellableCoroutine<GoogleMap> { cont -> mapFragment.getMapAsync { cont.resume(it) } }
        binder.value = map
        callback(map)
    }
}
