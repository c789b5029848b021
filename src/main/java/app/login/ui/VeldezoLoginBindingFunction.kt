/*
 * Looks up seven required children of a login layout in fixed order and wraps them, with the root,
 * in a FragmentVeldezoLoginBinding. The order is back button, email, forgot-password and login
 * buttons, progress bar, password and title. Each lookup sits inside the previous one's null
 * check, so the first absent view stops the chain and i still holds its ID for the error. Email
 * and password are single VeldezoInput views with no separate edit text, unlike the material
 * layout.
 */
package app.login.ui

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.jvm.internal.Lambda
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.databinding.FragmentVeldezoLoginBinding
import androidx.viewbinding.ViewBindings

/**
 * Builds FragmentVeldezoLoginBinding from an inflated root; INSTANCE serves as the shared
 * one-argument bind reference.
 */
class VeldezoLoginBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Lambda<FragmentVeldezoLoginBinding>(arity), Function1<Any?, FragmentVeldezoLoginBinding> {
    
    override fun invoke(p1: Any?): FragmentVeldezoLoginBinding {
        // A non-View p1 throws ClassCastException before any lookup.
        val view = p1 as View
        var i = R.id.back
        val back = ViewBindings.findChildViewById<View>(view, i) as ImageButton?
        if (back != null) {
            i = R.id.email
            // Email and password are VeldezoInput components; a child of another type throws
            // ClassCastException, not the NullPointerException below.
            val email = ViewBindings.findChildViewById<View>(view, i) as VeldezoInput?
            if (email != null) {
                i = R.id.forgotPasswordButton
                // The forgot-password button is required even though nothing in this function uses
                // it beyond storing it in the binding.
                val forgotPasswordButton = ViewBindings.findChildViewById<View>(view, i) as MaterialButton?
                if (forgotPasswordButton != null) {
                    i = R.id.loginButton
                    val loginButton = ViewBindings.findChildViewById<View>(view, i) as MaterialButton?
                    if (loginButton != null) {
                        i = R.id.loginButtonProgress
                        // The progress bar and login button are both required because
                        // VeldezoLoginFormUpdater toggles their visibility against each other.
                        val loginButtonProgress = ViewBindings.findChildViewById<View>(view, i) as ProgressBar?
                        if (loginButtonProgress != null) {
                            i = R.id.password
                            val password = ViewBindings.findChildViewById<View>(view, i) as VeldezoInput?
                            if (password != null) {
                                i = R.id.title
                                val title = ViewBindings.findChildViewById<View>(view, i) as TextView?
                                if (title != null) {
                                    // Casting the root means a layout whose root is not a
                                    // CoordinatorLayout throws ClassCastException even when all
                                    // seven children are present.
                                    return FragmentVeldezoLoginBinding(
                                        view as CoordinatorLayout,
                                        back,
                                        email,
                                        forgotPasswordButton,
                                        loginButton,
                                        loginButtonProgress,
                                        password,
                                        title,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, a missing title leaves i at
        // R.id.title, so that resource name appears in the message.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    
    companion object {
        /**
         * JvmField makes INSTANCE a static field reachable from Java without going through the
         * companion.
         */
        @JvmField
        val INSTANCE = VeldezoLoginBindingFunction(
            arity = 1,
            owner = FragmentVeldezoLoginBinding::class.java,
            name = "bind",
            signature = "bind(Landroid/view/View;)Lnu/veldezo/sportid/databinding/FragmentVeldezoLoginBinding;",
            flags = 0,
        )
    }
}
