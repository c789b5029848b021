package app.dravero

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.keystore.TypedHolder
import app.keystore.isSubscriptionActive
import app.network.dataOrNull
import app.repository.ParticipantRepository
import app.repository.RaceRepository
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.event.EventTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.plus.race_recap.RecapStatus
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ParticipantState

class DraveRoViewModel(
    savedStateHandle: SavedStateHandle,
    val appContext: Context,
    val participantRepository: ParticipantRepository,
    private val raceRepository: RaceRepository,
    private val keystore: TypedHolder,
) : ViewModel() {
    /**
     * The participantId argument is required. If the entry is missing or null, this throws
     * IllegalArgumentException while the ViewModel is being created.
     */
    val participantId: Long = run {
        if (!savedStateHandle.contains("participantId")) {
            throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
        }
        savedStateHandle.get<Long>("participantId")
            ?: throw IllegalArgumentException("Argument \"participantId\" of type long does not support null values")
    }

    val backgroundVideoRes = R.raw.race_recap_background_video

    val mutableUiState = MutableStateFlow(
        DraveRoStatusUiState(
            loadingState = RecapLocked,
            title = R.string.race_recap_title_locked_title,
            subtitle = R.string.race_recap_title_locked_subtitle,
            participant = null,
            race = null,
            pace = null,
            player = null,
            draveRoState = DraveRoEmpty.first,
            hasTracxPlus = false,
            videoState = RecapEmptyState.INSTANCE,
            isMainButtonEnabled = false,
            navigationEvent = NavigationNone,
        )
    )
    val uiState = mutableUiState

    private var loadJob: Job? = null

    init {
        loadJob = viewModelScope.launch {
            loadDraveRo()
        }
    }

    /**
     * Sets RecapLoading first, then writes every loaded field in one update. If anything throws,
     * only loadingState changes, to ErrorState, and all other fields keep their values.
     */
    private suspend fun loadDraveRo() {
        mutableUiState.update { it.copy(loadingState = RecapLoading) }

        try {
            val participant = participantRepository.fetchParticipant(participantId = participantId).dataOrNull()
            val raceId = participant?.race?.id
            val race =
                raceId?.let { raceRepository.getRace(raceId = it) }
            val pace = participant?.estimateProgress()
            val hasTracxPlus = keystore.isSubscriptionActive()
            // A participant counts as completed only in state AFTER or FINISHED. A null
            // participant or a null state counts as not completed.
            val isCompleted =
                participant?.state?.equals(ParticipantState.AFTER) == true || participant?.state?.equals(
                    ParticipantState.FINISHED
                ) == true

            // The branch order matters. Without a subscription the locked texts apply even to a
            // finished race. A null participant gets the available texts.
            val (title, subtitle, draveRoState) = when {
                !hasTracxPlus -> {
                    Triple(
                        R.string.race_recap_title_locked_title,
                        R.string.race_recap_title_locked_subtitle,
                        DraveRoEmpty.second
                    )
                }

                participant == null || isCompleted -> {
                    Triple(
                        R.string.race_recap_title_available_title,
                        R.string.race_recap_title_available_subtitle,
                        DraveRoLoading.instance
                    )
                }

                else -> {
                    Triple(
                        R.string.race_recap_title_before_race_title,
                        R.string.race_recap_title_before_race_subtitle,
                        DraveRoEmpty.second
                    )
                }
            }

            // Without a subscription the button is always enabled. With one, it is enabled only
            // after completion.
            val isButtonEnabled = when {
                !hasTracxPlus -> true
                else -> isCompleted
            }

            // Videos are fetched only for subscribers whose race is completed. If no usable video
            // comes back, videoState falls back to RecapEmpty.
            val filePath = when {
                hasTracxPlus && isCompleted -> {
                    fetchVideoUrl()?.let {
                        RecapVideoReady(
                            videoId = it,
                            filePath = null,
                        )
                    }
                }

                else -> null
            }

            mutableUiState.update {
                it.copy(
                    loadingState = RecapLocked,
                    title = title,
                    subtitle = subtitle,
                    participant = participant,
                    race = race,
                    pace = pace?.formatted(),
                    draveRoState = draveRoState,
                    hasTracxPlus = hasTracxPlus,
                    videoState = filePath ?: RecapEmptyState.INSTANCE,
                    isMainButtonEnabled = isButtonEnabled,
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown error occurred"

            mutableUiState.update { it.copy(loadingState = ErrorState(message = errorMessage)) }
        }
    }

    /**
     * Only the first video is checked. It yields an id only when its render task reports
     * "completed" and it has a download URL. Any missing response or field returns null.
     */
    suspend fun fetchVideoUrl(): Long? {
        val videos =
            participantRepository.fetchParticipantDraveRoVideos(participantId = participantId).dataOrNull()?.data
                ?: return null
        if (videos.isEmpty()) return null

        val videoPage = videos.firstOrNull() ?: return null
        val renderTaskUrl = videoPage.renderTaskUrl ?: return null

        val task = participantRepository.fetchParticipantDraveRoVideoRenderTask(
            renderTaskUrl = renderTaskUrl,
        ).dataOrNull()
        return if (task?.status == "completed" && videoPage.videoDownloadUrl != null) {
            videoPage.videoDownloadUrl.parseVideoId()
        } else {
            null
        }
    }

    /**
     * For example, ".../videos/42" gives 42. A null input, or a last segment that is not a number,
     * gives null.
     */
    private fun String?.parseVideoId(): Long? = this?.substringAfterLast("/")?.toLongOrNull()

    override fun onCleared() {
        loadJob?.cancel(null)
        releasePlayer()
    }

    fun resetRecap() {
        mutableUiState.update { it.copy(navigationEvent = NavigationNone) }
    }

    /**
     * The player is released before the field is cleared. A second call releases nothing and only
     * sets null again.
     */
    fun releasePlayer() {
        val player = mutableUiState.value.player
        player?.release()
        mutableUiState.update { it.copy(player = null) }
    }

    /** The running recap video job; the recap actions cancel and clear it when the video is closed (FragmentActionLambda kind 18). */
    var videoJob: Job? = null

    /** Loads the recap again, as on creation (the retry action, FragmentActionLambda kind 17); a load still running is cancelled. */
    fun reload() {
        loadJob?.cancel(null)
        loadJob = viewModelScope.launch { loadDraveRo() }
    }

    /**
     * The recap status the status screen shows (DraveRoStatusFragment): the participant's state, whether its
     * recap video is ready, and the title and subtitle computed here (locked without Plus).
     */
    val state: LiveData<RecapStatus> = uiState.map { RecapStatus(it.participant?.state, it.videoState is RecapVideoReady, it.title, it.subtitle) }.asLiveData()

    /** The participant's event id as text (the results link's key); empty until the participant is loaded. */
    val eventUuid: Flow<String> = uiState.map { it.participant?.event?.id?.toString().orEmpty() }

    /** The event the status screen is about: the app's current event. */
    val event: Event?
        get() = EventTheme.currentEvent.value

    // Written new: the members the recap video player's loader reads (SuspendLambdaContinuation kind 27).

    /** The application context under the name the player loader reads it by. */
    val context: Context get() = appContext

    /** The recap video's player, held in the UI state (null until the loader builds one). */
    val player: ExoPlayer? get() = mutableUiState.value.player

    /** Whether the player starts as soon as it is ready. */
    var playWhenReady = true

    /** Where the player starts, in milliseconds. */
    var startPosition = 0L

    /** The video id at the end of a render url, or null (the recap video poll, MultiStateSuspendTask kind 1). */
    fun videoIdOf(url: String?): Long? = url.parseVideoId()

    // Written new: the actions the recap status screen of another version binds (app.lambda.LambdaDispatcher
    // kind 24); their compiled bodies are app.dispatch2.FragmentActionLambda's kinds 14, 16, 18 and 19.

    /** The main button: Plus users start the recap job, others get the upgrade prompt. */
    fun onMainButtonClicked() {
        app.dispatch2.FragmentActionLambda(0, this, DraveRoViewModel::class.java, "onMainButtonClicked", "onMainButtonClicked()V", 0, 14).invoke()
    }

    /** Builds the background video's player once. */
    fun initializePlayer() {
        app.dispatch2.FragmentActionLambda(0, this, DraveRoViewModel::class.java, "initializePlayer", "initializePlayer()V", 0, 16).invoke()
    }

    /** Cancels the running recap video job and returns the video state to idle. */
    fun cancelVideoRendering() {
        app.dispatch2.FragmentActionLambda(0, this, DraveRoViewModel::class.java, "cancelVideoRendering", "cancelVideoRendering()V", 0, 18).invoke()
    }

    /** Opens (or first downloads) the ready recap video to share it. */
    fun onShareVideoClick() {
        app.dispatch2.FragmentActionLambda(0, this, DraveRoViewModel::class.java, "onShareVideoClick", "onShareVideoClick()V", 0, 19).invoke()
    }
}
