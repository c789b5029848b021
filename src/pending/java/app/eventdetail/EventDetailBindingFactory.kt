package app.eventdetail

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentEventDetailBottomSheetBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventButton
import androidx.viewbinding.ViewBindings as ViewLookup

/**
 * Builds the bottom-sheet binding from an inflated layout, failing fast if any required child view
 * is absent.
 */
object EventDetailBindingFactory : (View) -> FragmentEventDetailBottomSheetBinding {
    /**
     * Lookups run in a fixed order, so when several views are missing only the first one in this
     * order is reported. The root must be a FrameLayout, otherwise the cast at the end throws
     * ClassCastException.
     */
    override fun invoke(rootView: View): FragmentEventDetailBottomSheetBinding {
        val id: Int = R.id.bullet
        val view = ViewLookup.findChildViewById(id, rootView) ?: missingId(rootView, id)
        val id2: Int = com.davemorrissey.labs.subscaleview.R.id.content
        // This view is only checked for presence and is not passed to the binding. A layout
        // without it still fails here.
        val viewById: View? = ViewLookup.findChildViewById(id2, rootView)
        if (viewById == null) {
            missingId(rootView, id2)
        }
        val id3: Int = R.id.date
        val view2 = ViewLookup.findChildViewById(id3, rootView) ?: missingId(rootView, id3)
        val id4: Int = R.id.description
        val view3 = ViewLookup.findChildViewById(id4, rootView) ?: missingId(rootView, id4)
        val id5: Int = R.id.favorite
        val view4 = ViewLookup.findChildViewById(id5, rootView) ?: missingId(rootView, id5)
        val id6: Int = R.id.flag
        val view5 = ViewLookup.findChildViewById(id6, rootView) ?: missingId(rootView, id6)
        val id7: Int = R.id.followingDivider
        val view6 = ViewLookup.findChildViewById(id7, rootView) ?: missingId(rootView, id7)
        val id8: Int = R.id.followingHeader
        val view7 = ViewLookup.findChildViewById(id8, rootView) ?: missingId(rootView, id8)
        val id9: Int = R.id.followingRecycler
        val view8 = ViewLookup.findChildViewById(id9, rootView) ?: missingId(rootView, id9)
        val id10: Int = R.id.footerButton
        val view9 = ViewLookup.findChildViewById(id10, rootView) ?: missingId(rootView, id10)
        val id11: Int = R.id.footerIcon
        val view10 = ViewLookup.findChildViewById(id11, rootView) ?: missingId(rootView, id11)
        val id12: Int = R.id.footerParticipantsAmount
        val view11 = ViewLookup.findChildViewById(id12, rootView) ?: missingId(rootView, id12)
        val id13: Int = R.id.footerText
        val view12 = ViewLookup.findChildViewById(id13, rootView) ?: missingId(rootView, id13)
        val id14: Int = R.id.footerTextStartBarrier
        // Like content, this view only has to exist. Its reference is dropped after the check.
        val viewById2: View? = ViewLookup.findChildViewById(id14, rootView)
        if (viewById2 == null) {
            missingId(rootView, id14)
        }
        val id15: Int = com.davemorrissey.labs.subscaleview.R.id.image
        val view13 = ViewLookup.findChildViewById(id15, rootView) ?: missingId(rootView, id15)
        val id16: Int = R.id.location
        val view14 = ViewLookup.findChildViewById(id16, rootView) ?: missingId(rootView, id16)
        val id17: Int = R.id.logo
        val view15 = ViewLookup.findChildViewById(id17, rootView) ?: missingId(rootView, id17)
        val id18: Int = R.id.logoGuideEnd
        // Required to exist, but its reference is discarded.
        val viewById3: View? = ViewLookup.findChildViewById(id18, rootView)
        if (viewById3 == null) {
            missingId(rootView, id18)
        }
        val id19: Int = R.id.mapCard
        // Required to exist, but its reference is discarded.
        val viewById4: View? = ViewLookup.findChildViewById(id19, rootView)
        if (viewById4 == null) {
            missingId(rootView, id19)
        }
        val id20: Int = R.id.mapContainer
        val view16 = ViewLookup.findChildViewById(id20, rootView) ?: missingId(rootView, id20)
        val id21: Int = R.id.mapHeader
        // Required to exist, but its reference is discarded.
        val viewById5: View? = ViewLookup.findChildViewById(id21, rootView)
        if (viewById5 == null) {
            missingId(rootView, id21)
        }
        val id22: Int = R.id.raceDivider
        val view17 = ViewLookup.findChildViewById(id22, rootView) ?: missingId(rootView, id22)
        val id23: Int = R.id.raceHeader
        val view18 = ViewLookup.findChildViewById(id23, rootView) ?: missingId(rootView, id23)
        val id24: Int = R.id.raceRecycler
        val view19 = ViewLookup.findChildViewById(id24, rootView) ?: missingId(rootView, id24)
        val id25: Int = R.id.readMore
        val view20 = ViewLookup.findChildViewById(id25, rootView) ?: missingId(rootView, id25)
        val id26: Int = R.id.registerButton
        val view21 = ViewLookup.findChildViewById(id26, rootView) ?: missingId(rootView, id26)
        val id27: Int = R.id.registerDivider
        val view22 = ViewLookup.findChildViewById(id27, rootView) ?: missingId(rootView, id27)
        val id28: Int = com.davemorrissey.labs.subscaleview.R.id.scrollView
        // Required to exist, but its reference is discarded.
        val viewById6: View? = ViewLookup.findChildViewById(id28, rootView)
        if (viewById6 == null) {
            missingId(rootView, id28)
        }
        val id29: Int = R.id.share
        val view23 = ViewLookup.findChildViewById(id29, rootView) ?: missingId(rootView, id29)
        val id30: Int = R.id.showOnMapButton
        val view24 = ViewLookup.findChildViewById(id30, rootView) ?: missingId(rootView, id30)
        val id31: Int = R.id.sportsContainer
        val view25 = ViewLookup.findChildViewById(id31, rootView) ?: missingId(rootView, id31)
        val id32: Int = R.id.sportsFlow
        val view26 = ViewLookup.findChildViewById(id32, rootView) ?: missingId(rootView, id32)
        val id33: Int = com.davemorrissey.labs.subscaleview.R.id.title
        val view27 = ViewLookup.findChildViewById(id33, rootView) ?: missingId(rootView, id33)
        val id34: Int = R.id.topDivider
        val view28 = ViewLookup.findChildViewById(id34, rootView) ?: missingId(rootView, id34)
        val id35: Int = R.id.websiteButton
        val view29 = ViewLookup.findChildViewById(id35, rootView) ?: missingId(rootView, id35)
        val id36: Int = R.id.websiteDivider
        val view30 = ViewLookup.findChildViewById(id36, rootView) ?: missingId(rootView, id36)
        // Every view is already known to be non-null at this point. A view of the wrong class
        // makes its cast throw ClassCastException rather than yield null. The argument order must
        // match the binding constructor, which is positional.
        return FragmentEventDetailBottomSheetBinding(
            rootView as FrameLayout,
            view,
            view2 as TextView?,
            view3 as TextView?,
            view4 as ImageView?,
            view5 as ImageView?,
            view6,
            view7 as TextView?,
            view8 as RecyclerView?,
            view9 as EventButton?,
            view10 as ImageView?,
            view11 as TextView?,
            view12 as TextView?,
            view13 as ImageView?,
            view14 as TextView?,
            view15 as ImageView?,
            view16 as FragmentContainerView?,
            view17,
            view18 as TextView?,
            view19 as RecyclerView?,
            view20 as TextView?,
            view21 as LinearLayout?,
            view22,
            view23 as ImageView?,
            view24 as TextView?,
            view25 as ConstraintLayout?,
            view26 as Flow?,
            view27 as TextView?,
            view28,
            view29 as LinearLayout?,
            view30
        )
    }

    /**
     * Returns Nothing, so callers can use it after an elvis operator. The message carries the
     * resource name to help identify the view that is absent from the layout.
     */
    private fun missingId(
      rootView: View,
      id: Int,
  ): Nothing = throw NullPointerException("Missing required view with ID: ${rootView.getResources().getResourceName(id)}")
}
