/*
 * Routes one argument, cast to the type its kind expects, into the explore screen. Kinds 0 and 5
 * to 10 push state into the layout: the unread indicator, the refresh spinner, adapter contents
 * and section visibility. Kinds 1 to 4 and the default react to taps by recording an analytics
 * event on the view model and then navigating or opening a URL. An argument of the wrong type for
 * the kind fails the cast with ClassCastException.
 */
package explore

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.EventTheme
import app.modules.ArticleBottomSheetAction
import app.ui.util.navigateSafely
import app.ui.util.openUrlFromFragment
import app.viewbinding.SocialLinkItemBinding
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.data.model.ButtonAction
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.explore.ExploreFragment

class ExploreClickHandler(
    private val fragment: ExploreFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // isInvisible keeps the indicator's space in the layout while it is hidden for false.
            0 -> { (p1 as Boolean).let { state ->
                fragment.binding.unreadIndicator.isInvisible = !state
            } }
            1 -> { (p1 as Race).let { race ->
                fragment.exploreViewModel.trackTimetableClicked(race.id, race.title)
                // The click is tracked before navigating, so it is recorded even if navigateSafely
                // does not move.
                fragment.navController.navigateSafely(ExploreTimetableAction(race.id))
            } }
            2 -> { (p1 as ListShortcut).let { shortcut ->
                if (shortcut.type == "direct_url") {
                    fragment.openUrlFromFragment(shortcut.url)
                } else {
                    // A null action means nothing is tracked and no navigation happens; types
                    // other than the four listed navigate without tracking.
                    shortcut.resolveAction()?.let { action ->
                        when (shortcut.type) {
                            "custom" -> fragment.exploreViewModel.trackShortcutCustom(
                                shortcut.id,
                                shortcut.title
                            )
                            "selfie" -> fragment.exploreViewModel.trackShortcutSelfie()
                            "program" -> fragment.exploreViewModel.trackShortcutProgram()
                            "contact" -> fragment.exploreViewModel.trackShortcutContact()
                        }

                        fragment.navController.navigateSafely(action)
                    }
                }
            } }
            3 -> { (p1 as ListUpdate.Featured).let { item ->
                fragment.exploreViewModel.trackFeaturedClicked()
                fragment.navController.navigateSafely(ArticleBottomSheetAction(item.id))
            } }
            4 -> { (p1 as EventActionButton).let { button ->
                fragment.exploreViewModel.trackFollowingButtonClicked()

                // Once tapped, the button is tinted and its click listener is replaced by
                // ExploreClickListener kind 1, so later taps are handled there.
                button.imageTintList = EventTheme.primaryColorStateList
                button.setOnClickListener(ExploreClickListener(fragment, 1))
            } }
            5 -> { (p1 as Boolean).let { state ->
                fragment.binding.swipeRefresh.setRefreshing(state)
            } }
            6 -> { (p1 as ExploreHeaderComponent).let { item ->
                fragment.headerAdapter.q(listOf(item))
            } }
            7 -> { (p1 as List<*>).let { items ->
                fragment.eventAdapter.q(items)
                // Header and card are shown or hidden together, both hidden for an empty list.
                fragment.binding.raceHeader.isVisible = items.isNotEmpty()
                fragment.binding.raceCard.isVisible = items.isNotEmpty()
            } }
            8 -> { (p1 as List<*>).let { items ->
                val count = items.count()

                // The current decoration is passed to e0 before a new one replaces the field, and
                // the new one is passed to h afterwards, so the field always holds the decoration
                // last given to h.
                fragment.paddingItemDecoration?.let { decoration ->
                    fragment.binding.cheerRecycler.e0(decoration)
                }

                // More than two items gives a horizontal grid with two rows and spacing kind 0,
                // e.g. 3 items; two or fewer gives one horizontal row with spacing kind 1.
                if (count > 2) {
                    fragment.binding.cheerRecycler.layoutManager =
                        GridLayoutManager(fragment.requireContext(), 2, RecyclerView.HORIZONTAL, false)
                    fragment.paddingItemDecoration =
                        ExploreSpacingDecoration(fragment, 0)
                } else {
                    fragment.binding.cheerRecycler.layoutManager =
                        LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
                    fragment.paddingItemDecoration =
                        ExploreSpacingDecoration(fragment, 1)
                }

                fragment.paddingItemDecoration?.let { decoration ->
                    fragment.binding.cheerRecycler.h(decoration)
                }

                fragment.cheerAdapter.q(items)

                fragment.binding.cheerRecycler.isVisible = items.isNotEmpty()
                fragment.binding.cheerHeader.isVisible = items.isNotEmpty()
            } }
            9 -> { (p1 as List<*>).let { items ->
                fragment.galleryAdapter.q(items)
                fragment.binding.featuredRecycler.isVisible = items.isNotEmpty()
                fragment.binding.featuredHeader.isVisible = items.isNotEmpty()
            } }
            10 -> { (p1 as ContactInfo?).let { info ->
                fragment.binding.socialContainer.removeAllViews()
                val socialLinks = info?.socialLinks
                socialLinks?.forEachIndexed { index, link ->
                    val itemBinding = SocialLinkItemBinding.inflate(
                        fragment.layoutInflater,
                        fragment.binding.socialContainer
                    )
                    val icon = itemBinding.icon as ImageView
                    // A link without an icon falls back to GENERAL_SOCIAL.
                    icon.setImageResource((link.icon ?: Icon.GENERAL_SOCIAL).imageRes)
                    icon.imageTintList = EventTheme.primaryColorStateList
                    (itemBinding.title as TextView).text = link.name
                    // Every row but the last shows a divider, e.g. with 3 links only indices 0 and
                    // 1 do.
                    itemBinding.divider.isVisible = index != socialLinks.lastIndex
                    (itemBinding.container as RelativeLayout).setOnClickListener {
                        fragment.openUrlFromFragment(link.url)
                    }
                }

                // A null info or an empty or null link list hides both header and card, leaving
                // the container empty.
                fragment.binding.socialHeader.isVisible = !info?.socialLinks.isNullOrEmpty()
                fragment.binding.socialCard.isVisible = !info?.socialLinks.isNullOrEmpty()
            } }
            else -> { (p1 as ExploreHeaderComponent).let { item ->
                val clickEvent = item.action
                // Only LIVE_TRACKING is tracked; other actions and a null action track nothing.
                when (clickEvent) {
                    ButtonAction.LIVE_TRACKING -> fragment.exploreViewModel.trackLiveTrackingClicked()
                    else -> {}
                }

                // With no action or no directions the item's URL is opened instead of navigating.
                if (clickEvent?.getDirections() != null) {
                    fragment.navController.navigateSafely(clickEvent.getDirections()!!)
                } else {
                    fragment.openUrlFromFragment(item.url)
                }
            } }
        }
    }
}
