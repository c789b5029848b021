package pager

import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** ViewPager's PagerAdapter, whose pages are removed by [destroyItem] with the position first. */
abstract class PageAdapter : PagerAdapter() {

    abstract fun destroyItem(position: Int, parent: ViewGroup, `object`: Any)

    final override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        destroyItem(position, container, `object`)
    }
}
