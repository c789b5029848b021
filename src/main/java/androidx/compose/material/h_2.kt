package androidx.compose.material

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import runtime.RuntimeSupport

/**
 * Collects the snapshot flow of [d] with a [g_2] collector; [a] selects the collector variant.
 */
class h_2(
    @JvmField val d: () -> Any?,
    @JvmField val e: Function2<Any?, Any?, Any?>,
    @JvmField val a: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The branches differ only in the g_2 variant. Each gets a fresh ref, so separate
        // collections share no state.
        when (a) {
            0 -> {
                val ref = Ref.ObjectRef<Any?>()
                RuntimeSupport.snapshotFlow(d).collect(g_2(ref, scope, e, 0))
            }
            else -> {
                val ref = Ref.ObjectRef<Any?>()
                RuntimeSupport.snapshotFlow(d).collect(g_2(ref, scope, e, 1))
            }
        }
    }
}
