/*
 * Lists the actions offered for a selfie, each pairing an icon drawable with a title string so one
 * row can show it.
 */
package nu.veldezo.event_core.feature.selfie_action

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mylaps.eventapp.maratoncdmxtelcel.R

enum class SelfieAction(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
) {
    /**
     * Declaration order sets the order values() returns, so reordering entries reorders any list
     * built from it.
     */
    SHARE(
        iconRes = R.drawable.ic_participants,
        titleRes = R.string.selfie_action_share,
    ),
    REMOVE(
        iconRes = R.drawable.ic_trash,
        titleRes = R.string.selfie_action_remove,
    ),
    NEW(
        iconRes = R.drawable.ic_camera,
        titleRes = R.string.selfie_action_new_selfie,
    ),
}
