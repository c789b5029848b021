/*
 * Shows the purchased items of one message in a pager, along with user data, in a fragment laid
 * out like the image viewer. onViewCreated copies the message uuid and chat id from the arguments
 * into a PurchasesViewModel, attaches a PurchasedItemPagerAdapter and the close button, and
 * observes two mediator LiveData fields. It then feeds those fields from the purchased-item use
 * case and the user DAO. Callbacks posted to handler are dropped together with the binding when
 * the view is destroyed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base2.CloseFragment
import app.chat.sync.ObserverAdapter
import app.chat.sync.PageChangeListener
import app.chat.sync.PurchasedItemPagerAdapter
import app.chat.sync.PurchasesSourceCollector
import app.chat.sync.PurchasesViewModel
import app.chat.sync.PurchasesViewerObserver
import app.timeline.ClickHandler
import app.media.ImageType
import app.paging.PagingSelector
import app.viewbinding.ChatFragmentBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R

class PurchasesViewerFragment : CloseFragment() {

    var viewModel: PurchasesViewModel? = null

    var adapter: PurchasedItemPagerAdapter? = null

    var items: MutableList<Any?> = mutableListOf()

    var pendingPosition: Int? = null
    /**
     * Read from the arguments; getInt yields 0 for a missing key, so it is null only when there
     * are no arguments.
     */
    var startPosition: Int? = null

    var pagingSelector: PagingSelector? = null

    var binding: ChatFragmentBinding? = null

    val pageChangeListener = PageChangeListener(this, 1)

    /**
     * Any callback posted here may touch binding, which is why onDestroyView clears the queue
     * first.
     */
    val handler: Handler = Handler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_purchases_viewer, container, false)
        binding = ChatFragmentBinding.bind(root)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // A null token removes every pending callback and message, so none run after binding is
        // set to null.
        handler.removeCallbacksAndMessages(null)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val viewModel = ViewModelProvider(this).get(PurchasesViewModel::class.java)
        this.viewModel = viewModel
        viewModel.apply {
            messageUuid = arguments?.getString("ARGS_KEY_MESSAGE_UUID")
            // chatId becomes 0 rather than null if the key is missing but arguments exist.
            chatId = arguments?.getLong("ARGS_KEY_CHAT_ID")
        }

        startPosition = arguments?.getInt("ARGS_KEY_START_POSITION")

        context?.let { context ->
            activity?.let { activity ->
                pagingSelector = PagingSelector(activity, context)
            }
        }

        binding!!.purchasesViewPager.offscreenPageLimit = 2

        context?.let {
            adapter = PurchasedItemPagerAdapter(this@PurchasesViewerFragment, it)
            binding!!.purchasesViewPager.adapter = adapter
            binding!!.purchasesViewPager.addOnPageChangeListener(pageChangeListener)
        }

        binding!!.purchasesCloseButton.setOnClickListener(ClickHandler(1, this))
        subscribeUi(viewModel)

        // Observers follow the view lifecycle, while the mediators live in the view model.
        viewModel.purchasedItemsObservable.observe(viewLifecycleOwner, PurchasesViewerObserver(this, 0))
        viewModel.userObservable.observe(viewLifecycleOwner, PurchasesViewerObserver(this, 1))

        // Purchased items are loaded only when a message uuid was given, and only proof and
        // artwork images are requested.
        this.viewModel?.let { viewModel ->
            viewModel.messageUuid?.let { messageUuid ->
                val purchasedItems = viewModel.getPurchasedItemUseCase.getPurchasedItems(
                    messageUuid,
                    listOf(ImageType.PURCHASED_ITEM_PROOF, ImageType.PURCHASED_ITEM_ARTWORK)
                )
                viewModel.purchasedItemsObservable.addSource(purchasedItems, ObserverAdapter(PurchasesSourceCollector(viewModel, 0), 2))
            }
        }

        // The user source is added on every view creation, whatever the arguments hold.
        this.viewModel?.let { viewModel ->
            viewModel.userObservable.addSource(
                viewModel.userService.userDao.getUsers(),
                ObserverAdapter(PurchasesSourceCollector(viewModel, 1), 2)
            )
        }
    }
}
