/*
 * Shows a chat's image and video messages together with its pending photo uploads in a swipeable
 * pager, with a paging strip and close, share and save controls. onViewCreated copies the fragment
 * arguments into a ChatSyncViewModel, builds an ImageViewerAdapter over messageContents, and adds
 * two DAO LiveData sources to the view model's imagesViewerObservable. The selected item is
 * identified by a chat message uuid or a queue item id, not by index. That identity is saved in
 * onSaveInstanceState, written back into the view model by onViewStateRestored (which runs after
 * onViewCreated), and matched against the list by selectCurrentMessage.
 */
package app.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.base.HandleHolder
import app.base2.CloseFragment
import app.chat.sync.ChatSyncViewModel
import app.chat.sync.ImageSourceCollector
import app.chat.sync.ImageViewerAdapter
import app.chat.sync.ImageViewerClickListener
import app.chat.sync.ImageViewerObserver
import app.chat.sync.ObserverAdapter
import app.chat.sync.PageChangeListener
import app.handle.ContextHandle
import app.pager.ViewPagerAction
import app.paging.PagingSelector
import app.viewbinding.ProfileBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.ui.model.ChatMessageContent
import com.garnoro.close.ui.model.MessageContent
import com.garnoro.close.ui.model.QueuedChatMessageContent

class ImageViewerFragment : CloseFragment() {

    /**
     * Assigned in onViewCreated; callbacks that use it go through ?. and do nothing while it is
     * null.
     */
    var viewModel: ChatSyncViewModel? = null
    var photoUri: Uri? = null
    /**
     * Index into messageContents of the shown page; null until selectCurrentMessage finds a match,
     * and onSaveInstanceState saves nothing while it is null.
     */
    var selectedPosition: Int? = null

    var adapter: ImageViewerAdapter? = null

    lateinit var pagingSelector: PagingSelector

    var binding: ProfileBinding? = null

    /**
     * The adapter is built on this same list instance, so changes to it are what the pager
     * displays and what selectCurrentMessage searches.
     */
    val messageContents: MutableList<MessageContent> = mutableListOf()
    val queuedItems: MutableList<QueuedChatMessageContent> = mutableListOf()

    val pageChangeListener = PageChangeListener(this, 0)

    /**
     * LiveData instances added to imagesViewerObservable, remembered so the view-scoped sources
     * can be removed when the view goes away.
     */
    private val addedSources: MutableList<LiveData<*>> = mutableListOf()

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so without this each recreated view would leave its
        // earlier sources still feeding the mediator.
        addedSources.forEach { viewModel?.imagesViewerObservable?.removeSource(it) }
        addedSources.clear()

        // Releases the destroyed view; any later binding!! call before the next onCreateView
        // throws.
        binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // For request code 1 the content at photoUri is deleted whatever resultCode is, and
            // the field is cleared so it is not deleted twice.
            1 -> {
                photoUri?.let {
                    context?.contentResolver?.delete(it, null, null)
                }
                photoUri = null
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Replaces the shared HandleHolder.instance every time a view is created.
        HandleHolder.instance = HandleHolder(19, ContextHandle(context, 1))

        val root = inflater.inflate(R.layout.fragment_image_viewer, container, false)
        binding = ProfileBinding.bind(root)
        return binding!!.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Exactly one key carries a real id: a chat message saves its uuid and -1, and a queued
        // item with id 42 saves a null string and 42.
        selectedPosition?.let { position ->
            messageContents[position].also {
                when(it) {
                    is ChatMessageContent -> {
                        outState.putString("SelectedChatMessageContent", it.chatMessage.uuid)
                        outState.putLong("SelectedQueuedChatMessageContent", -1L)
                    }
                    is QueuedChatMessageContent -> {
                        outState.putString("SelectedChatMessageContent", null)
                        outState.putLong("SelectedQueuedChatMessageContent", it.queueItem.id)
                    }
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The long key is written in both branches above, so its presence marks a bundle that
        // holds a saved selection.
        savedInstanceState?.takeIf { it.containsKey("SelectedQueuedChatMessageContent") }?.let {
            viewModel?.chatMessageUuid = it.getString("SelectedChatMessageContent")
            // -1 is the marker for "the selection was a chat message", so the queue id is cleared
            // in that case.
            if (it.getLong("SelectedQueuedChatMessageContent") != -1L) {
                viewModel?.queueItemId = it.getLong("SelectedQueuedChatMessageContent")
            } else {
                viewModel?.queueItemId = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Scoped to this fragment, so the same instance survives a configuration change.
        val viewModel = ViewModelProvider(this).get(ChatSyncViewModel::class.java)
        this.viewModel = viewModel
        viewModel.apply {
            // Bundle.getLong and getBoolean return 0 and false for absent keys, so queueItemId,
            // chatId and sticky are null only when there are no arguments at all.
            chatMessageUuid = arguments?.getString("ARGS_KEY_CHAT_MESSAGE_UUID")
            queueItemId = arguments?.getLong("ARGS_KEY_QUEUE_ITEM_ID")
            chatId = arguments?.getLong("ARGS_KEY_CHAT_ID")
            sticky = arguments?.getBoolean("ARGS_KEY_STICKY")
        }

        // pagingSelector is initialized only when both context and activity are present;
        // selectCurrentMessage uses it.
        context?.let { context ->
            activity?.let { activity ->
                pagingSelector = PagingSelector(activity, context)
            }
        }

        // Keeps two pages on each side of the current one alive.
        binding!!.imagesViewPager.offscreenPageLimit = 2

        context?.let {
            adapter = ImageViewerAdapter(this@ImageViewerFragment, messageContents, it)
            binding!!.imagesViewPager.adapter = adapter
            binding!!.imagesViewPager.setOnPageChangeListener(pageChangeListener)
        }

        binding!!.closeButton.setOnClickListener(ImageViewerClickListener(this@ImageViewerFragment, 0))
        binding!!.shareButton.setOnClickListener(ImageViewerClickListener(this@ImageViewerFragment, 1))
        binding!!.saveButton.setOnClickListener(ImageViewerClickListener(this@ImageViewerFragment, 2))
        binding!!.saveText.setOnClickListener(ImageViewerClickListener(this@ImageViewerFragment, 3))
        subscribeUi(viewModel)

        // Bound to viewLifecycleOwner so these observers stop when the view is destroyed.
        viewModel.imagesViewerObservable.observe(viewLifecycleOwner, ObserverAdapter(ImageViewerObserver(this, 0), 0))
        viewModel.statusObservable.observe(viewLifecycleOwner, ObserverAdapter(ImageViewerObserver(this, 1), 0))

        // Feeds the chat's images/videos and its pending photo uploads into the viewer
        this.viewModel?.let { viewModel ->
            val imagesViewerObservable = viewModel.imagesViewerObservable
            val chatId = viewModel.chatId
            val sticky = viewModel.sticky
            // By the Bundle defaults above, this holds whenever arguments exist, even if the chat
            // id key was never set (chatId would then be 0).
            if (chatId != null && sticky != null) {
                // Each source is recorded in addedSources while it is being added, so
                // onDestroyView can remove it.
                imagesViewerObservable.addSource(
                    viewModel.chatMessageService.chatMessageDao.getImageAndVideoMessages(chatId, sticky).also { addedSources.add(it) },
                    ObserverAdapter(ImageSourceCollector(viewModel, 2), 1)
                )
                imagesViewerObservable.addSource(
                    viewModel.queueService.queueItemDao.getPhotoQueueItems(chatId).also { addedSources.add(it) },
                    ObserverAdapter(ImageSourceCollector(viewModel, 3), 1)
                )
            }
        }
    }

    /**
     * Every displayed message hides the save and share controls. onDisplayed runs only for chat
     * messages, and view tracking runs only when both the view model and the inherited tracker are
     * present.
     */
    fun displayMessage(messageContent: MessageContent) {
        if (messageContent is ChatMessageContent) {
            messageContent.chatMessage.onDisplayed()
        }
        binding!!.saveButton.visibility = View.GONE
        binding!!.saveText.visibility = View.GONE
        binding!!.shareButton.visibility = View.GONE
        binding!!.shareText.visibility = View.GONE

        val viewModel = this.viewModel
        val tracker = this.tracker
        if (viewModel != null && tracker != null) {
            viewModel.trackMessageViewed(messageContent, tracker)
        }
    }

    /**
     * Binds the paging strip to the current list, then takes the first index whose uuid or queue
     * id matches the view model. For each index the uuid is tested before the queue id. If nothing
     * matches, selectedPosition keeps its old value.
     */
    fun selectCurrentMessage() {
        val viewPager = binding!!.imagesViewPager
        val imageSelectorScrollView = binding!!.imagePagingSelectorContainer
        messageContents.takeIf { it.isNotEmpty() }?.let {

            pagingSelector.bind(imageSelectorScrollView, it, ViewPagerAction(7, viewPager), 1)

            for (index in messageContents.indices) {
                if (viewModel?.chatMessageUuid != null && it[index] is ChatMessageContent && (it[index] as ChatMessageContent).chatMessage.uuid == viewModel?.chatMessageUuid) {
                    // The pager already shows index 0, so moving there is no page change; a first
                    // selection at 0 calls displayMessage directly.
                    if (selectedPosition == null && index == 0) {
                        displayMessage(it[index] as ChatMessageContent)
                    }
                    viewPager.setCurrentItem(index, false)
                    selectedPosition = index
                    pagingSelector.select(index)
                    break
                } else if (viewModel?.queueItemId != null && it[index] is QueuedChatMessageContent && (it[index] as QueuedChatMessageContent).queueItem.id == viewModel?.queueItemId) {
                    if (selectedPosition == null && index == 0) {
                        displayMessage(it[index])
                    }
                    viewPager.setCurrentItem(index, false)
                    selectedPosition = index
                    pagingSelector.select(index)
                    break
                }
            }
        }
    }

    /**
     * Returns the current grant state. When the permission is missing it requests it with code 99
     * and returns false, so the caller has to act again after the user answers. It also returns
     * false when there is no activity.
     */
    fun ensureStoragePermission() : Boolean {
        var hasStoragePermission = false
        activity?.let {
            val writeExternalStoragePermissionState = ContextCompat.checkSelfPermission(
                it, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            hasStoragePermission = writeExternalStoragePermissionState == PackageManager.PERMISSION_GRANTED
            if (!hasStoragePermission) {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    99
                )
            }
        }

        return hasStoragePermission
    }
}
