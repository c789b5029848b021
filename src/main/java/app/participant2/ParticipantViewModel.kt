package app.participant2

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.event.EventTheme
import app.logging.AppLog
import app.repository.EventRepository
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import app.repository.TimelineRepository
import app.util.readOnly
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.db.observeTimeline
import app.db.observeSplits
import nu.veldezo.event_core.data.model.SportSplits
import nu.veldezo.event_core.feature.share_result.ApiResult
import nu.veldezo.event_core.feature.share_result.ParticipantSelfie
import nu.veldezo.event_core.feature.share_result.Track
import nu.veldezo.event_core.feature.share_result.selfie

class ParticipantViewModel(
    savedStateHandle: SavedStateHandle,
    val application: Application,
    val profileRepository: ProfileRepository,
    val participantRepository: ParticipantRepository,
    val raceRepository: RaceRepository,
    eventRepository: EventRepository,
    timelineRepository: TimelineRepository
) : BaseViewModel() {

    /**
     * Opening this screen without a "participantId" argument throws IllegalStateException here,
     * before any repository is touched.
     */
    val participantId: Long = checkNotNull(savedStateHandle.get<Long>("participantId"))

    val participant = participantRepository.participantLiveData(participantId)

    private val _storyBitmap = MutableLiveData<Bitmap>()
    val storyBitmap: MutableLiveData<Bitmap> = _storyBitmap

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.readOnly()

    private val _isSharing = MutableLiveData<Boolean>()
    val isSharing: LiveData<Boolean> = _isSharing.readOnly()

    /**
     * Events are buffered until collected, and receiveAsFlow hands each event to a single
     * collector, not to every subscriber.
     */
    private val eventChannel = Channel<ShareEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    val race = participant.map { raceRepository.raceFor(it) }

    val event = EventTheme.currentEvent.map { eventId -> eventRepository.eventFor(eventId) }

    /**
     * Nothing is emitted past the default ShareState() until all four sources have produced a
     * value. Upstream collection survives 5 seconds after the last subscriber leaves, so a quick
     * resubscribe reuses it.
     */
    val uiState: StateFlow<ShareState> = combine(
        race.asFlow(),
        participantRepository.participantDao.observeSplits(participantId).map { splits -> splits.toSplitRows(application) },
        timelineRepository.timelineDao.observeTimeline().asFlow().map { timeline -> timeline.orEmpty() },
        participant.asFlow()
    ) { race, splits, timeline, participant ->
        ShareContent(race, splits, timeline, participant)
    }.map { content -> content.toShareState(application) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ShareState())

    private val refreshTrigger = MutableStateFlow(0)

    /** The page the share-result pager shows (app.listeners.PageChangeDispatcher kind 6 sets it). */
    val currentPage = MutableStateFlow(0)

    val refreshState = refreshTrigger.asStateFlow()

    init {
        // Runs once per ViewModel; fresh data reaches the screen through the participant LiveData
        // above.
        viewModelScope.launch { participantRepository.refreshParticipant(participantId) }
    }

    // Stretches the bitmap to the 1080x1920 story format
    fun formatBitmap(originalBitmap: Bitmap): Bitmap {
        val required = 1080 to 1920
        // Returns the same instance, not a copy, when the size already matches.
        if (originalBitmap.width == required.first && originalBitmap.height == required.second) return originalBitmap
        return try {
            val copy = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
            val output = Bitmap.createBitmap(required.first, required.second, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            // The x and y factors are independent, so aspect ratio is lost. 720x1280 scales 1.5
            // both ways; 1000x1000 scales 1.08 by 1.92.
            canvas.drawBitmap(copy, Matrix().apply { postScale(required.first / copy.width.toFloat(), required.second / copy.height.toFloat()) }, null)
            // The drawn copy is no longer needed once painted onto output.
            if (copy != originalBitmap) copy.recycle()
            AppLog.d("Formatted bitmap: original ${originalBitmap.width}x${originalBitmap.height} → ${output.width}x${output.height} (stretched to fill)")
            output
        } catch (e: Exception) {
            AppLog.e(e, "Error formatting bitmap to 1080x1920")
            try {
                Bitmap.createScaledBitmap(originalBitmap, required.first, required.second, true)
            } catch (e2: Exception) {
                AppLog.e(e2, "Fallback bitmap formatting also failed")
                // Last resort: the caller may get back a bitmap that is not 1080x1920.
                originalBitmap
            }
        }
    }

    /** [participant] under the name the share actions read it (SelfieLoadCoroutine, ShareResultClickListener). */
    val participantFlow get() = participant

    /** Set to true when the share shows the participant's splits: no participant yet, or the profile is someone else's. */
    val mutableSplits = MutableLiveData<Boolean>()

    /** Set to true when the share shows the event: the signed-in profile is this participant. */
    val mutableEvent = MutableLiveData<Boolean>()

    // Written new: what the share pages call (ScreenSlideShareResultEventFragment, ShareResultFragment).

    /** The result as text, built by [shareResultToText]: the participant's name, race and finish time. */
    private var resultText: String? = null

    /** Builds the result's text from the participant shown (nothing while none is loaded). */
    fun shareResultToText() {
        val current = participant.value ?: return
        resultText = listOfNotNull(current.fullName, current.race?.name, current.formatFinishTime(false)).joinToString(" · ")
    }

    /** Shares the result: the story image when one is made, else the text; the screen collects [eventFlow]. */
    fun shareResult() {
        viewModelScope.launch {
            val bitmap = storyBitmap.value
            if (bitmap != null) {
                // made for this share only (the selfie page makes it anew), so the text page's next share is its text
                _storyBitmap.value = null
                eventChannel.send(ShareEvent.Image(bitmap))
            } else {
                resultText?.let { eventChannel.send(ShareEvent.Text(it)) }
            }
        }
    }

    // Written new: what the share screen's other version reads (ShareResultFragment, its selfie page).

    /** The split rows of the share card (ShareResultCollector's mode 0). */
    suspend fun List<SportSplits>.toSplitRows(application: Application): List<Any> =
        collectShare(0, this) as List<Any>

    /** The share card's state from its content (ShareResultCollector's other mode). */
    suspend fun ShareContent.toShareState(application: Application): ShareState = collectShare(1, this) as ShareState

    private suspend fun collectShare(mode: Int, value: Any?): Any? {
        var result: Any? = null
        ShareResultCollector({ result = it }, this, mode).emit(value)
        return result
    }

    /** The course drawn on the share card: the participant's race's (a 404 when the race has none). */
    val track: LiveData<ApiResult<Track>> = participant.map { current ->
        val points = current?.race?.routePoints().orEmpty()
        if (points.isEmpty()) ApiResult.Error(404) else ApiResult.Success(Track(points))
    }

    /** Whether the result can be shared: once the participant is loaded, when they have finished. */
    val shareAvailable: LiveData<ApiResult<Boolean>> = participant.map { current ->
        if (current == null) ApiResult.Loading else ApiResult.Success(current.finishTime != null)
    }

    /** The share selfie's url, once made by [createSelfie]. */
    val selfie = MutableLiveData<ApiResult<String?>>()

    /** The state of the selfie card (Loading while [createSelfie] works). */
    val selfieState = MutableLiveData<ApiResult<String?>>()

    /** The state of a share in progress (Loading while the story image is made). */
    val shareProgress = MutableLiveData<ApiResult<Unit>>()

    /**
     * Makes the share selfie: [picture] (its url; else the participant's last one), [color] is the card colour and
     * [bitmap] the card's picture, which becomes the story image.
     */
    fun createSelfie(picture: String?, color: String?, bitmap: Bitmap?) {
        selfieState.value = ApiResult.Loading
        shareProgress.value = ApiResult.Loading
        bitmap?.let { _storyBitmap.value = formatBitmap(it) }
        val current = participant.value
        if (picture != null && current != null) ParticipantSelfie.byParticipant[current.id] = ParticipantSelfie(picture)
        val url = picture ?: current?.selfie?.original
        selfie.value = ApiResult.Success(url)
        selfieState.value = ApiResult.Success(url)
        shareProgress.value = ApiResult.Success(Unit)
    }
    /** The loading flag as SuspendTask's race refresh sets it (the same state as isLoading). */
    val loading: MutableLiveData<Boolean>
        get() = _isLoading
}
