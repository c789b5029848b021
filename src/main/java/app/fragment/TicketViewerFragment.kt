/*
 * Plays tickets in a full-screen pager and keeps it in step with a ticket view state from
 * TicketViewModel. onCreateView inflates the layout and binds it. onViewCreated sets the pager
 * margin and the close and info click handlers. onActivityCreated gets the view model, reads the
 * message and grouping arguments, and observes the state. Each time the state is emitted, the
 * pager gets a new adapter and jumps to the current ticket.
 */
package app.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base2.CloseFragment
import app.chat.sync.TicketViewModel
import app.viewbinding.KeypadBinding
import app.dispatch.CaptureResultListeners
import com.mylaps.eventapp.maratoncdmxtelcel.R
import javax.inject.Inject

class TicketViewerFragment: CloseFragment(){

    /**
     * Nothing is posted to this handler here, but onDestroyView clears all of its pending
     * callbacks and messages.
     */
    val handler = Handler()

    lateinit var viewModel: TicketViewModel

    var binding: KeypadBinding? = null

    /** The page listener the ticket list delivery (MultiLambda kind 9) keeps on the pager, so each delivery replaces it. */
    var pageListener: app.chat.sync.TicketItemPageListener? = null

    @Inject
    lateinit var chatRepository: CaptureResultListeners

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ticket_viewer, container, false)
        // Kept so the pager and the buttons can be reached after inflation.
        binding = KeypadBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null removes every pending callback and message on this handler, so none can run
        // against a destroyed view.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // get viewmodel
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(TicketViewModel::class.java)

        // get arguments
        arguments?.let {
            // Missing keys fall back to "" and 0L, and these values go to the view model
            // unchanged.
            val chatMessageUuid = it.getString("ARGS_CHAT_MESSAGE_UUID", "")
            val groupingId = it.getLong("ARGS_CHAT_ID", 0L)

            subscribeUi(viewModel)
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed,
            // and every emission rebuilds the pager.
            viewModel.getTicketViewState(chatMessageUuid, groupingId, getString(R.string.you))
                .observe(viewLifecycleOwner, Observer {
                    setupViewPager(it.ticketItems, it.currentTicketIdx)
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.ticketViewerViewPager.pageMargin = resources.getDimensionPixelOffset(R.dimen.fullscreen_ticket_pager_margin)
        // Both buttons use the same listener class and are told apart only by the second argument,
        // 0 or 1.
        binding!!.closeButton.setOnClickListener(app.chat.sync.PurchasesClickListener(this, 0))
        binding!!.infoButton.setOnClickListener(app.chat.sync.PurchasesClickListener(this, 1))
    }

    /**
     * A new adapter is built on every emission. If the view binding is already gone, nothing is
     * set. The index is applied after the adapter is attached, so it refers to the new items: with
     * three items and an index of 2, the third ticket shows.
     */
    private fun setupViewPager(items: MutableList<TicketItemUi>?, currentTicketIdx: Int){        val adapter = FullscreenTicketPagerAdapter(viewLifecycleOwner)
        binding?.let { binding ->
            adapter.setItems(items)
            binding.ticketViewerViewPager.adapter = adapter
            binding.ticketViewerViewPager.currentItem = currentTicketIdx
        }
    }

}
