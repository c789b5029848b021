package app.pager

import androidx.viewpager.widget.ViewPager

/**
 * Written new from its callers (declared nowhere): a (kind, target) action on a page index. Kind 7 (the viewers'
 * paging selector) moves the ViewPager to the tapped page.
 */
class ViewPagerAction(val kind: Int, val target: Any?) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (kind) {
            7 -> (target as ViewPager).currentItem = index
        }
    }
}
