/*
 * Runs one job on the object in d, picked by a, and reads c as that job's flag. Job 0 copies the
 * selected text to the clipboard and can collapse the selection. Job 1 clears a sync flag after
 * 100 ms. Job 2 checks the session and posts a race id. Job 3 reloads the home sections and the
 * weather. Any other value sends c to the MibeNix update. Each branch casts d to its own type, so
 * a and d must be passed as a matching pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.HandleState
import s4.a
import event.Events
import mibenix.MibeNixViewModel
import home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.weather.WeatherForecastSport
import nu.veldezo.event_core.global.Feature
import participant.ParticipantViewModel
import session.Session
import store.EventStore
import sync.SyncState
import viewmodel.BaseViewModel
import kotlin.coroutines.Continuation
import androidx.compose.ui.text.e
import androidx.compose.ui.text.c

/**
 * Suspend block that runs one of several jobs, chosen by [a], on the object held in [d].
 */
class h1_2 : suspend (CoroutineScope) -> Unit {
    @JvmField
    val a: Int

    /**
     * Cast in every branch to the type that branch needs; a mismatched a throws ClassCastException
     * at the cast.
     */
    @JvmField
    val d: Any

    /**
     * Collapses the selection in job 0, resyncs in job 1, and is the value stored in the last
     * branch; jobs 2 and 3 ignore it.
     */
    @JvmField
    var c: Boolean = false

    /**
     * Leaves c false, so this constructor can only reach the last branch with false as the MibeNix
     * value.
     */
    constructor(viewModel: BaseViewModel, completion: Continuation<*>?, a: Int) {
        this.a = a
        this.d = viewModel
    }

    constructor(d: Any, c: Boolean, completion: Continuation<*>?, a: Int) {
        this.a = a
        this.d = d
        this.c = c
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (a) {
            0 -> {
                // Copies the selected text, optionally collapsing the selection to its end.
                val manager = d as n1_2
                val text: androidx.compose.ui.text.h_2?
                if (!androidx.compose.ui.text.r0_2.c(manager.n().b)) {
                    text = zv.a_2.x(manager.n())
                    if (c) {
                        // Both bounds of the new selection are this end offset, so a selection
                        // ending at 7 becomes (7, 7); the value goes through manager.c before the
                        // handle state is reset.
                        val end: Int = androidx.compose.ui.text.r0_2.e(manager.n().b)
                        val value = TextFieldSelectionManagerStatics.e(manager.n().a, androidx.compose.ui.text.i0_2.b(end, end))
                        manager.c.invoke(value)
                        manager.q(HandleState.None)
                    }
                } else {
                    text = null
                }
                // Copying happens only when both the text and the clipboard in manager.g are
                // present; otherwise the branch ends silently.
                if (text != null) {
                    val clipboard = manager.g
                    if (clipboard != null) {
                        clipboard.a(e2.c_2.a(text))
                    }
                }
            }
            1 -> {
                // isSyncing is cleared only after this pause, and sync runs again only when c is
                // set.
                delay(100L)
                val state = d as SyncState
                state.isSyncing = false
                if (c) {
                    state.sync()
                }
            }
            2 -> {
                val viewModel = d as ParticipantViewModel
                // Without a session only loginRequired fires; the repository is never queried.
                if (!Session.isLoggedIn()) {
                    Events.call(viewModel.loginRequired)
                    return
                }
                val auth: Boolean = viewModel.authUseCase.isAuthenticated()
                val participant: Participant? =
                    viewModel.participantRepository.getParticipant(viewModel.participantId)
                // A missing participant posts nothing; a participant without a race still posts a
                // null id.
                if (participant != null) {
                    val race: Race? = participant.race
                    if (auth) {
                        viewModel.raceDetail.post(race?.id)
                    } else {
                        viewModel.participantDetail.post(race?.id)
                    }
                }
            }
            3 -> {
                val viewModel = d as HomeViewModel
                // The loads run in this order, then the weather step, and finishLoading comes
                // last.
                viewModel.loadEvent()
                viewModel.loadRaces()
                viewModel.loadHighlights()
                viewModel.loadNews()
                viewModel.loadMaps()
                viewModel.loadPartners()
                viewModel.loadFollowing()
                val event = EventStore.event.value as Event?
                val sports = event?.sports ?: Sport.entries
                val weatherSports = WeatherForecastSport.fromSports(sports)
                viewModel.state.update {
                    it.copy(weatherSport = weatherSports.first(), weatherSports = weatherSports)
                }
                val weatherEnabled: Boolean = Feature.WEATHER.isEnabled()
                if (weatherEnabled) {
                    viewModel.loadWeather()
                }
                viewModel.finishLoading()
            }
            else -> {
                val viewModel = d as MibeNixViewModel
                // Without a profile or its participant this returns early and mibeNixUpdated is
                // left unchanged.
                val profile: Profile = viewModel.profile.first() ?: return
                val participant: Participant = profile.participant ?: return
                // mibeNixUpdated becomes true only after updateMibeNix returns, so an exception
                // here leaves it unchanged.
                viewModel.participantRepository.updateMibeNix(participant.id, c)
                viewModel.mibeNixUpdated.value = true
            }
        }
    }
}
