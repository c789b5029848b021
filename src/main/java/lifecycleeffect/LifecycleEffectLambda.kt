package lifecycleeffect

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleStartStopEffectScope

/**
 * Declared nowhere in the sources; written from CommonUtils.registerLifecycleObserver, the body of
 * LifecycleStartEffect: the disposable effect that runs [callback] on the scope at every ON_START
 * and the result it returned at ON_STOP and on dispose. kind 0 is the only one its caller builds.
 */
class LifecycleEffectLambda(
    private val lifecycleOwner: LifecycleOwner?,
    private val scope: LifecycleStartStopEffectScope,
    private val callback: (Any?) -> Any?,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val lifecycle = lifecycleOwner!!.lifecycle
        var effectResult: LifecycleStopOrDisposeEffectResult? = null
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> effectResult = callback(scope) as LifecycleStopOrDisposeEffectResult
                Lifecycle.Event.ON_STOP -> {
                    effectResult?.runStopOrDisposeEffect()
                    effectResult = null
                }
                else -> {}
            }
        }
        lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycle.removeObserver(observer)
                effectResult?.runStopOrDisposeEffect()
            }
        }
    }
}
