package app.login.ui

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
import nu.veldezo.sportid.databinding.FragmentMaterialLoginBinding
import androidx.viewbinding.ViewBindings

/**
 * Builds FragmentMaterialLoginBinding from an inflated root view; INSTANCE is the shared
 * one-argument bind reference.
 */
class MaterialLoginBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Lambda<FragmentMaterialLoginBinding>(arity), Function1<Any?, FragmentMaterialLoginBinding> {
    
    override fun invoke(p1: Any?): FragmentMaterialLoginBinding {
        val view = p1 as View
        // i always holds the ID being looked up, so a failure reports the first missing view.
        var i = R.id.back
        // Lookups run in binding order; a child of the wrong type throws ClassCastException
        // instead of the NullPointerException below.
        val back = ViewBindings.findChildViewById<View>(view, i) as ImageButton?
        if (back != null) {
            i = R.id.email
            val email = ViewBindings.findChildViewById<View>(view, i) as TextInputLayout?
            if (email != null) {
                i = R.id.emailInput
                val emailInput = ViewBindings.findChildViewById<View>(view, i) as TextInputEditText?
                if (emailInput != null) {
                    i = R.id.forgotPasswordButton
                    val forgotPasswordButton = ViewBindings.findChildViewById<View>(view, i) as MaterialButton?
                    if (forgotPasswordButton != null) {
                        i = R.id.loginButton
                        val loginButton = ViewBindings.findChildViewById<View>(view, i) as MaterialButton?
                        if (loginButton != null) {
                            i = R.id.loginButtonProgress
                            val loginButtonProgress = ViewBindings.findChildViewById<View>(view, i) as ProgressBar?
                            if (loginButtonProgress != null) {
                                i = R.id.password
                                val password = ViewBindings.findChildViewById<View>(view, i) as TextInputLayout?
                                if (password != null) {
                                    i = R.id.passwordInput
                                    val passwordInput = ViewBindings.findChildViewById<View>(view, i) as TextInputEditText?
                                    if (passwordInput != null) {
                                        i = R.id.title
                                        val title = ViewBindings.findChildViewById<View>(view, i) as TextView?
                                        if (title != null) {
                                            // The root must itself be a CoordinatorLayout;
                                            // otherwise this cast throws after every child was
                                            // found.
                                            return FragmentMaterialLoginBinding(
                                                view as CoordinatorLayout,
                                                back,
                                                email,
                                                emailInput,
                                                forgotPasswordButton,
                                                loginButton,
                                                loginButtonProgress,
                                                password,
                                                passwordInput,
                                                title,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name identifies the missing view
        // in the crash.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    
    companion object {
        @JvmField
        val INSTANCE = MaterialLoginBindingFunction(
            arity = 1,
            owner = FragmentMaterialLoginBinding::class.java,
            name = "bind",
            signature = "bind(Landroid/view/View;)Lnu/veldezo/sportid/databinding/FragmentMaterialLoginBinding;",
            flags = 0,
        )
    }
}
