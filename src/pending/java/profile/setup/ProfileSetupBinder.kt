package profile.setup

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.rd.PageIndicatorView
import app.ui.binding.ProfileSetupBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * Binds the profile setup host layout. All five children are required and kept, and the root must
 * be a ConstraintLayout.
 */
object ProfileSetupBinder : FunctionReferenceImpl(1, ProfileSetupBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileSetupBinding;", 0), (View) -> ProfileSetupBinding {
    override fun invoke(getRoot: View): ProfileSetupBinding {
        // id tracks the current lookup, so the thrown message names the first missing view.
        var id: Int = R.id.back
        val back = ViewFinder.findChildViewById(id, getRoot) as EventActionButton?
        if (back != null) {
            id = R.id.pager
            val pager = ViewFinder.findChildViewById(id, getRoot) as ViewPager2?
            if (pager != null) {
                id = R.id.pagerIndicator
                val pagerIndicator = ViewFinder.findChildViewById(id, getRoot) as PageIndicatorView?
                if (pagerIndicator != null) {
                    // startNumberInfo is passed to the binding under the name eventActionButton.
                    id = R.id.startNumberInfo
                    val eventActionButton = ViewFinder.findChildViewById(id, getRoot) as EventActionButton?
                    if (eventActionButton != null) {
                        id = R.id.toolbar
                        val toolbar = ViewFinder.findChildViewById(id, getRoot) as FrameLayout?
                        if (toolbar != null) {
                            return ProfileSetupBinding(getRoot as ConstraintLayout, back, pager, pagerIndicator, eventActionButton, toolbar)
                        }
                    }
                }
            }
        }
        // Thrown for the first null lookup. The root is never cast in that case.
        throw NullPointerException("Missing required view with ID: " + getRoot.resources.getResourceName(id))
    }
}
