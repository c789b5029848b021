/*
 * Builds the forgot-password screen binding from a root view by looking up five required child
 * views and passing them, with the root cast to CoordinatorLayout, to the binding's constructor.
 * Each lookup runs only after the previous one found its view. The first view that is missing ends
 * the chain, and its ID is kept in i for the error thrown at the end.
 */
package app.forgotpassword

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.databinding.FragmentVeldezoForgotPasswordBinding

object ForgotPasswordBinder : Function1<View, FragmentVeldezoForgotPasswordBinding> {
    override fun invoke(view: View): FragmentVeldezoForgotPasswordBinding {
        // i starts with the back button's ID, so a missing back button is the one named in the
        // error.
        var i = R.id.back
        val imageButton = ViewBindings.findChildViewById<View>(view, R.id.back) as ImageButton?
        if (imageButton != null) {
            val i2 = R.id.email
            val veldezoInput = ViewBindings.findChildViewById<View>(view, R.id.email) as VeldezoInput?
            if (veldezoInput != null) {
                val i3 = R.id.resetButton
                val materialButton = ViewBindings.findChildViewById<View>(view, R.id.resetButton) as MaterialButton?
                if (materialButton != null) {
                    val i4 = R.id.resetProgress
                    val progressBar = ViewBindings.findChildViewById<View>(view, R.id.resetProgress) as ProgressBar?
                    if (progressBar != null) {
                        val i5 = R.id.title
                        val textView = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                        if (textView != null) {
                            // The root must be a CoordinatorLayout, or this cast throws
                            // ClassCastException before any binding is built.
                            return FragmentVeldezoForgotPasswordBinding(
                                view as CoordinatorLayout,
                                imageButton,
                                veldezoInput,
                                materialButton,
                                progressBar,
                                textView
                            )
                        }
                        // Reached only when the title is missing, so the error names the title,
                        // the last view checked.
                        i = i5
                    } else {
                        i = i4
                    }
                } else {
                    i = i3
                }
            } else {
                i = i2
            }
        }
        // Turns the failed ID into its resource name, such as "package:id/email", so the message
        // names the view rather than a bare number.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
