package lifecycleeffect

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The composition local that CommonUtils.ObserveLifecycleState reads its default lifecycle owner
 * from (lifecycle-runtime-compose's LocalLifecycleOwner).
 */
object ComposeLocals {
    val localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner>
        get() = LocalLifecycleOwner
}
