/*
 * Runs one of fifteen short bodies chosen by arityflag, each casting functionrole and component to
 * the types that body needs. invoke takes a scope and completion, uses create to build a fresh
 * instance with the same arityflag, and then calls execute, which runs the chosen body straight
 * through without suspending. The bodies parse push JSON, hand a job over through a JobHolder,
 * post fragment results, reorder participants, call callbacks, and save, delete or fetch chats,
 * images and users. An instance must already hold the right arityflag, functionrole and component
 * before invoke, because create reads them.
 */
package app.messaging

import android.os.Bundle
import cache.CacheKey
import app.callbacks.LaunchBlock
import app.callbacks.UserFetchCallback
import app.chat.sync2.ChatMessageRepository as AutoSaveRepository
import app.chat.sync2.ChatMessageRepository
import app.chat.sync2.ImageService
import com.garnoro.close.model.Chat
import com.garnoro.close.model.PublicImage as ChatImageEntity
import com.garnoro.close.model.LocalChatState as ChatMessageCounter
import com.garnoro.close.model.User as ChatUser
import app.userstore.imageId
import functions.OneArgFunction as ChatEventHandler
import app.compare2.CompareWithUiState
import app.deferred.DeferredAction
import app.errors.ApiErrorHandler
import app.compose2.ComposeMessageUiState
import app.flow.StateFlowUtils
import app.handlers.MapHandler
import app.jobs.JobHolder
import app.logging.AppLog
import app.replay.ReplayViewModel
import app.userstore.UserStore
import app.usersync.UserSyncTask
import com.garnoro.close.model.transfer.ChatMessageUuid
import com.garnoro.close.model.transfer.HomeSpace
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.mibenix.message.ComposeMessageFragment
import nu.veldezo.event_core.feature.plus.compare.add_participants.CompareWithFragment
import nu.veldezo.event_core.feature.push.PushMessageService

// Several coroutine bodies share this class; arityflag selects which one runs.
class MessagingCoroutine(
  val arityflag: Int,
  var functionrole: Any?,
  val component: Any?,
  val completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

  // Used by the bodies that receive the coroutine scope in functionrole.
  constructor(component: Any?, completion: Continuation<*>?, arityflag: Int) :
    this(arityflag, null, component, completion)

  /**
   * Builds the instance that will run. Bodies 1 and 2 get the value argument, which is the scope
   * passed by invoke, as functionrole. Every other body copies this instance's functionrole and
   * component, and a mismatched type fails the cast here. Any arityflag outside 0–13 becomes 14.
   */
  fun create(value: Any?, completion: Continuation<*>): MessagingCoroutine = when (arityflag) {
    0 -> MessagingCoroutine(0, functionrole as PushMessageService, component as String, completion)
    1 -> MessagingCoroutine(component as JobHolder, completion, 1).also { it.functionrole = value }
    2 -> MessagingCoroutine(component as DeferredAction, completion, 2).also { it.functionrole = value }
    3 -> MessagingCoroutine(3, functionrole as ComposeMessageUiState, component as ComposeMessageFragment, completion)
    4 -> MessagingCoroutine(4, functionrole as CompareWithUiState, component as CompareWithFragment, completion)
    5 -> MessagingCoroutine(5, functionrole as ((HomeSpace) -> Unit)?, component as HomeSpace, completion)
    6 -> MessagingCoroutine(6, functionrole as ArrayList<*>, component as AutoSaveRepository, completion)
    7 -> MessagingCoroutine(7, functionrole as ImageService, component as CacheKey, completion)
    8 -> MessagingCoroutine(8, functionrole as (ArrayList<*>) -> Unit, component as ArrayList<*>, completion)
    9 -> MessagingCoroutine(9, functionrole as ChatEventHandler, component as Chat, completion)
    10 -> MessagingCoroutine(10, functionrole as ChatEventHandler, component as ChatImageEntity, completion)
    11 -> MessagingCoroutine(11, functionrole as List<*>, component as UserSyncTask, completion)
    12 -> MessagingCoroutine(12, functionrole as ChatMessageRepository, component as ChatMessageCounter, completion)
    13 -> MessagingCoroutine(13, functionrole as UserSyncTask, component as ChatUser, completion)
    else -> MessagingCoroutine(14, functionrole as MapHandler, component as HashMap<*, *>, completion)
  }

  /**
   * Runs the body on the copy made by create, so this instance's functionrole is never replaced by
   * the scope; the body's value is returned directly.
   */
  override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
    create(scope, completion).execute()

  @Suppress("UNCHECKED_CAST")
  fun execute(): Any? = when (arityflag) {
    0 -> {
        // A malformed payload yields null rather than an exception; nullSafe also turns a JSON
        // null into null.
        try {
            (functionrole as PushMessageService).moshi
                .adapter(LivePassing::class.java)
                .nullSafe()
                .fromJson(component as String)
        } catch (e: Exception) {
            // Cancellation is rethrown so it is not logged and swallowed as a parse failure.
            if (e is CancellationException) throw e
            AppLog.e(e, "Parsing of push message contents failed for class %s", LivePassing::class.java.name)
            null
        }
    }
    1 -> {
        // Here functionrole is the scope that invoke passed to create.
        val scope = functionrole as CoroutineScope
        val holder = component as JobHolder
        // Takes the previous job out of the holder, leaving the slot empty, and hands that job to
        // the launched block.
        val previousJob = holder.currentJob.getAndSet(null)
        val jobReference = holder.currentJob
        val job = scope.launch(
            block = LaunchBlock(27, previousJob, holder, null) as suspend CoroutineScope.() -> Unit
        )
        // Stores the new job only if the slot is still empty; if another job was stored after the
        // getAndSet, that job stays and this returns false.
        jobReference.compareAndSet(null, job)
    }
    2 -> {
        throw NullPointerException()
    }
    3 -> {
        val fragment = component as ComposeMessageFragment
        val uiState = functionrole as ComposeMessageUiState
        val sentMessageId = uiState.sentMessageId
        // With no sent message id, nothing is posted and the helper is not called.
        if (sentMessageId != null) {
            val args = Bundle().apply {
                putString("NEW_MESSAGE_ID", sentMessageId.toString())
            }
            // The same bundle is posted under both request keys, so listeners on either key
            // receive the new id.
            fragment.parentFragmentManager.setFragmentResult("request_last_message_added", args)
            fragment.parentFragmentManager.setFragmentResult("request_message_sent", args)
            fragment.lazyHelper.value._resultUpdate()
        }
        Unit
    }
    4 -> {
        val uiState = functionrole as CompareWithUiState
        // An empty selection leaves the view model and the screen untouched.
        if (uiState.addedParticipants.isNotEmpty()) {
            val fragment = component as CompareWithFragment
            // The view model's participantId decides who goes first.
            val replayViewModel: ReplayViewModel = fragment.participantsViewModelDelegate.value
            val currentParticipantId = replayViewModel.participantId

            // The current participant, when present, is placed first.
            val sortedParticipants = java.util.ArrayList<Participant>()
            // Example: added A, B, C with current id B gives B, A, C, and with no match the order
            // is kept. Only the first entry with the current id is placed in front; later entries
            // with that id are excluded by the filter below.
            val currentParticipant = uiState.addedParticipants.firstOrNull { it.id == currentParticipantId }

            if (currentParticipant != null) {
                sortedParticipants.add(currentParticipant)
                val others = java.util.ArrayList<Participant>()
                for (participant in uiState.addedParticipants) {
                    if (participant.id != currentParticipantId) {
                        others.add(participant)
                    }
                }
                sortedParticipants.addAll(others)
            } else {
                sortedParticipants.addAll(uiState.addedParticipants)
            }

            // The ordered list goes to timingLoops and its ids go to refreshTrigger, then the
            // screen is closed.
            replayViewModel.timingLoops.value = sortedParticipants
            StateFlowUtils.update(replayViewModel.refreshTrigger, sortedParticipants.map { it.id })

            fragment.componentHolder.value._resultClose()
        }
        Unit
    }
    5 -> {
        (functionrole as ((HomeSpace) -> Unit)?)?.invoke(component as HomeSpace)
        Unit
    }
    6 -> {
        val saveRepository = component as AutoSaveRepository
        // Uuids with no stored message are skipped.
        for (chatMessageUuid in functionrole as ArrayList<ChatMessageUuid>) {
            val message = saveRepository.chatMessageDao.findByUuid(chatMessageUuid.uuid)
            if (message != null) {
                AutoSaveRepository.trackMessageReceived(saveRepository, message)
            }
        }
        Unit
    }
    7 -> {
        val service = functionrole as ImageService
        val cacheKey = component as CacheKey
        service.deleteImage(cacheKey)
        Unit
    }
    8 -> {
        (functionrole as (ArrayList<*>) -> Unit).invoke(component as ArrayList<*>)
        Unit
    }
    9 -> {
        (functionrole as ChatEventHandler).invoke(component as Chat)
        Unit
    }
    10 -> {
        (functionrole as ChatEventHandler).invoke(component as ChatImageEntity)
        Unit
    }
    11 -> {
        val userIds = functionrole as List<Number>
        val sync = component as UserSyncTask
        for (id in userIds) {
            // Each Number is read as a Long, so a fractional value is truncated.
            val longId = id.toLong()
            // Only ids that are absent from the local store are requested, with one API call per
            // id.
            if ((sync.userStore as UserStore).findById(longId) == null) {
                val callback = UserFetchCallback(28, sync)
                val onError = ApiErrorHandler.userFetchError
                sync.userApiFacade.getUser(longId, callback, onError)
            }
        }
        Unit
    }
    12 -> {
        (functionrole as ChatMessageRepository).localChatStateDao.save(component as ChatMessageCounter)
        Unit
    }
    13 -> {
        // In this body functionrole is the sync task and component is the incoming user.
        val sync = functionrole as UserSyncTask
        val store = sync.userStore as UserStore
        val imageService = sync.imageService

        val user = component as ChatUser
        val id = user.id

        // Upserts the user: an equal stored copy leaves everything as it is, a different one is
        // updated, and a missing one is inserted.
        val localUser = store.findById(id)

        if (localUser != null) {
            if (localUser != user) {
                // Update
                val database = store.database
                database.assertNotSuspendingTransaction()
                // The write runs in an explicit transaction. endTransaction in finally ends it
                // even if the update throws, and without setTransactionSuccessful the change is
                // rolled back.
                database.beginTransaction()
                try {
                    store.updateAdapter.handle(user)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }

                // A changed image id drops the cached profile image and requests it again, so the
                // cache follows the new image id.
                if (localUser.imageId != user.imageId) {
                    val key = CacheKey("USER_PROFILE", id)
                    imageService.deleteImage(key)
                    imageService.requestImageIfMissing(key, null)
                }
            }
        } else {
            // Insert
            val database = store.database
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                store.insertAdapter.insert(user)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }

            // For a new user the profile image is only requested; nothing is deleted first.
            val key = CacheKey("USER_PROFILE", id)
            imageService.requestImageIfMissing(key, null)
        }

        Unit
    }
    else -> {
        (functionrole as MapHandler).invoke(component as HashMap<*, *>)
        Unit
    }
  }
}
