/*
 * Binds the root view of the participant detail bottom sheet to its generated binding by looking
 * up each child view by id, in a fixed order, and throwing on the first id that is not found. The
 * class is also a one-argument function reference, so INSTANCE can be passed wherever a (View) ->
 * binding function is expected. invoke does the lookups and missingId builds the error. One shared
 * `id` variable holds the id being looked up, so the error names the id that failed.
 */
package participant.detail

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import com.davemorrissey.labs.subscaleview.R
import com.github.lzyzsd.circleprogress.DonutProgress
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.components.FilledToggle
import nu.veldezo.event_core.databinding.FragmentParticipantDetailBottomSheetBinding

// Binds the participant detail bottom sheet layout; fails on the first required view that is missing.
class ParticipantDetailBindingAdapter(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    (View) -> Any? {

    /**
     * Preconditions: rootView must itself be a FrameLayout, because of the cast at the end, and
     * each id below must resolve to a view of the cast type. A view found under an id but of
     * another type fails the `as` cast with a ClassCastException, not the missing-id error.
     */
    override fun invoke(rootView: View): FragmentParticipantDetailBottomSheetBinding {
        // Reassigned before every lookup, so when a check fails, missingId receives exactly the id
        // that was just searched.
        var id: Int
        // content is resolved through the imported library R class, as are image and scrollView.
        // The other ids come from the app package's R class.
        id = R.id.content
        // findChildViewById returns null when no child of rootView carries the id, which the
        // nullable cast keeps as null for the check below.
        val fragmentContainerView = ViewBindings.findChildViewById<View>(rootView, id) as FragmentContainerView?
        if (fragmentContainerView == null) {
            // Throwing here stops binding at the first absent view. Later ids are never looked up,
            // so one error names only one missing view.
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.elevationChart
        val composeView = ViewBindings.findChildViewById<View>(rootView, id) as ComposeView?
        if (composeView == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.mibenixCard
        val composeView2 = ViewBindings.findChildViewById<View>(rootView, id) as ComposeView?
        if (composeView2 == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.followState
        val eventProfileStateButton = ViewBindings.findChildViewById<View>(rootView, id) as EventProfileStateButton?
        if (eventProfileStateButton == null) {
            throw missingId(rootView, id)
        }
        id = R.id.image
        val imageView = ViewBindings.findChildViewById<View>(rootView, id) as ImageView?
        if (imageView == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.imageContainer
        val cardView = ViewBindings.findChildViewById<View>(rootView, id) as CardView?
        if (cardView == null) {
            throw missingId(rootView, id)
        }
        // initials and name are both TextViews, so only their ids tell them apart.
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.initials
        val textView = ViewBindings.findChildViewById<View>(rootView, id) as TextView?
        if (textView == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.map
        val fragmentContainerView2 = ViewBindings.findChildViewById<View>(rootView, id) as FragmentContainerView?
        if (fragmentContainerView2 == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.mapCard
        val cardView2 = ViewBindings.findChildViewById<View>(rootView, id) as CardView?
        if (cardView2 == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.mapLoader
        val progressBar = ViewBindings.findChildViewById<View>(rootView, id) as ProgressBar?
        if (progressBar == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.mapLoadingOverlay
        val frameLayout = ViewBindings.findChildViewById<View>(rootView, id) as FrameLayout?
        if (frameLayout == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.name
        val textView2 = ViewBindings.findChildViewById<View>(rootView, id) as TextView?
        if (textView2 == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.participantProgress
        val donutProgress = ViewBindings.findChildViewById<View>(rootView, id) as DonutProgress?
        if (donutProgress == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.participantStatus
        // Six ComposeViews are found in this method, this being the third. Their order in the
        // final constructor call matters, because swapping two of them still compiles.
        val composeView3 = ViewBindings.findChildViewById<View>(rootView, id) as ComposeView?
        if (composeView3 == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.draveRoBanner
        val composeView4 = ViewBindings.findChildViewById<View>(rootView, id) as ComposeView?
        if (composeView4 == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.recapVideoBanner
        val composeView5 = ViewBindings.findChildViewById<View>(rootView, id) as ComposeView?
        if (composeView5 == null) {
            throw missingId(rootView, id)
        }
        id = R.id.scrollView
        val nestedScrollView = ViewBindings.findChildViewById<View>(rootView, id) as NestedScrollView?
        if (nestedScrollView == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.shareButton
        val eventButton = ViewBindings.findChildViewById<View>(rootView, id) as EventButton?
        if (eventButton == null) {
            throw missingId(rootView, id)
        }
        // snackbar_anchor is cast to CoordinatorLayout. A plain layout under that id would fail
        // the cast.
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.snackbar_anchor
        val coordinatorLayout = ViewBindings.findChildViewById<View>(rootView, id) as CoordinatorLayout?
        if (coordinatorLayout == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.startNumber
        val textView3 = ViewBindings.findChildViewById<View>(rootView, id) as TextView?
        if (textView3 == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.startNumberCard
        val cardView3 = ViewBindings.findChildViewById<View>(rootView, id) as CardView?
        if (cardView3 == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.thisIsMeButton
        val eventButton2 = ViewBindings.findChildViewById<View>(rootView, id) as EventButton?
        if (eventButton2 == null) {
            throw missingId(rootView, id)
        }
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.topFollowButton
        val filledToggle = ViewBindings.findChildViewById<View>(rootView, id) as FilledToggle?
        if (filledToggle == null) {
            throw missingId(rootView, id)
        }
        // tryTracxPlus is the last lookup. Once it passes, every check has succeeded and the
        // binding can be built.
        id = com.mylaps.eventapp.maratoncdmxtelcel.R.id.tryTracxPlus
        val composeView6 = ViewBindings.findChildViewById<View>(rootView, id) as ComposeView?
        if (composeView6 == null) {
            throw missingId(rootView, id)
        }
        // Arguments are positional and must follow the binding constructor's parameter order. It
        // takes 21 child views after the root, and several share a type (six ComposeViews, three
        // TextViews, two EventButtons), so a misordered pair compiles but binds the wrong view.
        return FragmentParticipantDetailBottomSheetBinding(rootView as FrameLayout, fragmentContainerView, composeView, composeView2, eventProfileStateButton, imageView, textView, fragmentContainerView2, cardView2, frameLayout, textView2, donutProgress, composeView3, composeView4, composeView5, eventButton, coordinatorLayout, textView3, cardView3, eventButton2, filledToggle, composeView6)
    }

    /**
     * Returns the exception rather than throwing it, so each call site reads `throw
     * missingId(...)` and the compiler sees that branch as ending.
     */
    private fun missingId(view: View, id: Int): NullPointerException {
        // If the id is not known to the view's resources, getResourceName throws
        // Resources.NotFoundException, which then surfaces instead of the NullPointerException.
        val resourceName = view.resources.getResourceName(id)
        // The resource name has the form package:id/entry. A missing share button, for example,
        // gives a message ending in ":id/shareButton".
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val INSTANCE = ParticipantDetailBindingAdapter(
            1,
            FragmentParticipantDetailBottomSheetBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentParticipantDetailBottomSheetBinding;",
            0
        )
    }
}
