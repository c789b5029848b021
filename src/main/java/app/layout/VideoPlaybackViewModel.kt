package app.layout

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import app.repository.ParticipantRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.network.dataOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VideoPlaybackViewModel(
  savedStateHandle: SavedStateHandle,
  val appContext: Context,
  val participantRepository: ParticipantRepository,
) : ViewModel() {
  /**
   * Fails at construction if the participantId argument is absent or null.
   */
  val participantId: Long = run {
    if (!savedStateHandle.contains("participantId")) {
      throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
    }
    savedStateHandle.get<Long>("participantId")
      ?: throw IllegalArgumentException("Argument \"participantId\" of type long does not support null values")
  }
  val playerState = MutableStateFlow<ExoPlayer?>(null)
  val player: StateFlow<ExoPlayer?> = playerState.asStateFlow()
  /**
   * releasePlayer fills these from the player just before releasing it.
   */
  var playbackPosition = 0L
  var playWhenReady = true

  init {
    viewModelScope.launch {
      // Creates the player and restores the saved playback state.
      val exoPlayer = ExoPlayer.Builder(appContext).build()
      exoPlayer.seekTo(playbackPosition)
      exoPlayer.playWhenReady = playWhenReady
      playerState.value = exoPlayer
    }
  }

  /**
   * Position and playWhenReady are read before release(), because a released player can no longer
   * be used. With no player, this only sets the flow to null again.
   */
  fun releasePlayer() {
    val value = playerState.value
    if (value != null) {
      this.playbackPosition = value.currentPosition
      this.playWhenReady = value.playWhenReady
     value.release();
    }

    playerState.value = null
  }

  /**
   * The participant's recap video (its download URL) for the full-screen player (DraveRoVideoFragment): the first
   * video, once its render task reports "completed"; null when there is none (the same check as DraveRoViewModel's).
   */
  val videoFile: Flow<String?> = flow {
    val video = participantRepository.fetchParticipantDraveRoVideos(participantId = participantId).dataOrNull()?.data?.firstOrNull()
    val task = video?.renderTaskUrl?.let { participantRepository.fetchParticipantDraveRoVideoRenderTask(renderTaskUrl = it).dataOrNull() }
    emit(if (task?.status == "completed") video?.videoDownloadUrl else null)
  }

  /** The full-screen video is dismissed (FragmentActionLambda kind 23): its player is released. */
  fun dismiss() = releasePlayer()
}
