// RecyclerView.LayoutManager members under the names R8 gave them, as the decompiled scroll tasks call them.
package recycler

import androidx.recyclerview.widget.RecyclerView

/** LayoutManager.startSmoothScroll(smoothScroller): starts the smooth scroller (to its target position). */
fun RecyclerView.LayoutManager.I0(smoothScroller: RecyclerView.SmoothScroller) = startSmoothScroll(smoothScroller)
