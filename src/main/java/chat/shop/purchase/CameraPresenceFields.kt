package chat.shop.purchase

import androidx.camera.core.impl.CameraPresenceProvider
import androidx.camera.core.impl.Observable
import java.util.concurrent.atomic.AtomicBoolean

// StatusObserver's camera-state kind is camera-core's CameraPresenceProvider camera-state observer; it reads the provider's
// private isMonitoring flag and sourcePresenceObservable. No public API exposes them: read by reflection.

private fun CameraPresenceProvider.privateField(name: String): Any? =
    CameraPresenceProvider::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

internal val CameraPresenceProvider.isMonitoring: AtomicBoolean
    get() = privateField("isMonitoring") as AtomicBoolean

/** The camera presence source; refreshing it (f = fetchData) re-reads the camera list. */
internal val CameraPresenceProvider.refreshTrigger: Observable<*>?
    get() = privateField("sourcePresenceObservable") as Observable<*>?

internal fun Observable<*>.f() {
    fetchData()
}
