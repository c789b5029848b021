/*
 * Pairs each message visibility with a title string, an icon drawable and a numeric type code: 0
 * for private and 1 for public.
 */
package nu.veldezo.event_core.data.model

import com.mylaps.eventapp.maratoncdmxtelcel.R

enum class MessageVisibility(
    val titleRes: Int,
    val iconRes: Int,
    val type: Int,
) {
    PRIVATE(R.string.profile_qr_private, R.drawable.ic_eye, 0),
    PUBLIC(R.string.profile_qr_public, R.drawable.ic_group, 1);

    companion object
}
