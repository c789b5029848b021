/*
 * Binds the start-number info bottom sheet to an inflated view, exposed as a one-argument function
 * reference through the shared BINDER instance. invoke looks up the container, description and
 * title children in that order. If all three exist, it builds the binding from the root
 * NestedScrollView and the first two. It stops at the first missing child and throws, naming that
 * child's resource.
 */
package ui.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import callbacks.Invokable
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.ui.binding.StartNumberInfoBottomSheetBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.viewbinding.ViewBindings

@Suppress("unused")
class StartNumberInfoBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Invokable {
    companion object {
        /**
         * Arity 1 matches invoke, which takes a single View.
         */
        @JvmField
        val BINDER = StartNumberInfoBinder(
            1,
            StartNumberInfoBottomSheetBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentStartNumberInfoBottomSheetBinding;",
            0,
        )
    }

    override fun invoke(p0: Any?): Any? {
        val view = p0 as View
        // Remembers the view that was looked up last, for the error message.
        var id = R.id.container
        val container = ViewBindings.findChildViewById(view, R.id.container) as LinearLayout?
        if (container != null) {
            id = R.id.description
            val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
            if (description != null) {
                id = com.davemorrissey.labs.subscaleview.R.id.title
                // The title is only checked for presence and is not passed to the binding; its id
                // comes from another library's R class.
                if (ViewBindings.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.title) as TextView? != null) {
                    // Casting the root throws ClassCastException unless the view is a
                    // NestedScrollView.
                    return StartNumberInfoBottomSheetBinding(view as NestedScrollView, container, description)
                }
            }
        }
        // id holds the first lookup that failed. For example, it is R.id.description when the
        // container exists but the description does not.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
