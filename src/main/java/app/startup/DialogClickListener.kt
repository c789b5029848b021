/*
 * A dialog click listener whose kind fixes how owner and data are cast and which action runs.
 * Kinds 0 and 1 launch an event switch or a participant confirmation on the StartupViewModel's
 * scope. Kind 2 unfollows a participant through MibenixFragment's view model, and kind 3 opens a
 * chooser for sending a feedback mail. Any other kind removes a follower through
 * FollowersFragment's view model. The button index is ignored, so every button of the dialog runs
 * the same action.
 */
package app.startup

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.mibenix.MibenixFragment
import nu.veldezo.event_core.feature.followers.FollowersFragment

internal class DialogClickListener(
  private val kind: Int,
  private val owner: Any,
  private val data: Any,
) : DialogInterface.OnClickListener {
  override fun onClick(di: DialogInterface, i: Int) {
    when (kind) {
      0 -> {
        val viewModel = owner as StartupViewModel
        val event = data as Event
        // The suspend call runs in viewModelScope, so it outlives the dialog but is cancelled when
        // the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.switchToEvent(event) }
      }
      1 -> {
        val viewModel = owner as StartupViewModel
        val participant = data as Participant
        viewModel.viewModelScope.launch { viewModel.confirmParticipant(participant) }
      }
      2 -> {
        val fragment = owner as MibenixFragment
        val participant = data as Participant
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.unfollow(participant) }
      }
      3 -> {
        // Lets the user pick a mail app to send a feedback suggestion
        val context = data as Context
        // SENDTO with a bare mailto: URI limits the chooser to apps that handle mailto links.
        val intent = Intent("android.intent.action.SENDTO")
        intent.setData(Uri.parse("mailto:"))
        intent.putExtra("android.intent.extra.EMAIL", arrayOf("feedback@support.example"))
        intent.putExtra(
          "android.intent.extra.SUBJECT",
          context.getString(R.string.feedback_suggestion_subject, context.getString(R.string.app_name)),
        )
        intent.putExtra(
          "android.intent.extra.TEXT",
          """
            |${context.getString(R.string.feedback_suggestion_content)}
            |
            |
        """.trimMargin(),
        )
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.general_select_app)))
      }
      else -> {
        val fragment = owner as FollowersFragment
        val follower = data as Follower
        val viewModel = fragment.viewModel
        // The id is read before launching, so the coroutine captures only the id and not the
        // follower.
        val followerId = follower.id
        viewModel.viewModelScope.launch { viewModel.removeFollower(followerId) }
      }
    }
  }
}
