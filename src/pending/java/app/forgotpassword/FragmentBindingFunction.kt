package app.forgotpassword

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.jvm.internal.Lambda
import nu.veldezo.sportid.databinding.FragmentMaterialForgotPasswordBinding
import androidx.viewbinding.ViewBindings

/**
 * Binds the forgot-password layout from an inflated view, failing with NullPointerException if any
 * required child is absent.
 */
class FragmentBindingFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    Lambda<FragmentMaterialForgotPasswordBinding>(arity), (View) -> FragmentMaterialForgotPasswordBinding {

    override fun invoke(view: View): FragmentMaterialForgotPasswordBinding {
        // The id is updated before each lookup, so on failure it holds the first view that was not
        // found and the message names it.
        var id = R.id.back
        val back = ViewBindings.findChildViewById<View>(view, R.id.back) as ImageButton?
        if (back != null) {
            id = R.id.email
            val email = ViewBindings.findChildViewById<View>(view, R.id.email) as TextInputLayout?
            if (email != null) {
                id = R.id.emailInput
                val emailInput = ViewBindings.findChildViewById<View>(view, R.id.emailInput) as TextInputEditText?
                if (emailInput != null) {
                    id = R.id.resetButton
                    val resetButton = ViewBindings.findChildViewById<View>(view, R.id.resetButton) as MaterialButton?
                    if (resetButton != null) {
                        id = R.id.resetProgress
                        val resetProgress = ViewBindings.findChildViewById<View>(view, R.id.resetProgress) as ProgressBar?
                        if (resetProgress != null) {
                            id = R.id.title
                            val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                            if (title != null) {
                                return FragmentMaterialForgotPasswordBinding(
                                    view as CoordinatorLayout, back, email, emailInput, resetButton, resetProgress, title
                                )
                            }
                        }
                    }
                }
            }
        }
        // Runs only when a lookup returned null; the id is always one of the ids assigned above.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * One shared reference to the binding's bind(View) method, so callers reuse it instead of
         * creating a new reference each time.
         */
        @JvmField
        val BINDER = FragmentBindingFunction(
            1, FragmentMaterialForgotPasswordBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/sportid/databinding/FragmentMaterialForgotPasswordBinding;", 0
        )
    }
}
