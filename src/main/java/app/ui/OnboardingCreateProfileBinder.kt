/*
 * Turns an inflated onboarding create-profile layout into its binding object, and fails when a
 * required child view is absent. BINDER is a ready function reference to
 * FragmentOnboardingCreateProfileBinding.bind, so it can be passed wherever a View-to-binding
 * function is expected. invoke checks the children in a fixed order and tracks the id it is
 * checking, so the error names the first missing view.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.FragmentOnboardingCreateProfileBinding
import com.davemorrissey.labs.subscaleview.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventButton
import androidx.viewbinding.ViewBindings

class OnboardingCreateProfileBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, Any?> {

    companion object {
        @JvmField
        val BINDER = OnboardingCreateProfileBinder(
            1,
            FragmentOnboardingCreateProfileBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentOnboardingCreateProfileBinding;",
            0,
        )
    }

    override fun invoke(view: View): FragmentOnboardingCreateProfileBinding {
        // Id of the view currently being looked up, reported when it is missing
        var id = R.id.content
        // The checks run content, continueButton, description, image, subtitle, title. The first
        // lookup that returns null stops the chain and leaves id set to that view.
        if (ViewBindings.findChildViewById(view, R.id.content) as ConstraintLayout? != null) {
            id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.continueButton
            val continueButton = ViewBindings.findChildViewById(view, com.mylaps.eventapp.maratoncdmxtelcel.R.id.continueButton) as EventButton?
            if (continueButton != null) {
                id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.description
                if (ViewBindings.findChildViewById(view, com.mylaps.eventapp.maratoncdmxtelcel.R.id.description) as TextView? != null) {
                    id = R.id.image
                    if (ViewBindings.findChildViewById(view, R.id.image) as ImageView? != null) {
                        // The root is cast only after image is found. It must be a ScrollView, or
                        // this throws ClassCastException.
                        val scrollView = view as ScrollView
                        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.subtitle
                        if (ViewBindings.findChildViewById(view, com.mylaps.eventapp.maratoncdmxtelcel.R.id.subtitle) as TextView? != null) {
                            id = R.id.title
                            if (ViewBindings.findChildViewById(view, R.id.title) as TextView? != null) {
                                // Only the root and continueButton are kept. The root fills two
                                // constructor slots, and the other checked views are not stored.
                                return FragmentOnboardingCreateProfileBinding(scrollView, continueButton, scrollView)
                            }
                        }
                    }
                }
            }
        }
        // Example: if description is missing, id still holds the description id, so the message
        // ends with that view's resource name, such as package:id/description.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
