package references

import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment

/**
 * A bound reference to a fragment's no-argument function (R8-merged function references, picked by kind), as
 * SwitchProvider kind 14 builds it: kind 0 = JalmeLorFragment::navigateToCompareWithScreen on the bound fragment.
 */
class FragmentFunctionReference(
    val kind: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    arity: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        // Kind 0 is the only kind built in this version.
        (boundReceiver as JalmeLorFragment).navigateToCompareWithScreen()
    }
}
