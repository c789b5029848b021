/*
 * Binds the feature-settings layout by looking up the back button, the content LinearLayout and
 * the RecyclerView in that order, then wraps them in a FragmentSettingsFeaturesBinding around the
 * root. The first view that is missing ends the lookup with a NullPointerException that names its
 * resource.
 */
package settings.features

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.ui.binding.FragmentSettingsFeaturesBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import androidx.viewbinding.ViewBindings

public final class SettingsFeaturesBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val view = p1 as View
        // i tracks the ID under lookup, so a layout that has back and content but lacks recycler
        // reports recycler in the exception.
        var i = R.id.back
        val button = ViewBindings.findChildViewById<View>(view, R.id.back) as EventActionButton?
        if (button != null) {
            i = com.davemorrissey.labs.subscaleview.R.id.content
            val layout = ViewBindings.findChildViewById<View>(view, com.davemorrissey.labs.subscaleview.R.id.content) as LinearLayout?
            if (layout != null) {
                i = R.id.recycler
                val recycler = ViewBindings.findChildViewById<View>(view, R.id.recycler) as RecyclerView?
                if (recycler != null) {
                    // The root must be a LinearLayout, or the cast throws.
                    return FragmentSettingsFeaturesBinding(view as LinearLayout, button, layout, recycler)
                }
            }
        }
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The companion is itself a typed View-to-binding function that forwards to INSTANCE and casts
     * the untyped result. Callers that need Function1<View, FragmentSettingsFeaturesBinding> can
     * pass the companion directly.
     */
    companion object : Function1<View, FragmentSettingsFeaturesBinding> {
        /** The binder as the fragment's createViewBinding(SettingsFeaturesBinder) takes it: bind(view). */
        override fun invoke(p1: View): FragmentSettingsFeaturesBinding = INSTANCE.invoke(p1) as FragmentSettingsFeaturesBinding

        @JvmField
        val INSTANCE = SettingsFeaturesBinder(
            1,
            FragmentSettingsFeaturesBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsFeaturesBinding;",
            0,
        )
    }
}
