package wrappers

import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.CoroutineScope

/**
 * The Mibenix map's MapEffect block (kind 3, remembered once by app.mibenix.MibenixMapContent):
 * (scope, map, continuation). Written from its caller; no library class was found for it. The call
 * site shows no change to the map, so the block leaves it as the map composable set it up.
 */
class LambdaWrapper(private val kind: Int, private val target: Any?, private val arity: Int) :
    Function3<CoroutineScope, GoogleMap, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, map: GoogleMap, continuation: kotlin.coroutines.Continuation<Unit>): Any? = Unit
}
