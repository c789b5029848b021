// Written from its caller (material o0_2 kind 2, the app's copy of maps-compose's GoogleMap update block):
// R8 merged several suspend lambdas under this name; kind 3 is maps-compose's launchSubcomposition body (private in
// the library): it waits for the MapView's GoogleMap, composes the map content into a composition on the map's
// applier, keeps it until the job is cancelled and then disposes of it. (app.menu.ActionModeHandler and
// app.state.PageStateHolder, which stay out, name other kinds of it.)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.LocalCameraPositionState
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListenerUpdater
import com.google.maps.android.compose.MapClickListeners
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.awaitCancellation

class q2_2(
    @JvmField val view: MapView,
    @JvmField val cameraState: CameraPositionState,
    @JvmField val parent: CompositionContext,
    @JvmField val callbacks: MapClickListeners,
    @JvmField val content: (Any?, Any?) -> Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { composeMap() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun composeMap() {
        val map = suspendCoroutine<GoogleMap> { cont -> view.getMapAsync { cont.resume(it) } }
        val composition = Composition(MapApplier(map, view, callbacks), parent)
        try {
            @Suppress("UNCHECKED_CAST")
            val mapContent = content as @Composable () -> Unit
            composition.setContent {
                MapClickListenerUpdater()
                CompositionLocalProvider(LocalCameraPositionState provides cameraState, content = mapContent)
            }
            awaitCancellation()
        } finally {
            composition.dispose()
        }
    }
}
