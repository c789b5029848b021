package app.replay

import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment

/**
 * Supplies the hosting activity's view model store, default creation extras or
 * default view model factory, depending on [arity].
 */
public class ActivityViewModelLambda(private val baseFrag: JalmeLorFragment, public val arity: Int) : kotlin.jvm.functions.Function0<Any> {
    public override fun invoke(): Any {
        return when (arity) {
            // Every branch calls requireActivity, which throws when the fragment is not attached,
            // so invoke only while it is attached.
            0 -> baseFrag.requireActivity().viewModelStore
            1 -> baseFrag.requireActivity().defaultViewModelCreationExtras
            else -> baseFrag.requireActivity().defaultViewModelProviderFactory
        }
    }
}
