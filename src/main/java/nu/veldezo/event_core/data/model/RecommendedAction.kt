package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes

/**
 * Written new: an action the profile screen recommends (a row with a label and an optional text, for example
 * connecting a start number); the screen reports the tapped one back.
 */
data class RecommendedAction(
    @StringRes val labelRes: Int,
    val text: String?,
)
