/*
 * Runs one of three suspend jobs, chosen by the constructor used: syncing the last passing for a
 * list of participant ids, collecting one flow as part of a merge into a shared channel, or
 * reading an image and uploading it. Each public constructor sets kind and fills only the fields
 * its branch reads, and invoke switches on kind and force-unwraps exactly those fields. The
 * flow-collecting instances share an AtomicInteger and a channel, so whichever finishes last
 * closes the channel for all of them.
 */
package app.replay

import android.net.Uri
import androidx.compose.ui.text.q_2
import app.coroutines2.IndexedCollector
import kotlinx.coroutines.channels.SendChannel
import app.image.ImageFiles
import app.image.ImageUploadViewModel
import app.util9.putPreferenceValue
import app.results.dataOrNull
import app.storage.SportIdStorage
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import nu.veldezo.sportid.data.model.AuthToken
import nu.veldezo.sportid.data.model.Location
import nu.veldezo.sportid.image.ImageViewModel
import nu.veldezo.sportid.image.`ImageViewModel$Type`
import retrofit2.Response
import java.util.concurrent.atomic.AtomicInteger

/**
 * The constructor is private so that kind is only ever set together with the fields that its
 * branch of invoke needs.
 */
class ImageUploadCoroutine private constructor(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Every field is nullable because each constructor fills only its own subset, and the !! in
     * invoke relies on kind matching that subset.
     */
    private var uri: Uri? = null
    private var imageViewModel: ImageUploadViewModel? = null
    private var participantIds: ArrayList<*>? = null
    private var replayViewModel: ReplayViewModel? = null
    private var flow: Flow<Any?>? = null
    /**
     * This counter is shared by all instances feeding the same channel, and each one decrements it
     * exactly once when its collection ends.
     */
    private var activeCollectors: AtomicInteger? = null
    private var channel: SendChannel<Any?>? = null
    private var value: q_2? = null
    private var index: Int = 0

    constructor(uri: Uri, viewModel: ImageUploadViewModel) : this(2) {
        this.uri = uri
        this.imageViewModel = viewModel
    }

    /**
     * The elements must be Numbers, because a non-Number element fails the cast in invoke.
     */
    constructor(participantIds: ArrayList<*>, viewModel: ReplayViewModel) : this(0) {
        this.participantIds = participantIds
        this.replayViewModel = viewModel
    }

    constructor(
        flow: Flow<Any?>,
        activeCollectors: AtomicInteger,
        channel: SendChannel<Any?>,
        value: q_2,
        index: Int
    ) : this(1) {
        this.flow = flow
        this.activeCollectors = activeCollectors
        this.value = value
        this.index = index
        this.channel = channel
    }

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (kind) {
            0 -> {
                val viewModel = replayViewModel!!
                // The ids are synced one after another, and each call suspends until it finishes
                // before the next starts; an empty list does nothing.
                for (participantId in participantIds!!) {
                    val id = (participantId as Number).toLong()
                    viewModel.passingRepository.syncLastPassing(id)
                }
            }
            1 -> {
                val mergeChannel = channel!!
                val counter = activeCollectors!!
                try {
                    // The finally block runs on normal completion, cancellation or an exception,
                    // so the shared counter is always decremented.
                    flow!!.collect(IndexedCollector(index, 0, value!!))
                } finally {
                    // The last finished collector closes the shared channel
                    if (counter.decrementAndGet() == 0) {
                        // With three collectors sharing a counter of 3, the finishes take it to 2,
                        // then 1, then 0, so only the third one closes the channel; the null cause
                        // closes it normally rather than with an error.
                        mergeChannel.close(null)
                    }
                }
            }
            else -> {
                val imageUri = uri!!
                // The file is read on the IO dispatcher, and if no bytes come back the method
                // returns before startLoading, so the loading state is never touched.
                val bytes = withContext(Dispatchers.IO) { ImageFiles.readBytes(imageUri) } ?: return
                val viewModel = imageViewModel!!
                // startLoading and stopLoading bracket the upload, and stopLoading runs after
                // whichever type branch was taken.
                viewModel.startLoading()
                val imageRepository = viewModel.imageRepository
                when (viewModel.type) {
                    `ImageViewModel$Type`.LOCATION -> {
                        // A null Location counts as a failure and sets the error message resource
                        // instead of the success flag.
                        val location = dataOrNull(
                            imageRepository.uploadLocationImage(viewModel.locationId, bytes)
                        ) as Location?
                        if (location != null) {
                            viewModel.uploadSucceeded.value = true
                        } else {
                            viewModel.errorMessage.value = R.string.upload_image_error_failure
                        }
                    }
                    `ImageViewModel$Type`.ACCOUNT -> {
                        // Only a non-null response sets uploadSucceeded, and any token refresh
                        // from the header happens before that.
                        val response = dataOrNull(imageRepository.uploadAccountImage(bytes)) as Response<*>?
                        if (response != null) {
                            // The server hands out a refreshed access token in this header
                            val sportId = response.raw().headers["X-SPORT-ID"]
                            if (sportId != null) {
                                // The stored token is JSON under the "token" key; if it is missing
                                // or parses to null, nothing is rewritten.
                                val string = SportIdStorage.defaultPreferences.getString("token", null)
                                val token = if (string != null) {
                                    SportIdStorage.moshi.adapter(AuthToken::class.java).fromJson(string)
                                } else {
                                    null
                                }
                                if (token != null) {
                                    // Only the access token is replaced with the header value, and
                                    // the stored refresh token is kept.
                                    val newToken = AuthToken(sportId, token.refreshToken)
                                    val editor = SportIdStorage.defaultPreferences.edit()
                                    val json = SportIdStorage.moshi.adapter(AuthToken::class.java).nullSafe().toJson(newToken)
                                    putPreferenceValue(editor, "token" to json)
                                    // commit writes synchronously, so the new token is persisted
                                    // before the success flag is set.
                                    editor.commit()
                                }
                            }
                            viewModel.uploadSucceeded.value = true
                        }
                    }
                }
                viewModel.stopLoading()
            }
        }
    }
}
