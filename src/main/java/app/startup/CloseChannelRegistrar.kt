/*
 * Acts as a flow collector whose kind decides what each emitted value is. With kind 0 the value is
 * taken as a nullable profile, and its properties are registered with the channel controller for
 * the selected event. With any other kind the value is handed as a list to the view model's list
 * consumer.
 */
package app.startup

import com.thecloseapp.close.channel.sdk.CloseChannelController
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import app.logging.AppLog
import nu.veldezo.event_core.data.model.Profile
import prefs.RankingPrefs

internal class CloseChannelRegistrar(
  private val viewModel: StartupViewModel,
  private val kind: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> registerChannel(value as Profile?)
      else -> viewModel.listConsumer.consume(value as List<Nothing>)
    }
  }

  suspend fun registerChannel(profile: Profile?) {
    // When no event is selected, the id falls back to -1 and is passed to the lookup unchanged.
    val event = viewModel.eventRepository.getStoredEvent(RankingPrefs.getSelectedEventId() ?: -1L)
    // Only events with a Close channel get properties registered
    if (event?.closeChannelId == null) return
    val controller = CloseChannelController.getInstance(viewModel.context)
    val profileId = profile?.id?.toString() ?: ""
    // The role comes from the profile's settings, then from the stored profile role, then defaults
    // to PARTICIPANT, so it is never null. It is lowercased below, so PARTICIPANT is sent as
    // participant.
    val role = profile?.settings?.role?.name
        ?: RankingPrefs.getProfileRole()?.name
        ?: "PARTICIPANT"
    val raceName = profile?.participant?.race?.name ?: ""
    val raceState = profile?.participant?.state?.name?.lowercase(Locale.ROOT) ?: ""
    AppLog.logger.debug("Close Channel SDK register properties: Role -> $role && Profile -> $profileId")
    controller.storeChannelProperties(
        mapOf(
            "profile_id" to profileId,
            "role" to role.lowercase(Locale.ROOT),
            "race_name" to raceName,
            "participant_race_state" to raceState,
        ),
        onSuccess = {},
        onError = {},
    )
  }
}
