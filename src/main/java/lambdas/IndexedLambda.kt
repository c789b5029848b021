package lambdas

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope

/**
 * A merged no-argument lambda of the coroutine tasks (androidx.lifecycle.c1_2); [kind] picks the body:
 * 29 reads the motion duration scale of the coroutine scope in [captured] (1 when the context has none), the
 * value the infinite transition's snapshotFlow watches.
 */
class IndexedLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        29 -> (captured as CoroutineScope).coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        else -> throw IllegalStateException("IndexedLambda kind $kind")
    }
}
