package wb

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * ViewPager's PagerAdapter under the name R8 gave it, with the R8 names of the methods a subclass
 * writes: [b] the page count, [e] whether a view is a page's object, [d] makes (or finds) a page.
 */
abstract class a_2 : PagerAdapter() {

    abstract fun b(): Int

    abstract fun e(view: View, obj: Any): Boolean

    abstract fun d(container: ViewGroup, position: Int): Any

    final override fun getCount(): Int = b()

    final override fun isViewFromObject(view: View, `object`: Any): Boolean = e(view, `object`)

    final override fun instantiateItem(container: ViewGroup, position: Int): Any = d(container, position)

    /** The pages are views the pager's layout holds, so nothing is removed. */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
}
