/*
 * Binds the start number setup screen. It finds the connect button, content, skip button, the
 * included start number layout, the subtitle and the title under the root, then builds a
 * StartNumberBinding. The included layout is bound on its own through ParticipantItemBinding
 * before the chain goes on. The first missing view throws with its id.
 */
package profile.setup

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.ui.binding.StartNumberBinding
import itembinding.ParticipantItemBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventButton
import androidx.viewbinding.ViewBindings as ViewFinder

object StartNumberBinder : FunctionReferenceImpl(1, StartNumberBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileSetupStartNumberBinding;", 0), (View) -> Any? {
    override fun invoke(getRoot: View): StartNumberBinding {
        // The ids come from both the app's R class and the subsampling scale view library's R
        // class. id always holds the id of the latest lookup for the error message.
        var id: Int = R.id.connectButton
        val connectButton = ViewFinder.findChildViewById(getRoot, id) as EventButton?
        if (connectButton != null) {
            id = com.davemorrissey.labs.subscaleview.R.id.content
            val content = ViewFinder.findChildViewById(getRoot, id) as ConstraintLayout?
            if (content != null) {
                // The root is cast before the skip button lookup, so a root that is not a
                // ScrollView throws ClassCastException before any later missing view can be
                // reported. The same root fills two binding arguments.
                val root: ScrollView = getRoot as ScrollView
                id = R.id.skipButton
                val skipButton = ViewFinder.findChildViewById(getRoot, id) as EventButton?
                if (skipButton != null) {
                    id = R.id.startNumberLayout
                    val view = ViewFinder.findChildViewById<View>(getRoot, id)
                    if (view != null) {
                        // The included layout is bound from the view found here, so its children
                        // are looked up inside it rather than under the root.
                        val startNumberLayout: ParticipantItemBinding = ParticipantItemBinding.bind(view)
                        id = R.id.subtitle
                        // The subtitle is required but not passed to the binding.
                        if ((ViewFinder.findChildViewById(getRoot, id) as TextView?) != null) {
                            id = com.davemorrissey.labs.subscaleview.R.id.title
                            val title = ViewFinder.findChildViewById(getRoot, id) as TextView?
                            if (title != null) {
                                return StartNumberBinding(root, connectButton, content, root, skipButton, startNumberLayout, title)
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup in the chain returned null.
        throw NullPointerException("Missing required view with ID: " + getRoot.resources.getResourceName(id))
    }
}
