package app.pager

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import tickets.TicketItem

/**
 * The ticket viewer's pager adapter (MultiLambda kind 9 builds one per delivered list): one page per ticket, the
 * ticket's artwork (its proof image when it has no artwork) fitted into the page. [maxPages] caps the page count
 * (-1: no cap); [fullScreen] pages fill the pager, others keep the image's own size.
 */
open class TicketPagerAdapter(@JvmField val maxPages: Int, @JvmField val fullScreen: Boolean) : PagerAdapter() {

    /** The tickets shown; call [notifyChanged] after replacing them. */
    var items: List<*> = emptyList<Any?>()

    fun notifyChanged() = notifyDataSetChanged()

    override fun getCount(): Int = if (maxPages < 0) items.size else minOf(maxPages, items.size)

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val ticket = items[position] as TicketItem
        val page = ImageView(container.context)
        val size = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        page.layoutParams = ViewGroup.LayoutParams(size, size)
        page.scaleType = ImageView.ScaleType.FIT_CENTER
        page.contentDescription = ticket.ticketText
        (ticket.artwork ?: ticket.proof)?.let { Glide.with(page).load(it.url).into(page) }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
