package app.filter

import android.view.View
import app.viewbinding.KeypadBinding

// The name FilterAdapter's button row (KeypadBinding variant 7) gives its first view. An extension, not a
// member of the binding, so that each list reads the slot under its own type (the timeline header's rows
// read it as an EventButton, the selfie actions as an ImageView).

/** item_filter_button: the row's button in firstView. */
val KeypadBinding.buyButton: View
    get() = firstView
