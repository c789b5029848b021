/*
 * Lists the actions offered on a cheer message, each with a title and an icon.
 */
package nu.veldezo.event_core.feature.mibenix.cheers

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Only VISIBILITY sets a checked-state title and only DELETE sets a color; otherwise these stay
 * null and Color.Unspecified.
 */
enum class CheerMessageAction(
    val titleRes: Int,
    val checkedTitleRes: Int? = null,
    @DrawableRes val icon: Int,
    val color: Color = Color.Unspecified,
) {
    VISIBILITY(
        titleRes = R.string.make_message_private,
        checkedTitleRes = R.string.make_message_public,
        icon = R.drawable.ic_lock,
    ),
    DELETE(
        titleRes = R.string.delete_message,
        icon = R.drawable.ic_trash,
        color = Color(0xFFDE350B),
    )
}
