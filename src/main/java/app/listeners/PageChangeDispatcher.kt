/*
 * Routes ViewPager2 page events by the integer kind fixed at construction. Kinds 0 to 6 cast
 * target to one specific indicator, fragment or controller and act on it directly. Kind 7 treats
 * target as a list of callbacks and relays each event to all of them in list order. Because target
 * is untyped, pairing a kind with the wrong object throws ClassCastException at the first event.
 */
package app.listeners

import android.view.View
import app.ui.compose.PositionScroller
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.JalmeLorFullScreenFragment
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.selfie.SelfieFragment
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import yb.LoadingController
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import java.util.ConcurrentModificationException
import recycler.I0
import app.jalmelor.fullscreen.n

/**
 * A [OnPageChangeCallback] whose reaction depends on [kind]: it forwards page changes to [target],
 * or, for kind 7, dispatches them to every listener in the list held by [target].
 */
class PageChangeDispatcher(
    val kind: Int,
    val target: Any,
) : OnPageChangeCallback() {

    /**
     * Builds kind 7 with an empty list, so events reach no callback until some are added to
     * target.
     */
    constructor() : this(7, ArrayList<OnPageChangeCallback>(3))

    /**
     * Calls the given [command] with each [OnPageChangeCallback] in the list held by [target].
     */
    @Suppress("UNCHECKED_CAST")
    private fun executePageChanges(command: OnPageChangeCallback.() -> Unit) {
        try {
            for (listener in target as ArrayList<OnPageChangeCallback>) {
                listener.command()
            }
        } catch (e: ConcurrentModificationException) {
            // A list changed during the loop surfaces as ConcurrentModificationException, so
            // callbacks must not add or remove listeners while an event is being dispatched.
            throw IllegalStateException(
                "Adding and removing callbacks during dispatch to callbacks is not supported",
                e,
            )
        }
    }

    /**
     * Only kinds 0 and 7 react to scrolling; other kinds ignore it.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            0 -> (target as IndefinitePagerIndicator).a(positionOffset, position)
            7 -> executePageChanges { onPageScrolled(position, positionOffset, positionOffsetPixels) }
        }
    }

    /**
     * Any kind outside 0 to 6 falls to the list dispatch here, so target must then be a list of
     * callbacks.
     */
    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> (target as IndefinitePagerIndicator).c(position)
            1 -> {
                val fragment = target as JalmeLorFullScreenFragment
                fragment.binding.participantPagerContainer.visibility
            }
            // Kind 2 stores the page's overlay, then moves the list selection. For example, going
            // from page 1 to page 3 sets selectedPosition to 3 and calls e for 1 and then for 3,
            // while reselecting page 3 skips both calls.
            2 -> {
                val fragment = target as SelfieFragment
                fragment.viewModel.selectedOverlay =
                    fragment.overlayPagerAdapter.getItem(position)
                val adapter = fragment.overlayListAdapter
                val previous = adapter.selectedPosition
                if (position != previous) {
                    adapter.selectedPosition = position
                    adapter.e(previous)
                    adapter.e(position)
                }
                // The list is scrolled only when it has a layout manager.
                val layoutManager = fragment.binding.overlayList.layoutManager
                if (layoutManager != null) {
                    val scroller = PositionScroller(fragment.requireContext(), 0)
                    scroller.a = position
                    layoutManager.I0(scroller)
                }
            }
            3 -> {
                val fragment = target as AnonymousProfileFragment
                fragment.binding.pageIndicator.setSelection(position)
            }
            4 -> {
                val fragment = target as ProfileSetupFragment
                fragment.viewModel.setCurrentPage(position)
            }
            // Kind 5 calls update(false) for both selection and scroll-state events, ignoring the
            // position and the state.
            5 -> (target as LoadingController).update(false)
            6 -> {
                val fragment = target as ShareResultFragment
                // The second page view shows only at position 1, so position 0 or 2 hides it.
                fragment.binding.secondPageView.visibility = if (position != 1) View.GONE else View.VISIBLE
                fragment.viewModel.currentPage.n(null, position)
            }
            else -> executePageChanges { onPageSelected(position) }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            5 -> (target as LoadingController).update(false)
            7 -> executePageChanges { onPageScrollStateChanged(state) }
        }
    }
}
