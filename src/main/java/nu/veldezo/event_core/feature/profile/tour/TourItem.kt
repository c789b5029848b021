/*
 * Defines the three onboarding tour pages in display order, each pairing a drawable with a title
 * and a subtitle string; the order of the entries sets each page's ordinal, so FIRST is 0.
 */
package nu.veldezo.event_core.feature.profile.tour

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The resource annotations let lint flag a string passed where a drawable is expected, or the
 * reverse.
 */
enum class TourItem(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
) {
    FIRST(
        imageRes = R.drawable.tour_1,
        titleRes = R.string.tour_1_title,
        subtitleRes = R.string.tour_1_subtitle,
    ),
    SECOND(
        imageRes = R.drawable.tour_2_layer,
        titleRes = R.string.tour_2_title,
        subtitleRes = R.string.tour_2_subtitle,
    ),
    THIRD(
        imageRes = R.drawable.tour_3,
        titleRes = R.string.tour_3_title,
        subtitleRes = R.string.tour_3_subtitle,
    ),
}
