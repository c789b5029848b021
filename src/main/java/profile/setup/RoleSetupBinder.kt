/*
 * Binds the role setup screen's views from an inflated root view into
 * FragmentProfileSetupRoleBinding. INSTANCE serves as the bind function. Its invoke looks up five
 * children by id in order and throws with the resource name of the first absent one. The toggle
 * container is bound on its own through KeypadBinding.bindRoleToggles, and the root must be a
 * ScrollView.
 */
package profile.setup

import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.davemorrissey.labs.subscaleview.R

import app.ui.binding.FragmentProfileSetupRoleBinding
import androidx.viewbinding.ViewBindings
import app.viewbinding.KeypadBinding

import kotlin.jvm.internal.FunctionReferenceImpl

import nu.veldezo.event_core.components.EventButton

/**
 * Extending FunctionReferenceImpl lets INSTANCE stand for a (View) -> binding function reference
 * described by the constructor arguments.
 */
class RoleSetupBinder : FunctionReferenceImpl, Function1<View, Any?> {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(arity, owner, name, signature, flags)

    override fun invoke(view: View): FragmentProfileSetupRoleBinding {
        // Set just before each lookup. For example, with content and nextButton present but
        // subtitle absent, the exception names the subtitle id.
        var missingId: Int = R.id.content
        val content: ConstraintLayout? = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout?
        if (content != null) {
            missingId = com.mylaps.eventapp.maratoncdmxtelcel.R.id.nextButton
            val nextButton: EventButton? = ViewBindings.findChildViewById(view, missingId) as EventButton?
            if (nextButton != null) {
                missingId = com.mylaps.eventapp.maratoncdmxtelcel.R.id.subtitle
                val subtitle: TextView? = ViewBindings.findChildViewById(view, missingId) as TextView?
                if (subtitle != null) {
                    missingId = R.id.title
                    val title: TextView? = ViewBindings.findChildViewById(view, missingId) as TextView?
                    if (title != null) {
                        missingId = com.mylaps.eventapp.maratoncdmxtelcel.R.id.toggleContainer
                        // Looked up as a plain View and handed whole to bindRoleToggles, which
                        // binds the toggles inside it.
                        val toggleContainer: View? = ViewBindings.findChildViewById(view, missingId)
                        if (toggleContainer != null) {
                            val bindRoleToggles: KeypadBinding = KeypadBinding.bindRoleToggles(toggleContainer)
                            // The root cast happens only after every lookup has succeeded.
                            return FragmentProfileSetupRoleBinding(
                                view as ScrollView,
                                content,
                                nextButton,
                                bindRoleToggles
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is resolved to its full resource name
        // for the message.
        val resourceName: String = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val INSTANCE = RoleSetupBinder(
            1, FragmentProfileSetupRoleBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileSetupRoleBinding;",
            0
        )
    }
}
