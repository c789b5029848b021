/*
 * Exposes the edit-name screen's generated bind call as a plain Function1 from View to binding,
 * shared through the single BIND_FUNCTION instance.
 */
package app.settings.editname

import android.view.View
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileNameBinding
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to FragmentSettingsEditProfileNameBinding.bind
class SettingsEditProfileNameBinder(
    arity: Int, owner: Class<*>, name: String, signature: String, flags: Int
) : Function1<View, FragmentSettingsEditProfileNameBinding> {
    /**
     * Each call builds a new binding object over the views under p0, so two calls with the same
     * view give two bindings over the same widgets.
     */
    override fun invoke(p0: View): FragmentSettingsEditProfileNameBinding {
        return FragmentSettingsEditProfileNameBinding.bind(p0)
    }
    companion object{
        @JvmStatic
        val BIND_FUNCTION = SettingsEditProfileNameBinder(1, FragmentSettingsEditProfileNameBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsEditProfileNameBinding;",
            0)
    }
}
