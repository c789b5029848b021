/*
 * Builds the binding for the gender edit screen from an inflated root view, wrapped as a
 * one-argument function object shared through INSTANCE. Required children are looked up in a fixed
 * order: back, content, gender, loader, saveButton. The first one that is missing stops the
 * search, and its resource name goes into a NullPointerException, so a binding is returned only
 * when all five exist.
 */
package app.gender

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventInput
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileGenderBinding
import androidx.viewbinding.ViewBindings as ViewBindingUtils

class GenderBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<View, Any?> {

    override fun invoke(view: View): FragmentSettingsEditProfileGenderBinding {
        // Id of the view being looked up, reported when it is missing
        var id = R.id.back
        // id is updated before each lookup, so a failed lookup always reports the view that was
        // just searched for.
        val back = ViewBindingUtils.findChildViewById(view, R.id.back) as EventActionButton?
        if (back != null) {
            // The content id comes from a different library's R class than the other ids, and the
            // same value is used both for reporting and for the lookup.
            id = com.davemorrissey.labs.subscaleview.R.id.content
            val content = ViewBindingUtils.findChildViewById(
                view,
                com.davemorrissey.labs.subscaleview.R.id.content
            ) as LinearLayout?
            if (content != null) {
                id = R.id.gender
                val gender = ViewBindingUtils.findChildViewById(view, R.id.gender) as EventInput?
                if (gender != null) {
                    id = R.id.loader
                    val loader = ViewBindingUtils.findChildViewById(view, R.id.loader) as ProgressBar?
                    if (loader != null) {
                        id = R.id.saveButton
                        val saveButton = ViewBindingUtils.findChildViewById(view, R.id.saveButton) as EventButton?
                        if (saveButton != null) {
                            // The root itself is cast to LinearLayout. A layout with a different
                            // root type therefore fails here with a ClassCastException rather than
                            // the missing-view error below.
                            return FragmentSettingsEditProfileGenderBinding(
                                view as LinearLayout,
                                back,
                                content,
                                gender,
                                loader,
                                saveButton
                            )
                        }
                    }
                }
            }
        }
        // Reaching this line means a lookup returned null, and id still holds that view's id. For
        // example, a missing loader leaves id as R.id.loader, so its resource name is the one
        // reported.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Single shared reference to the binding's bind(View) method with arity 1, usable wherever
         * a View-to-binding function is expected.
         */
        val INSTANCE: GenderBindingFunction = GenderBindingFunction(
            1,
            FragmentSettingsEditProfileGenderBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsEditProfileGenderBinding;",
            0
        )
    }
}
