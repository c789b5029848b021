/*
 * Reacts to the lists of the purchases viewer. For type 0, a non-null purchased item list is
 * stored as a copy on the fragment and pushed into the adapter. The page indicator is then set up,
 * the first item is reported as viewed once, and the pager jumps to the requested start page. Any
 * other type only rebinds the adapter's pages for a non-null result, so holder names follow the
 * current users.
 */
package app.chat.sync

import android.widget.HorizontalScrollView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import models.PurchasedItemEntry
import app.fragment.PurchasesViewerFragment

class PurchasedItemsObserver(val purchasesViewerFragment: PurchasesViewerFragment, val type: Int) : Observer<List<*>?> {
    override fun onChanged(result: List<*>?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val purchasedItems = result as List<PurchasedItemEntry>?
                if (purchasedItems != null) {
                    // The fragment keeps its own copy, while the adapter gets the list itself.
                    val itemsCopy = ArrayList<Any?>(purchasedItems)
                    purchasesViewerFragment.items = itemsCopy
                    purchasesViewerFragment.adapter?.let {
                        it.items = purchasedItems
                        it.notifyDataSetChanged()
                    }

                    val items = purchasesViewerFragment.items
                    // binding must be set whenever a non-null list arrives, or the !! throws.
                    val pageIndicator = purchasesViewerFragment.binding!!.viewPager as ViewPager
                    val horizontalScrollView = purchasesViewerFragment.binding!!.indicatorScroller as HorizontalScrollView

                    if (items.isNotEmpty()) {
                        // The indicator's callback moves the pager to the chosen position.
                        val onPageSelected = { position: Int -> pageIndicator.currentItem = position }
                        purchasesViewerFragment.pagingSelector?.setup(horizontalScrollView, items, onPageSelected, 0)
                    }

                    // pendingPosition is set to 0 before the other checks, so later lists skip
                    // this block even when tracking was not possible. Tracking also needs
                    // viewModel, chatId and messageUuid, and it runs on Dispatchers.Default rather
                    // than the calling thread.
                    if (purchasesViewerFragment.pendingPosition == null) {
                        val firstItem = purchasedItems.firstOrNull()
                        if (firstItem != null) {
                            purchasesViewerFragment.pendingPosition = 0
                            val viewModel = purchasesViewerFragment.viewModel
                            if (viewModel != null) {
                                val content = firstItem.item.details()
                                val chatId = viewModel.chatId
                                if (chatId != null) {
                                    val messageUuid = viewModel.messageUuid
                                    if (messageUuid != null) {
                                        val purchaseTracker = viewModel.purchaseTracker
                                        GlobalScope.launch(Dispatchers.Default) {
                                            purchaseTracker.trackPurchasedItemViewed(messageUuid, chatId, content)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    val startPosition = purchasesViewerFragment.startPosition
                    if (startPosition != null) {
                        // An out-of-range start position is ignored: 3 with two items does
                        // nothing. The jump is posted so it runs after this callback returns and
                        // the adapter change has reached the pager; false skips the scroll
                        // animation.
                        if (startPosition >= 0 && startPosition < purchasedItems.size) {
                            purchasesViewerFragment.handler.post {
                                (purchasesViewerFragment.binding!!.viewPager as ViewPager).setCurrentItem(startPosition, false)
                            }
                        }
                    }
                }

            }
            else -> {
                if (result != null) {
                    purchasesViewerFragment.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
