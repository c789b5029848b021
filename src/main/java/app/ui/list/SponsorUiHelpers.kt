/*
 * Gathers two composable pieces and two view holder factories for the close-info, TracxPlus and
 * sponsor parts of a list. closeInfoButton wraps CloseInfoContent in a themed Surface.
 * tracxPlusBanner stacks the TracxPlus signup section and, when expanded, a video player. Each
 * factory inflates a layout into the parent without attaching it, builds a binding from the views
 * it finds and wraps that binding in a holder with the expanded flag and click callback. A missing
 * root or child view ends in a NullPointerException.
 */
package app.ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import app.compose.bridge.ColorUtils
import app.event.EventTheme
import app.overscroll.CloseInfoContent
import app.recap.TracxPlusCalls as TracxPlusContent
import app.theme.AppColors
import app.theme.keys.ThemeKeys
import app.timeline.LazyDefaults
import app.ui.binding.ListItemBinding
import app.ui.binding.SponsorListBinding
import androidx.viewbinding.ViewBindings
import app.ui.views.ViewInflater
import androidx.compose.ui.graphics.Color
import com.mylaps.eventapp.maratoncdmxtelcel.R
import androidx.compose.ui.Modifier as ComposeModifier

/**
 * UI helpers for close-info, TracxPlus and sponsor views and lists
 */
object SponsorUiHelpers {

    /**
     * The accent passed to CloseInfoContent is the event's primary color in light mode and
     * colorSwatch04 in dark mode; the Surface itself takes the theme background with 12dp corners.
     */
    @Composable
    fun closeInfoButton(
        modifier: ComposeModifier = ComposeModifier.Companion,
        onGetCloseInfoClicked: Function0<Unit>
    ) {
        val isDarkMode = ThemeKeys.LocalDarkTheme.current
        val color =
            if (!isDarkMode) ColorUtils.fromArgb(EventTheme.getPrimaryColor()) else Color(AppColors.colorSwatch04.toULong())

        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colors.background,
            content = {
                CloseInfoContent(onGetCloseInfoClicked, color)
            }
        )
    }

    @Composable
    fun tracxPlusBanner(
        player: ExoPlayer,
        expanded: Boolean,
        premium: Boolean,
        onUnlockTracxPlusClick: Function0<Any?>,
        onCompareTracxPlusClicked: Function0<Any?>,
        onDraveRoClick: Function0<Any?>,
    ) {
        Column(
            modifier = ComposeModifier.Companion,
        ) {
            // Main banner with select best/compare button
            val bannerModifier = ComposeModifier.Companion.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )

            // The signup section is always shown; the video player below is added only while
            // expanded is true, with the same 16dp by 8dp padding.
            TracxPlusContent.SignupSection(
                modifier = bannerModifier,
                isPremium = premium,
                onSignupClick = onUnlockTracxPlusClick,
                onCompareClick = onCompareTracxPlusClicked
            )

            // Video player (only when expanded)
            if (expanded) {
                val videoModifier = ComposeModifier.Companion.padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                )

                // These remember calls sit inside the expanded branch, so collapsing drops both
                // LazyDefaults instances and expanding again creates new ones.
                TracxPlusContent.VideoPlayer(
                    player = player,
                    modifier = videoModifier,
                    draveRoClick = onDraveRoClick,
                    onPlay = remember { LazyDefaults(3) },
                    onPause = remember { LazyDefaults(3) }
                )
            }
        }
    }

    /**
     * Create the holder for the horizontal scrolling sponsor list.
     * @param parent The parent view to inflate the layout in.
     * @return A [SponsorListViewHolder] containing the inflated binding for the sponsor list view.
     */
    fun createSponsorListHolder(
        parent: ViewGroup,
        expanded: Boolean,
        onItemClick: Function1<Any?, Unit>
    ): SponsorListViewHolder {
        // Passing false leaves the view unattached, as RecyclerView needs for item views. A null
        // result fails with the message rootView, and a root that is not a RecyclerView fails on
        // the cast.
        val view = ViewInflater.inflate(parent, R.layout.item_horizontal_sponsor_list, parent, false)
            ?: throw NullPointerException("rootView")
        val binding = SponsorListBinding(
            view as RecyclerView,
            1
        )
        return SponsorListViewHolder(binding, expanded, onItemClick)
    }

    /**
     * Create the holder for the full-width sponsor item in the timeline.
     * @param parent The parent view to inflate the layout in.
     * @return A [StateBoundViewHolder] containing the inflated binding for the timeline sponsor view.
     */
    fun createTimelineSponsorHolder(
        parent: ViewGroup,
        expanded: Boolean,
        onItemClick: Function1<Any?, Unit>
    ): StateBoundViewHolder {
        // id names the view being looked up at each step, so the exception at the end reports the
        // first missing one. For example, with card and image present but title absent, it names
        // the title resource. The card must exist but is not passed to the binding.
        val view = ViewInflater.inflate(parent, R.layout.item_timeline_sponsor_full_width, parent, false)
        // id of the view being looked up, reported when it is missing
        var id = R.id.card
        if (ViewBindings.findChildViewById(view, R.id.card) as CardView? != null) {
            id = com.davemorrissey.labs.subscaleview.R.id.image
            val image = ViewBindings.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.image) as ImageView?
            if (image != null) {
                id = com.davemorrissey.labs.subscaleview.R.id.title
                val title = ViewBindings.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.title) as TextView?
                if (title != null) {
                    id = R.id.titleDivider
                    val titleDivider = ViewBindings.findChildViewById<View>(view, R.id.titleDivider)
                    if (titleDivider != null) {
                        // All four lookups succeeded; the root is cast to ConstraintLayout for the
                        // binding.
                        val binding = ListItemBinding(view as ConstraintLayout, image, title, titleDivider, 3)
                        return StateBoundViewHolder(binding, expanded, onItemClick)
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
