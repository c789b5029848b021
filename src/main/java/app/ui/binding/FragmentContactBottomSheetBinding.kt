/*
 * Holds the views of the contact bottom sheet so callers reach each one through a typed property
 * instead of a lookup by id. The constructor takes the root scroll view followed by every child
 * view, and each property keeps the exact instance passed in. The getters at the bottom add second
 * names for eight of these views, and each one reads straight from the property it wraps.
 */
package app.ui.binding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import nu.veldezo.event_core.components.EventButton

/**
 * Binding of fragment_contact_bottom_sheet (ContactBottomSheetBinder builds it; the address header
 * is looked up but not kept).
 */
class FragmentContactBottomSheetBinding(
    private val rootView: NestedScrollView,
    val actionButton: EventButton,
    val container: FrameLayout,
    val content: LinearLayout,
    val countryInfo: TextView,
    val email: TextView,
    val emailContainer: RelativeLayout,
    val imageEmail: ImageView,
    val imagePhone: ImageView,
    val loader: ProgressBar,
    val organization: TextView,
    val phone: TextView,
    val phoneContainer: RelativeLayout,
    val postalcode: TextView,
    val socialContainer: LinearLayout,
    val socialHeader: TextView,
    val street: TextView,
    val text: TextView,
) : ViewBinding {
    /**
     * The return type is the NestedScrollView itself rather than View, so callers can use
     * scrolling methods without a cast.
     */
    override fun getRoot(): NestedScrollView = rootView

    // The names the contact observer (FragmentObserver kind 2) uses for the same views.
    val name: TextView get() = text
    /**
     * Each of these aliases is a getter with no field behind it, so both names always give back
     * the same view object; text set through name shows in text.
     */
    val addressName: TextView get() = organization
    /**
     * The names do not match the views they return: a value written through city lands in the
     * postalcode TextView, and country writes into countryInfo.
     */
    val city: TextView get() = postalcode
    val country: TextView get() = countryInfo
    val socialsHeader: TextView get() = socialHeader
    val socialsContainer: LinearLayout get() = socialContainer
    val websiteButton: EventButton get() = actionButton
    val loading: ProgressBar get() = loader
}
