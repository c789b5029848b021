package app.selfie

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.text.selection.s0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.coroutines.AnalyticsTracker
import app.coroutines.SuspendLambdaContinuation
import app.imageload.ImageRequestBuilder
import app.imageloader.ImageLoaderProvider
import app.imageloader.toBitmap
import app.util9.mapToLiveDataAlt
import app.media.AppUtils.Companion.combineTwoLiveData
import app.repository.ParticipantRepository
import app.repository.SelfieRepository
import app.ui.util.padToSquare1024
import app.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.eventdetail.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SelfieOverlay

class SelfieViewModel(val selfieRepository: SelfieRepository, val participantsRepository: ParticipantRepository, val eventTracker: AnalyticsTracker) : BaseViewModel() {
    /** The selfie repository under the name the selfie upload task reads it by. */
    val repository: SelfieRepository get() = selfieRepository

    val capturedBitmap = MutableLiveData<Bitmap?>()
    /**
     * Same LiveData instance as capturedBitmap, so a value set through either is seen by both.
     */
    val displayedBitmap = capturedBitmap
    val uriSource = MutableLiveData<Uri?>()
    val uriLiveData = mapToLiveDataAlt(uriSource)
    val shareUri = MutableLiveData<Uri?>()
    val shareUriLiveData = mapToLiveDataAlt(shareUri)
    var selectedOverlay: SelfieOverlay? = null
    var selectedUri: Uri? = null
    val participantIdSource = MutableLiveData<Long?>()
    /**
     * switchMap drops the previous participant source and observes a new one for each id.
     */
    val participantLiveData = participantIdSource.switchMap(SelfieUriCallback(this, 0) as (Long?) -> LiveData<Participant?>)
    var initialized = true
    val overlayLiveSource = MutableLiveData<List<SelfieOverlay>>()
    val overlayMediator = combineTwoLiveData(overlayLiveSource, participantLiveData)
    val loadingSource = MutableLiveData<Boolean>()
    val loadingLiveData = mapToLiveDataAlt(loadingSource)
    val captureInProgress = MutableLiveData(false)
    val captureInProgressLive = captureInProgress

    init {
        viewModelScope.launch(block = SuspendLambdaContinuation(this, null, 16))
    }

    /**
     * selectedUri takes priority. With no Uri and a null bitmap, nothing happens and action is
     * never called.
     */
    fun shareBitmap(bitmap: Bitmap?, action: (Uri) -> Any?) {
        val uri = selectedUri
        if (uri != null) {
            action.invoke(uri)
        } else if (bitmap != null) {
            // The bitmap work runs on Dispatchers.IO, not the main thread.
            viewModelScope.launch(
                Dispatchers.IO,
                block = s0_2(this, bitmap, action, null, 24)
            )
        }
    }

    // Written new: the members SelfieFragment reads, over this view model's own state.

    /** The analytics tracker under the name the selfie screen tracks through (analytics.tracker.track). */
    val analytics: AnalyticsTracker get() = eventTracker

    /** The image under review: the captured bitmap (null while the camera runs). */
    val capturedImage: LiveData<Bitmap?> get() = displayedBitmap

    /** The review's image, cleared (null) by back and retake. */
    val reviewImage: MutableLiveData<Bitmap?> get() = capturedBitmap

    /** The overlays the pager shows. */
    val images: LiveData<List<SelfieOverlay>> get() = overlayLiveSource

    /** The overlays the gallery row shows (the same list as the pager). */
    val galleryItems: LiveData<List<SelfieOverlay>> get() = overlayLiveSource

    /** Whether the spinner shows. */
    val isLoading: LiveData<Boolean> get() = loadingLiveData

    /** Asks the screen to start the camera. */
    val startCameraEvent = events.EventLiveData(3)

    /** Asks the screen to request the camera permission. */
    val permissionEvent = events.EventLiveData(3)

    /** A failed request (the screen hides its spinner). */
    val errorEvent = events.EventLiveData(3)

    /** The event the selfie is taken at. */
    var event: nu.veldezo.event_core.data.model.Event? = null
        private set

    fun setEvent(event: nu.veldezo.event_core.data.model.Event?) {
        this.event = event
    }

    /** A page of the pager was selected: its overlay is the one the selfie gets. */
    fun selectImage(position: Int) {
        selectedOverlay = overlayLiveSource.value?.getOrNull(position)
    }

    /** An overlay of the gallery row was tapped: it becomes the selected one. */
    fun selectGalleryItem(item: SelfieOverlay) {
        selectedOverlay = item
    }

    /** Shares the selfie with friends (the saved Uri, else the reviewed bitmap written to a new Uri). */
    fun shareSelfie() {
        if (selectedUri != null) shareUri.value = selectedUri else shareBitmap(displayedBitmap.value, SelfieUriCallback(this, 1))
    }

    /** Saves the selfie for the timeline (the saved Uri, else the reviewed bitmap written to a new Uri). */
    fun saveSelfie() {
        if (selectedUri != null) uriSource.value = selectedUri else shareBitmap(displayedBitmap.value, SelfieUriCallback(this, 2))
    }

    companion object {
        suspend fun loadBitmap(viewModel: SelfieViewModel, context: Context, url: String?): Bitmap? {
            // A null or empty url returns null without making a request.
            if (url == null || url.length == 0) {
                return null
            }
            val imageRequestBuilder = ImageRequestBuilder(context)
            imageRequestBuilder.data = url
            val imageRequest = imageRequestBuilder.build()
            val drawable = ImageLoaderProvider.get(context).execute(imageRequest).image
            // A null drawable yields null. Otherwise it is converted at 1024 by 1024 and then
            // passed through padToSquare1024.
            val bitmap = if (drawable != null) drawable.toBitmap(1024, 1024) else null
            return bitmap?.padToSquare1024()
        }
    }

    /** The overlays' source under the name the screen's init task (SuspendLambdaContinuation kind 16) fills it by. */
    @Suppress("UNCHECKED_CAST")
    val items: MutableLiveData<List<*>> get() = overlayLiveSource as MutableLiveData<List<*>>
}
