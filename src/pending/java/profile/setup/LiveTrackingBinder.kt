package profile.setup

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.davemorrissey.labs.subscaleview.R
import app.ui.binding.LiveTrackingBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventButton
import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * Binds the live-tracking step. description, image, subtitle and title must exist, but only
 * content and continueButton are kept.
 */
object LiveTrackingBinder : FunctionReferenceImpl(1, LiveTrackingBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileSetupLiveTrackingBinding;", 0), (View) -> LiveTrackingBinding {
    override fun invoke(getRoot: View): LiveTrackingBinding {
        var id: Int = R.id.content
        val content = ViewFinder.findChildViewById(id, getRoot) as ConstraintLayout?
        if (content != null) {
            id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.continueButton
            val continueButton = ViewFinder.findChildViewById(id, getRoot) as EventButton?
            if (continueButton != null) {
                id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.description
                if ((ViewFinder.findChildViewById(id, getRoot) as TextView?) != null) {
                    id = R.id.image
                    if ((ViewFinder.findChildViewById(id, getRoot) as ImageView?) != null) {
                        // The root is cast here, partway through the lookups. A root that is not a
                        // ScrollView throws ClassCastException before subtitle and title are
                        // checked.
                        val root: ScrollView = getRoot as ScrollView
                        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.subtitle
                        if ((ViewFinder.findChildViewById(id, getRoot) as TextView?) != null) {
                            id = R.id.title
                            if ((ViewFinder.findChildViewById(id, getRoot) as TextView?) != null) {
                                // The same ScrollView fills both the root and the last binding
                                // slot.
                                return LiveTrackingBinding(root, content, continueButton, root)
                            }
                        }
                    }
                }
            }
        }
        // id names whichever lookup returned null first.
        throw NullPointerException("Missing required view with ID: " + getRoot.resources.getResourceName(id))
    }
}
