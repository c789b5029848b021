package app.timeline2

import android.view.View
import android.widget.TextView
import app.viewbinding.KeypadBinding
import app.viewbinding.ProfileBinding
import nu.veldezo.event_core.components.EventButton

// The names TimelineHeaderAdapter's bind gives the slots of its merged bindings (written from that
// adapter and the order in which its create step fills them).

/** item_header_counter (ProfileBinding variant 1): the title in fifthView. */
val ProfileBinding.stateView: TextView
    get() = fifthView as TextView

/** item_header_counter: the event's date in secondaryText. */
val ProfileBinding.detailText: TextView
    get() = secondaryText

/** item_header_counter: the bottom space in secondView, shown on the last row only. */
val ProfileBinding.imageView: View
    get() = secondView

/** item_header_button (KeypadBinding variant 8): the button in firstView. */
val KeypadBinding.buyButton: EventButton
    get() = firstView as EventButton

/** item_header_button: the bottom space in secondView, shown on the last row only. */
val KeypadBinding.priceText: View
    get() = secondView

/** item_header_button: the top space in thirdView, hidden for a transparent button. */
val KeypadBinding.quantityView: View
    get() = thirdView
