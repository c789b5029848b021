/*
 * Handles the ChatViewModel's single-argument results, with t choosing which kind of result obj
 * carries. Most branches merge the data into the view model's maps or fields keyed by message,
 * user or image id, then call publishState, publishUsers, publishImages or updateHeader to push
 * the result out. The chat-details branch runs one-time setup guarded by chatLoaded. That setup
 * registers ChatStateLambda(viewModel, 12) for show updates, which land in the default branch. The
 * survey branch also adds one answer source per new survey id.
 */
package app.chat.viewmodel

import app.compose.bridge.SwitchLambda
import app.coroutines.FunctionWrapper
import com.garnoro.close.model.ChatMessage
import app.data.entity.ChatUser
import com.garnoro.close.model.ImageMeta
import com.garnoro.close.model.QueueItem
import com.garnoro.close.model.Show
import app.data.error.ErrorType
import app.data.relation.ChatDetails
import app.data.relation.ChatMessagePurchasedItems
import app.data.relation.ChatShopProducts
import app.data.relation.ChatTimetableWithLinks
import com.garnoro.close.model.Survey
import app.data.result.ApiFailure
import app.data.result.LoadState

/**
 * Branches 0 to 11 are explicit, and any other value, such as 12, handles a Show.
 */
class ChatStateLambda(val viewModel: ChatViewModel, val t: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (this.t) {
            0 -> {
                val list = obj as List<ChatMessagePurchasedItems>?
                if (list != null) {
                    val destination = list.associate {
                        // Each entry needs at least one purchased item, because only index 0 is
                        // kept. With duplicate message ids, the last entry wins.
                        it.chatMessagePurchasedItemCollection.messageId to it.purchasedItems[0]
                    }
                    viewModel.purchasedItemCollections.putAll(destination)
                    viewModel.publishState()
                }
            }
            1 -> {
                val collection = obj as List<ChatShopProducts>?
                if (collection != null && collection.isNotEmpty()) {
                    val destination2 = collection.associate {
                        // Only the first product per message is kept, so each entry must have at
                        // least one.
                        it.chatMessageShopProduct.messageId to it.shopProductFullList[0]
                    }
                    viewModel.shopProducts.putAll(destination2)
                    viewModel.publishState()
                }
            }
            2 -> {
                val list2 = obj as List<Survey>?
                if (list2 != null) {
                    val destination3 = list2.associateBy { it.chatMessageSurvey.messageId }
                    viewModel.surveys.putAll(destination3)
                    viewModel.publishState()
                    val chatId = viewModel.chatId
                    val surveyIds = viewModel.surveyIds
                    // With no chatId yet, surveys are still stored and published, but their answer
                    // sources are not added. A later emission can still add them, since their ids
                    // were not recorded.
                    if (chatId != null) {
                        for (survey in list2) {
                            // Each survey's answers are observed only once
                            if (!surveyIds.contains(survey.chatMessageSurvey.surveyId)) {
                                surveyIds.add(survey.chatMessageSurvey.surveyId)
                                viewModel.surveyLiveData.addSource(
                                    viewModel.surveyService.getSurveyAnswers(chatId, survey.chatMessageSurvey.surveyId),
                                    FunctionWrapper(SwitchLambda(4, survey, viewModel), 12)
                                )
                            }
                        }
                    }
                }
            }
            3 -> {
                val collection3 = obj as List<ChatTimetableWithLinks>?
                if (collection3 != null && collection3.isNotEmpty()) {
                    val destination4 = collection3.associate {
                        // Keeps only the first timetable per message; each entry must have at
                        // least one.
                        it.chatMessageTimetable.messageId to it.timetableFullList[0]
                    }
                    viewModel.timetables.putAll(destination4)
                    viewModel.publishState()
                }
            }
            4 -> {
                val list3 = obj as List<ChatUser>?
                val users = viewModel.userMap
                if (list3 != null) {
                    // Merges into the existing map, so users missing from this list keep their old
                    // entries.
                    users.putAll(list3.associateBy { it.userId })
                    if (users.isNotEmpty()) {
                        // Requests a profile image for every user in the map, not just the newly
                        // received ones, on each emission.
                        for (user in users.values) {
                            viewModel.userService.loadProfileImage(user, viewModel.userSuccessCallback, viewModel.failureCallback)
                        }
                    }
                    viewModel.updateHeader()
                    viewModel.publishUsers()
                    viewModel.publishState()
                }
            }
            5 -> {
                // The cast is non-null, so this branch expects a list on every emission.
                val imageMetaList = obj as List<ImageMeta>
                val linkedHashMap = viewModel.infoMessageContentMap
                for (imageMeta in imageMetaList) {
                    viewModel.imageMetas.put(imageMeta.key, imageMeta)
                    // The same ImageMeta is attached to the message in both content maps that
                    // share its key id.
                    val messageContent = viewModel.contentMessageMap.get(imageMeta.key.id)
                    if (messageContent != null) {
                        messageContent.image = imageMeta
                    }
                    val messageContent2 = linkedHashMap.get(imageMeta.key.id)
                    if (messageContent2 != null) {
                        messageContent2.image = imageMeta
                    }
                }
                viewModel.updateInfo(false)
                // Rebuilds the info list from the info-message map and puts the header message
                // first before posting it.
                val mutableList = viewModel.groupCarouselMessagesUseCase.groupMessages(linkedHashMap.values).toMutableList()
                mutableList.add(0, viewModel.headerMessage)
                viewModel.liveData.i(mutableList)
            }
            6 -> {
                val imgMeta = obj as ImageMeta?
                if (imgMeta != null) {
                    viewModel.imageMetas.put(imgMeta.key, imgMeta)
                }
                // Differs from branch 7 only in publishing images instead of the full state.
                viewModel.publishImages()
            }
            7 -> {
                val imgMeta2 = obj as ImageMeta?
                if (imgMeta2 != null) {
                    viewModel.imageMetas.put(imgMeta2.key, imgMeta2)
                }
                viewModel.publishState()
            }
            8 -> {
                val loadState = obj as LoadState
                // A message-load failure also triggers a home-space fetch. The failure is still
                // forwarded below in every case.
                if (loadState is ApiFailure && loadState.errorType == ErrorType.GET_CHAT_MESSAGES_ERROR) {
                    val appUserService = viewModel.appUserService
                    val failureCallback = viewModel.failureCallback
                    SwitchLambda(28, appUserService, null).let { homeHandle ->
                        appUserService.userApiFacade.getHomeSpace(homeHandle, failureCallback)
                    }
                }
                viewModel.failureCallback.invoke(loadState)
            }
            9 -> {
                val chatDetails = obj as ChatDetails?
                val chatDetails2 = viewModel.chatDetails
                val imageFailure = viewModel.imageFailure
                // The previous chat is captured before the overwrite so its image ids can be
                // compared below.
                val previousChat = chatDetails2?.chat
                viewModel.chatDetails = chatDetails
                val chat = chatDetails?.chat
                // Cover, background, show observation and deeplink handling run only on the first
                // details emission, even if it has no chat or no showId.
                if (!viewModel.chatLoaded) {
                    viewModel.chatLoaded = true
                    val showId = chat?.showId
                    if (showId != null) {
                        viewModel.showService.loadCoverImage(showId, viewModel.coverSuccess, imageFailure)
                        viewModel.showService.loadBackgroundImage(showId, viewModel.backgroundSuccess, imageFailure)
                        viewModel.surveyLiveData.addSource(
                            viewModel.showService.observeShow(showId),
                            FunctionWrapper(ChatStateLambda(viewModel, 12), 12)
                        )
                    }
                    viewModel.onChatLoaded()
                    if (viewModel.isDeeplinkPending && chat != null) {
                        viewModel.chatService.handleDeeplink(chat)
                    }
                }
                viewModel.updateHeader()
                val chatImageId = chat?.chatImageId
                // Images are requested again when chatImageId has ids not yet in collectionIds, or
                // when the background or icon id changed. For example, a background change from
                // "a" to "b" qualifies. When the condition holds, all three ids present are
                // requested, not only the changed one.
                if ((chatImageId != null && !viewModel.collectionIds.containsAll(chatImageId))
                    || previousChat?.backgroundImageId != chat?.backgroundImageId
                    || previousChat?.iconImageId != chat?.iconImageId
                ) {
                    if (chatImageId != null) {
                        viewModel.requestImages(chatImageId)
                    }
                    val backgroundImageId = chat?.backgroundImageId
                    if (backgroundImageId != null) {
                        viewModel.requestImages(backgroundImageId)
                    }
                    val iconImageId = chat?.iconImageId
                    if (iconImageId != null) {
                        viewModel.requestImages(iconImageId)
                    }
                }
            }
            10 -> {
                val chatItem = obj as List<ChatMessage>
                // Messages present before but missing from the new list
                val removed = viewModel.storedChatMessages?.minus(chatItem) ?: emptyList()
                // Removed messages are posted before their content entries are dropped from both
                // maps.
                viewModel.removedMessagesLiveData.k(removed)
                for (message in removed) {
                    viewModel.contentMessageMap.remove(message.id)
                    viewModel.infoMessageContentMap.remove(message.id)
                }
                viewModel.storedChatMessages = chatItem
                viewModel.publishState()
            }
            11 -> {
                val collection5 = obj as List<QueueItem>?
                val previousIds = viewModel.queueItems?.map { it.uploadId }
                val currentIds = collection5?.map { it.uploadId }
                viewModel.queueItems = collection5
                // Republish only when the pending uploads changed
                if (previousIds != currentIds) {
                    viewModel.publishImages()
                }
            }
            else -> {
                // A null Show is stored as is, and the header and users still refresh.
                val show = obj as Show?
                viewModel.showDetails = show
                viewModel.updateHeader()
                viewModel.publishUsers()
            }
        }
    }
}
