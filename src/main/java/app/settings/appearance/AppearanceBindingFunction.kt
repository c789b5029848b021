/*
 * Wraps FragmentSettingsAppearanceBinding.bind as a one-argument function object, so one shared
 * BIND_FUNCTION instance can turn a view into its binding. The constructor arguments give arity 1,
 * the owner class, and bind's name and JVM signature.
 */
package app.settings.appearance

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.databinding.FragmentSettingsAppearanceBinding

class AppearanceBindingFunction : FunctionReferenceImpl(
    1,
    FragmentSettingsAppearanceBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsAppearanceBinding;",
    0
), Function1<View, Any?> {
    override fun invoke(p1: View): FragmentSettingsAppearanceBinding {
        return FragmentSettingsAppearanceBinding.bind(p1)
    }

    companion object {
        @JvmField
        val BIND_FUNCTION = AppearanceBindingFunction()
    }
}
