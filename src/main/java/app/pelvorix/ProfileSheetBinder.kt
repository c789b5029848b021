/*
 * Builds the bottom-sheet view binding from an inflated root view, checking required child views
 * by id before constructing PelvoRixBinding. The companion holds one shared instance, made as a
 * function reference whose metadata names bind taking a View. invoke looks up the container, the
 * button, the description and the title in that order. id is updated before each lookup, so on the
 * first miss the thrown message names that view's resource.
 */
package app.pelvorix

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.ui.binding.PelvoRixBinding
import androidx.viewbinding.ViewBindings
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventButton

/**
 * Function reference to PelvoRixBinding.bind that can be passed wherever a View-to-binding
 * function is expected.
 */
class ProfileSheetBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<View, Any?> {
    companion object {
        /**
         * Arity 1 matches the single View parameter that invoke takes.
         */
        val binder: Function1<View, Any?> = ProfileSheetBinder(
            1,
            PelvoRixBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSelfieCreateProfileBottomSheetBinding;",
            0
        )
    }

    // Binds the bottom sheet views, failing with the id of the first missing one
    override fun invoke(p1: View): PelvoRixBinding {
        var id = R.id.container
        val container = ViewBindings.findChildViewById(p1, R.id.container) as LinearLayout?
        if (container != null) {
            id = R.id.createProfileButton
            val createProfileButton = ViewBindings.findChildViewById(p1, R.id.createProfileButton) as EventButton?
            if (createProfileButton != null) {
                id = R.id.description
                val description = ViewBindings.findChildViewById(p1, R.id.description) as TextView?
                if (description != null) {
                    id = com.davemorrissey.labs.subscaleview.R.id.title
                    // The title view must be present but is not passed into the binding.
                    if (ViewBindings.findChildViewById(p1, com.davemorrissey.labs.subscaleview.R.id.title) as TextView? != null) {
                        // The root itself is cast to NestedScrollView, so a root of another type
                        // throws ClassCastException here.
                        return PelvoRixBinding(p1 as NestedScrollView, container, createProfileButton, description)
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a full
        // package:type/name string for the message.
        val resourceName = p1.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
