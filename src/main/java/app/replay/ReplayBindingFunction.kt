/*
 * Builds FragmentJalmeLorBinding from the replay layout's root view by looking up each required
 * child in a fixed order, where each lookup runs only if the one before it succeeded. The variable
 * id always holds the id currently being looked up, so when the chain falls through, the first
 * missing view is the one named in the thrown exception. The root itself must be a ScrollView, and
 * it fills two slots of the binding.
 */
package app.replay

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentJalmeLorBinding
import app.ui.binding.PlayerControlsBinding
import androidx.viewbinding.ViewBindings as ViewLookup
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton

/**
 * As a (View) -> binding function object, it can be passed wherever a binder function is expected.
 */
object ReplayBindingFunction : (View) -> FragmentJalmeLorBinding {
    override fun invoke(viewP0: View): FragmentJalmeLorBinding {
        // Tracks the id of the view being looked up so a missing one can be reported
        var id = R.id.close
        val close = ViewLookup.findChildViewById(viewP0, R.id.close) as EventActionButton?
        if (close != null) {
            id = R.id.controls
            val controls = ViewLookup.findChildViewById<View>(viewP0, R.id.controls)
            if (controls != null) {
                // The controls child is an included layout, so it is wrapped in its own binding
                // class and not stored as a raw view.
                val playerControlsBindingBind = PlayerControlsBinding.bind(controls)
                id = R.id.fullScreenButton
                val fullScreenButton = ViewLookup.findChildViewById(viewP0, R.id.fullScreenButton) as MaterialButton?
                if (fullScreenButton != null) {
                    id = R.id.lineGraph
                    val lineGraph = ViewLookup.findChildViewById(viewP0, R.id.lineGraph) as ComposeView?
                    if (lineGraph != null) {
                        id = R.id.map
                        val map = ViewLookup.findChildViewById(viewP0, R.id.map) as FragmentContainerView?
                        if (map != null) {
                            id = R.id.mapCard
                            // The map card is only checked for presence; it is not passed into the
                            // binding.
                            if ((ViewLookup.findChildViewById(viewP0, R.id.mapCard) as CardView?) != null) {
                                id = R.id.participantRecycler
                                val participantRecycler = ViewLookup.findChildViewById(viewP0, R.id.participantRecycler) as RecyclerView?
                                if (participantRecycler != null) {
                                    // If the root is not a ScrollView, this cast throws a
                                    // ClassCastException instead of the NullPointerException
                                    // below.
                                    val scrollView = viewP0 as ScrollView
                                    id = R.id.toolbar
                                    // Like the map card, the toolbar is required to exist but is
                                    // not kept in the binding.
                                    if ((ViewLookup.findChildViewById(viewP0, R.id.toolbar) as LinearLayout?) != null) {
                                        // The same ScrollView is passed both as the root and as a
                                        // separate field.
                                        return FragmentJalmeLorBinding(
                                            scrollView,
                                            close,
                                            playerControlsBindingBind,
                                            fullScreenButton,
                                            lineGraph,
                                            map,
                                            participantRecycler,
                                            scrollView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if fullScreenButton is missing, id still equals R.id.fullScreenButton when
        // control reaches here, so that resource name appears in the message.
        val resourceName = viewP0.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
