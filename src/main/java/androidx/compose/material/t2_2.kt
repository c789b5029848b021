// R8-merged restart lambda androidx.compose.material.t2_2 (declared nowhere; written from its caller
// app.util3.CommonUtils.ObserveLifecycleState): [kind] 6 re-runs ObserveLifecycleState on
// recomposition with the same keys, owner and callback.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import app.util3.CommonUtils
import runtime.ComposerUtils

class t2_2(
    val a: Any?,
    val b: Any?,
    val c: Any?,
    val d: Any?,
    val e: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            6 -> CommonUtils.ObserveLifecycleState(
                a as Boolean?,
                b,
                c as LifecycleOwner?,
                d as (Any?) -> Any?,
                composer,
                ComposerUtils.updateChangedFlags(e or 1),
            )
        }
    }
}
