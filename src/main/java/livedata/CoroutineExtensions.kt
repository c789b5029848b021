package livedata

import app.network.Resource
import app.repository.PushTokenRegistration
import app.repository.ShortcutsContinuation
import app.util.SharedUtils.Companion.runNetworkCall
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/**
 * Declared nowhere in the sources; written from its callers (the startup coroutines): runs an API call object as a
 * network call ([execute]: a Resource, SUCCESS with the call's result or ERROR with the failure, as runNetworkCall
 * makes it) and reads a Resource's data ([unwrapResource], [dataOrNull]: null unless the call succeeded).
 */
object CoroutineExtensions {
    @JvmStatic
    fun <T> unwrapResource(resource: Resource<T>): T? = resource.data

    @JvmStatic
    fun <T> dataOrNull(resource: Resource<T>): T? = resource.data

    @JvmStatic
    suspend fun execute(call: ShortcutsContinuation): Resource<Any> = runNetworkCall { call.run() ?: Unit }

    @JvmStatic
    suspend fun execute(call: PushTokenRegistration): Resource<Any> = runNetworkCall { call.run() }

    /** The great-circle distance between two points, in metres (AppHelpers' race highlights). */
    @JvmStatic
    fun distanceBetween(start: LatLng, end: LatLng): Double = SphericalUtil.computeDistanceBetween(start, end)

    /** Runs one network call (a suspend block such as EventSearchContinuation) as a Resource, as runNetworkCall does. */
    suspend fun call(block: suspend () -> Any?): Resource<Any> = runNetworkCall { block() ?: Unit }
}
