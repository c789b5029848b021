package gr

import androidx.viewpager.widget.ViewPager
import com.garnoro.close.ui.chat.ChatFragment
import kk.ChatOpenState

/**
 * The chat screen's pager (page 0 the info space, page 1 the chat): a newly selected page is kept
 * as the chat's selected tab and as the open chat's tab.
 */
class MainPagerPageChangeListener(private val fragment: ChatFragment) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        fragment.viewModel?.setSelectedTabPosition(position)
        ChatOpenState.set(fragment.context, fragment.chatId, position == 0)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
