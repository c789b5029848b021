package shareresult

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment
import nu.veldezo.event_core.feature.share_result.ShareResultPage

/**
 * Written new: the share screen's pages in ShareResultPage order (the tab bar indexes the enum by the
 * pager position): the result as text, then the selfie card.
 */
class ShareResultPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = ShareResultPage.values().size

    override fun createFragment(position: Int): Fragment = when (ShareResultPage.values()[position]) {
        ShareResultPage.Event -> ScreenSlideShareResultEventFragment()
        ShareResultPage.Selfie -> ScreenSlideShareResultSelfieFragment()
    }
}
