package app.compose2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.AnalyticsTracker
import app.event.model.DropdownItemWithIcon
import app.repository.CheerMessageRepository
import app.repository.ParticipantRepository2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.MessageVisibility

class ComposeMessageViewModel(
    savedStateHandle: SavedStateHandle,
    private val application: Application,
    val participantsRepository: ParticipantRepository2,
    val messageRepository: CheerMessageRepository,
    private val sessionStore: AnalyticsTracker,
) : ViewModel() {

    /**
     * Throws IllegalArgumentException when the saved state has no "participantId".
     */
    val participantId: Long = requireNotNull(savedStateHandle.get<Long>("participantId"))

    /**
     * Starts with PUBLIC visibility and no dropdown items. Init fills the items.
     */
    val _uiState = MutableStateFlow(
        ComposeMessageScreenUiState(
            receiverName = "",
            message = "",
            sentMessageId = null,
            visibility = MessageVisibility.PUBLIC,
            visibilityDropdownItems = emptyList(),
        )
    )
    val uiState = _uiState.asStateFlow()

    // True while a send is running, so a repeated send event is ignored until it completes.
    private var sending = false

    // Written new: the read-only state under the name MessageUpdateLambda reads.
    val readonlyUiState get() = uiState

    /** The screen's state under the name ComposeMessageFragment hands to its screen. */
    val state get() = uiState

    init {
        viewModelScope.launch(block = MessageUpdateLambda(this, null, 1))

        // Builds one dropdown item per MessageVisibility entry, in entry order, so a list index
        // maps to the entry at that index.
        _uiState.update { uiState ->
            uiState.copy(
                visibilityDropdownItems = MessageVisibility.entries.map {
                    DropdownItemWithIcon(
                        text = application.getString(it.titleRes),
                        resId = it.iconRes,
                    )
                }
            )
        }
    }

    /**
     * Written new: the screen's events (ComposeMessageFragment hands them here): the text and the
     * visibility update the state; send sends the message to the participant with the chosen visibility and keeps
     * the new message's id (the page then reports it and closes); back leaves the state as it is.
     */
    fun onEvent(event: app.compose2.ComposeMessageEvent) {
        when (event) {
            is app.compose2.ComposeMessageEvent.MessageChanged -> _uiState.update { it.copy(message = event.text) }
            is app.compose2.ComposeMessageEvent.VisibilityChanged -> _uiState.update { it.copy(visibility = event.visibility) }
            app.compose2.ComposeMessageEvent.Send -> if (!sending) {
                sending = true
                viewModelScope.launch {
                    try {
                        val current = _uiState.value
                        val id = messageRepository.sendMessage(participantId, current.message, current.visibility)
                        _uiState.update { it.copy(sentMessageId = id) }
                    } finally {
                        sending = false
                    }
                }
            }
            app.compose2.ComposeMessageEvent.Back -> Unit
        }
    }
}
