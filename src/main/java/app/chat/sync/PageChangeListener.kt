package app.chat.sync

import app.fragment.ImageViewerFragment
import app.fragment.PurchasesViewerFragment
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener

/**
 * Written new from its callers (declared nowhere): the viewers' page listener, chosen by kind. Kind 0 (image viewer):
 * the selected page becomes the selection, is marked in the paging selector and is displayed. Kind 1 (purchases
 * viewer): the selected page is marked in the paging selector.
 */
class PageChangeListener(val fragment: Any, val kind: Int) : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                val viewer = fragment as ImageViewerFragment
                if (position !in viewer.messageContents.indices) return
                viewer.selectedPosition = position
                viewer.pagingSelector.select(position)
                viewer.displayMessage(viewer.messageContents[position])
            }
            else -> (fragment as PurchasesViewerFragment).pagingSelector?.select(position)
        }
    }
}
