package app.chat2

import android.app.Application

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import app.coroutines.AnalyticsTracker as CacheStore

import app.event.model.DropdownItemWithIcon

import jv.v

import nu.veldezo.event_core.data.model.MessageVisibility

import app.repository.CheerMessageRepository
import repository.ParticipantRepository2

import ty.a0_2
import wy.l
import kotlinx.coroutines.flow.MutableStateFlow

// View model of the cheer-message screen for one participant.
class ConversationViewModel(savedStateHandle: SavedStateHandle, val application: Application, val participantsRepository: ParticipantRepository2, val messageRepository: CheerMessageRepository, val cacheStore: CacheStore) : ViewModel() {
    val participantId: Long
    val uiState: kotlinx.coroutines.flow.MutableStateFlow<ParticipantSendCheerMessageUiState>
    val uiStateFlow: wy.t0_2<ParticipantSendCheerMessageUiState>

    init {
        // participantId must be in the saved state or construction throws; any Number is accepted
        // and converted to Long.
        val tmp = savedStateHandle.get<Any>("participantId") ?: throw IllegalArgumentException("Required value was null.")
        participantId = (tmp as Number).toLong()
        // isMessageSending starts true and is only cleared by resetState.
        val initialState = ParticipantSendCheerMessageUiState(receiverName = "", message = "", sentMessageId = null, visibility = MessageVisibility.PUBLIC, visibilityDropdownItems = v.a, messageSuggestions = v.a, isMessageSent = false, isMessageSending = true)
        uiState = wy.o_2.c(initialState)
        uiStateFlow = wy.t0_2(this.uiState)
        // Both loaders start before the dropdown items are written; every writer uses the same
        // copy and compare loop, so completion order loses no field.
        a0_2.C(androidx.lifecycle.m1_2.k(this), null, null, ConversationLoader(this, null, 2), 3)
        a0_2.C(androidx.lifecycle.m1_2.k(this), null, null, ConversationLoader(this, null, 1), 3)
        val items = MessageVisibility.entries.map { entry ->
            val label = application.getString(entry.titleRes)
            DropdownItemWithIcon(label, entry.iconRes)
        }
        while (true) {
            val prev = this.uiState.value
            val next = prev.copy(visibilityDropdownItems = items)
            if (this.uiState.l(prev, next)) break
        }
    }

    /**
     * Clears only isMessageSending; message, visibility and sentMessageId stay as they are.
     */
    fun resetState() {
        while (true) {
            val prev = this.uiState.value
            val next = prev.copy(isMessageSending = false)
            if (this.uiState.l(prev, next)) return
        }
    }


    // Written new (the cheer-message screen's calls, declared nowhere in the sources).

    /** The typed message. */
    fun onMessageChanged(message: String) {
        while (true) {
            val prev = this.uiState.value
            if (this.uiState.l(prev, prev.copy(message = message))) return
        }
    }

    /** Who sees the message. */
    fun onVisibilityChanged(visibility: MessageVisibility) {
        while (true) {
            val prev = this.uiState.value
            if (this.uiState.l(prev, prev.copy(visibility = visibility))) return
        }
    }

    /** Sends the message (ConversationLoader kind 0: the repository sends it, sentMessageId gets its id). */
    fun addMessage() {
        a0_2.C(androidx.lifecycle.m1_2.k(this), null, null, ConversationLoader(this, null, 0), 3)
    }

    /** Sends the message being written (the send button's action). */
    fun sendMessage() = addMessage()

    /** Opens the settings dialog, or closes it when open (the settings action of the cheer screen). */
    fun toggleSettingSelection() {
        while (true) {
            val prev = this.uiState.value
            if (this.uiState.l(prev, prev.copy(isSettingsDialogVisible = !prev.isSettingsDialogVisible))) return
        }
    }

    /** Closes the settings dialog. */
    fun onDismissSettingsDialog() {
        while (true) {
            val prev = this.uiState.value
            if (this.uiState.l(prev, prev.copy(isSettingsDialogVisible = false))) return
        }
    }

    /** The cheer message screen's analytics (the injected tracker; ReceiverActionFunction kind 27 tracks the send). */
    val analytics: CacheStore get() = cacheStore
}
