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

/** The button row's title. */
val nu.veldezo.event_core.data.model.TimelineHeaderComponent.Button.text: String
    get() = buttonTitle

/** The counter row's target time. */
val nu.veldezo.event_core.data.model.TimelineHeaderComponent.Counter.date: java.time.ZonedDateTime
    get() = dateTime

/**
 * A header colour as a text or icon colour: the event's primary or secondary colour; transparent,
 * default or none give plain black.
 */
fun nu.veldezo.event_core.data.model.HeaderButtonColor.Companion.textColor(
    context: android.content.Context,
    color: nu.veldezo.event_core.data.model.HeaderButtonColor?,
): Int = when (color) {
    nu.veldezo.event_core.data.model.HeaderButtonColor.PRIMARY -> app.event.EventTheme.primaryColorInt
    nu.veldezo.event_core.data.model.HeaderButtonColor.SECONDARY -> app.event.EventTheme.secondaryColorInt
    else -> context.getColor(com.mylaps.eventapp.maratoncdmxtelcel.R.color.colorBlack)
}

/**
 * A header colour as a button background: the event's primary or secondary colour, clear for
 * transparent; default or none keep the button's own background (null).
 */
fun nu.veldezo.event_core.data.model.HeaderButtonColor.Companion.backgroundTintList(
    color: nu.veldezo.event_core.data.model.HeaderButtonColor?,
): android.content.res.ColorStateList? = when (color) {
    nu.veldezo.event_core.data.model.HeaderButtonColor.PRIMARY -> app.event.EventTheme.primaryColorStateList
    nu.veldezo.event_core.data.model.HeaderButtonColor.SECONDARY -> app.event.EventTheme.secondaryColorStateList
    nu.veldezo.event_core.data.model.HeaderButtonColor.TRANSPARENT ->
        android.content.res.ColorStateList.valueOf(android.graphics.Color.TRANSPARENT)
    else -> null
}
