/*
 * A single-argument function whose behaviour is chosen by kind: each invoke casts the argument,
 * and for most kinds the bound receiver, to the types that branch expects. The branches open a
 * shortcut URL, build profile-setup fragments carrying an is-last-page flag, and push values into
 * weather, mibenix, compose-message and compare-with view-model state. Others show a
 * remove-follower dialog, make reflective calls into library methods, or work on receivers named
 * only by letters. The caller must pair kind with matching receiver and argument types, since a
 * mismatch throws ClassCastException at the cast. Kinds 1–8, 10, 24, 27 and the fallback return a
 * built or computed value; all other kinds return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.participant

import androidx.lifecycle.m1_2

import com.mylaps.eventapp.maratoncdmxtelcel.R

import app.compare2.CompareWithLoadingLambda
import comparewith.CompareWithRaceLoader
import app.compare2.CompareWithViewModel

import app.compose2.ComposeMessageUiState
import app.compose2.ComposeMessageViewModel

import coroutinebodies.ViewModelLaunchBlock
import coroutinebodies.ViewModelUpdateBlock

import app.startup.DialogClickListener
import app.ui.compose.EventAlertDialog

import app.mibenix.MibenixScreenUiState
import app.mibenix.MibenixViewModel
import app.mibenix.MessageModel

import java.util.concurrent.TimeUnit

import jv.v

import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.data.model.SearchWidgetState
import nu.veldezo.event_core.feature.mibenix.MibenixTab
import nu.veldezo.event_core.feature.mibenix.cheers.CheerMessageAction
import nu.veldezo.event_core.feature.followers.FollowersFragment
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastSport

import ty.a0_2
import ty.e1_2

import app.ui.util.openUrlFromFragment

import app.weather.forecast.WeatherDetailViewModel as WeatherForecastViewModel

import kotlinx.coroutines.flow.MutableStateFlow

import kotlin.jvm.functions.Function1 as k_2
import a4.a
import app.jalmelor.fullscreen.n
import wy.l
import wy.m
import wy.a
import ui.support.o
import za.a
import z1.a
import za.b
import za.c
import z1.c
import za.d
import zx.H
import z1.D
import z1.F
import z1.I0
import z1.e1
import z1.f1
import z1.q
import androidx.compose.foundation.interaction.PressInteraction.Press

/**
 * The constructor passes its arguments to the superclass in a different order than it takes them,
 * and keeps kind to pick the branch in invoke.
 */
class ReceiverFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.i_2(arity, flags, owner, boundReceiver, name, signature), k_2<Any?, Any?> {

    /**
     * Action branches return Unit explicitly, so every call yields a non-null value except where a
     * reflective call or a computed result returns null.
     */
    override fun invoke(option: Any?): Any? {
        when (kind) {
            0 -> {
                val listShortcut: ListShortcut = option as ListShortcut
                with(this.receiver as ParticipantDetailDuringFragment) {
                    // When the shortcut has no URL, nothing is opened and the call still returns
                    // Unit.
                    listShortcut.url?.let {
                        openUrlFromFragment(it)
                    }
                }
                return Unit
            }

            1 -> {
                val isLastPage = option as Boolean
                // Kinds 1 through 8 ignore the receiver and build a new fragment each call,
                // storing the Boolean option under the key extra_is_last_page.
                return ProfileSetupImageFragment().apply {
                    arguments = xm.b_2.h(Pair("extra_is_last_page", isLastPage))
                }
            }

            2 -> {
                val isLastPage = option as Boolean
                return ProfileSetupNotificationsFragment().apply {
                    arguments = xm.b_2.h(Pair("extra_is_last_page", isLastPage))
                }
            }

            3 -> {
                val isLastPage = option as Boolean
                return ProfileSetupRoleFragment().apply {
                    arguments = xm.b_2.h(Pair("extra_is_last_page", isLastPage))
                }
            }

            4 -> {
                val isLastPage = option as Boolean
                return ProfileSetupStartNumberFragment().apply {
                    arguments = xm.b_2.h(Pair("extra_is_last_page", isLastPage))
                }
            }

            5 -> {
                val isLastPage = option as Boolean
                return ProfileSetupLiveTrackingFragment().apply {
                    arguments = xm.b_2.h(Pair("extra_is_last_page", isLastPage))
                }
            }

            6 -> {
                val isLastPage = option as Boolean
                return ProfileSetupGpsFragment().apply {
                    arguments = xm.b_2.h(Pair("extra_is_last_page", isLastPage))
                }
            }

            7 -> {
                val isLastPage = option as Boolean
                return ProfileSetupPrivacyFragment().apply {
                    arguments = xm.b_2.h(Pair("extra_is_last_page", isLastPage))
                }
            }

            8 -> {
                val isLastPage = option as Boolean
                // Builds the same fragment type as kind 1.
                return ProfileSetupImageFragment().apply {
                    arguments = xm.b_2.h(Pair("extra_is_last_page", isLastPage))
                }
            }

            9 -> {
                val sport: WeatherForecastSport = option as WeatherForecastSport
                with(this.receiver as WeatherForecastViewModel) {
                    // The chosen sport is handed to ViewModelLaunchBlock variant 4 together with
                    // the view model.
                    a0_2.C(m1_2.k(this), null, null, ViewModelLaunchBlock(4, this, sport, null), 3)
                }
                return Unit
            }

            10 -> {
                val timeouts = option as io.ktor.client.plugins.HttpTimeoutConfig?
                // Ktor's OkHttpEngine.createOkHttpClient(timeouts), private in the library (reflection):
                // a client built from the engine's preconfigured client (or its prototype) with a new dispatcher,
                // the config block, the proxy and then the timeouts, so timeouts set here take precedence; a
                // timeout of Long.MAX_VALUE is passed on as 0.
                return receiver!!.javaClass
                    .getDeclaredMethod("createOkHttpClient", io.ktor.client.plugins.HttpTimeoutConfig::class.java)
                    .apply { isAccessible = true }.invoke(receiver, timeouts)
            }

            11 -> {
                val mibenixTab: MibenixTab = option as MibenixTab
                with(this.receiver as MibenixViewModel) {
                    // Writes the tapped tab into selectedTab; the receiver must be a
                    // MibenixViewModel.
                    selectedTab.n(null, mibenixTab)
                }
                return Unit
            }

            12 -> {
                val messageModel: MessageModel? = option as MessageModel?
                with(this.receiver as MibenixViewModel) {
                    // A null message model is passed through to reloadTrigger unchanged.
                    reloadTrigger.m(messageModel)
                }
                return Unit
            }

            13 -> {
                val cheerAction: CheerMessageAction = option as CheerMessageAction
                with(this.receiver as MibenixViewModel) {
                    // The focused message is read from the current screen state at the moment of
                    // the call, so the action applies to whichever message is focused now.
                    val focused: MessageModel? =
                        ((screenState.a as MutableStateFlow<*>).value as MibenixScreenUiState).focusedMessage
                    // With no focused message, the branch does nothing at all, not even the
                    // reloadTrigger update below.
                    if (focused != null) {
                        val messageId = focused.id
                        when (cheerAction) {
                            CheerMessageAction.VISIBILITY -> {
                                a0_2.C(
                                    m1_2.k(this), null, null,
                                    ViewModelUpdateBlock(this, messageId, focused.visibility, null, 7), 3
                                )
                            }

                            CheerMessageAction.DELETE -> {
                                a0_2.C(m1_2.k(this), null, null, ViewModelLaunchBlock(14, this, messageId, null), 3)
                            }
                        }
                        // Runs after either action is started and clears reloadTrigger to null.
                        reloadTrigger.m(null)
                    }
                }
                return Unit
            }

            14 -> {
                val offset: Long = (option as a4.b_2).a
                // foundation's TextContextMenuGestureNode.tryShowContextMenu, private in the library (reached by
                // reflection). With no target found, nothing is launched.
                receiver!!.javaClass.getDeclaredMethod("tryShowContextMenu-k-4lQ0M", Long::class.javaPrimitiveType)
                    .apply { isAccessible = true }.invoke(receiver, offset)
                return Unit
            }

            15 -> {
                // The nullable cast lets a null function through to b.a.
                val function = option as k_2<*, *>?
                with(this.receiver as p2.a_2) {
                    b.a(function)
                }
                return Unit
            }

            16 -> {
                val throwable: Throwable? = option as Throwable?
                with(this.receiver as e1_2) {
                    // A null throwable is passed on to l as is.
                    l(throwable)
                }
                return Unit
            }

            17 -> {
                val message: String = option as String
                with(this.receiver as ComposeMessageViewModel) {
                    val state = _uiState
                    // Reads the state, builds a copy with the new message, and repeats with a
                    // fresh read each time state.l returns false, so a change made between the
                    // read and the call is not overwritten by a stale copy.
                    var current: Any?
                    do {
                        current = state.value
                    } while (!state.l(current, (current as ComposeMessageUiState).copy(message = message)))
                }
                return Unit
            }

            18 -> {
                val visibility: MessageVisibility = option as MessageVisibility
                with(this.receiver as ComposeMessageViewModel) {
                    val state = _uiState
                    // Same retry loop as kind 17, changing only visibility.
                    var current: Any?
                    do {
                        current = state.value
                    } while (!state.l(current, (current as ComposeMessageUiState).copy(visibility = visibility)))
                }
                return Unit
            }

            19 -> {
                val follower: Follower = option as Follower
                with(this.receiver as FollowersFragment) {
                    val context = requireContext()
                    EventAlertDialog(context, 0).apply {
                        val fullName = follower.fullName
                        // An empty full name is shown as the anonymous-user string, so the dialog
                        // never shows a blank name.
                        val displayName = if (fullName.isEmpty()) getString(R.string.general_anonymous_user) else fullName
                        setMessage(getString(R.string.remove_follower_dialog_title, displayName))
                        setTitleRes(R.string.remove_follower_dialog_message)
                        // The destructive action sits on the negative button, and its listener
                        // gets the fragment and the follower to remove.
                        setNegativeButtonResWithListener(
                            R.string.general_remove,
                            DialogClickListener(4, this@with, follower)
                        )
                        // The positive button only carries the cancel label and has no listener.
                        setPositiveButtonRes(R.string.cancel)
                        show()
                    }
                }
                return Unit
            }

            20 -> {
                val widgetState: SearchWidgetState = option as SearchWidgetState
                with(this.receiver as CompareWithViewModel) {
                    searchWidgetState.n(null, widgetState)
                }
                return Unit
            }

            21 -> {
                // Any Number is accepted and widened, so an Int 42 becomes 42L and matches Long
                // ids in the set.
                val participantId: Long = (option as Number).toLong()
                with(this.receiver as CompareWithViewModel) {
                    val current: Set<Long> = selectedIds.value
                    // Which helper builds the next set depends on whether the id is already
                    // selected; the result replaces selectedIds as a whole.
                    val next: Set<Long> = if (current.contains(participantId)) {
                        hf.e_2.H(current, participantId)
                    } else {
                        hf.e_2.K(current, participantId)
                    }
                    selectedIds.n(null, next)
                }
                return Unit
            }

            22 -> {
                val raceId: Long? = option as Long?
                with(this.receiver as CompareWithViewModel) {
                    // A null race resets selectedRace, the search results and the race details
                    // together.
                    if (raceId == null) {
                        selectedRace = null
                        searchResults.n(null, v.a)
                        raceDetails.m(null)
                    } else {
                        // For a real race id, none of the fields cleared above is reset here; the
                        // loader is started with the view model and the id.
                        a0_2.C(m1_2.k(this), null, null, CompareWithRaceLoader(this, raceId, null, 0), 3)
                    }
                }
                return Unit
            }

            23 -> {
                val text: String? = option as String?
                with(this.receiver as CompareWithViewModel) {
                    // The query is stored before the search starts, so the state holds the newest
                    // text even while a search runs.
                    query.m(text)
                    // The previous job goes through o before the reference is overwritten, so
                    // searchJob only ever refers to the most recent search.
                    searchJob?.o(null)
                    searchJob = a0_2.C(m1_2.k(this), null, null, CompareWithLoadingLambda(this, text, null, 1), 3)
                }
                return Unit
            }

            24 -> {
                // Like kinds 1 to 8, this ignores the bound receiver and returns the converted
                // string's result.
                return yx.d_2.a(option as String)
            }

            25 -> {
                val isChecked: Boolean = option as Boolean
                with(this.receiver as z1.g_2) {
                    // D is treated below as a slot table, with element array c and metadata words
                    // a.
                    val set = D
                    // A true value only calls e1; the clearing path below is skipped.
                    if (isChecked) {
                        e1()
                    } else {
                        // Occupied entries of D and the value in F are handed on only when q is
                        // non-null; the set clearing and F reset below run either way.
                        if (q != null) {
                            val elements = set.c
                            val metadata: LongArray = set.a
                            // The last metadata word is excluded from the scan, so with four
                            // words, groups 0 to 2 are visited.
                            val lastIndex: Int = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot
                                while (true) {
                                    var word: Long = metadata[groupIndex]
                                    // A word for which this test yields the full mask is skipped
                                    // without looking at its slots.
                                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                        // Evaluates to 8 for every group before the last and to 7
                                        // for the last; for example, with lastIndex 2, groups 0
                                        // and 1 scan 8 slots and group 2 scans 7.
                                        val slotCount: Int = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // Each slot's metadata byte is the low byte of word,
                                            // shifted down by 8 after every slot.
                                            if ((word and 0xffL) < 128L) {
                                                // The element index is group times 8 plus slot; for
                                                // example, group 1, slot 3 reads element 11.
                                                val item = elements[(groupIndex shl 3) + slot] as androidx.compose.foundation.interaction.PressInteraction.Press
                                                a0_2.C(I0(), null, null, z1.e_2(this, item, null, 0), 3)
                                            }
                                            word = word shr 8
                                        }
                                        // Only the last group scans fewer than 8 slots, so this
                                        // ends the loop after it.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                            // F is handled after the set's elements, with variant 1 of z1.e_2
                            // rather than 0.
                            val current: androidx.compose.foundation.interaction.PressInteraction.Press? = F
                            if (current != null) {
                                a0_2.C(I0(), null, null, z1.e_2(this, current, null, 1), 3)
                            }
                        }
                        // Clearing the set and nulling F run after all elements have been handed
                        // on, so none is lost before it is passed.
                        set.a()
                        F = null
                        f1()
                    }
                }
                return Unit
            }

            26 -> {
                val tableIds = option as Set<*>
                with(this.receiver as za.l_2) {
                    // The lock covers only the read of c.values, and finally releases it even if
                    // that read throws; observers are called after it is released.
                    d.lock()
                    val observers = try {
                        jv.q_2.V0(c.values)
                    } finally {
                        d.unlock()
                    }
                    for (observer in observers as List<za.q_2>) {
                        val observedIds = observer.b
                        val length = observedIds.size
                        // An observer watching no ids keeps this default and is skipped unless the
                        // default is non-empty.
                        var invalidated: Set<*> = jv.x_2.a
                        if (length != 0) {
                            // Watching several ids collects the entries of observer.c at the
                            // positions whose id is in tableIds; for example, ids [5, 7, 9] with
                            // tableIds {7, 9} collect c[1] and c[2].
                            if (length != 1) {
                                val builder = kv.j_2<Any?>()
                                var index = 0
                                for (id in observedIds) {
                                    if (tableIds.contains(id)) {
                                        builder.add(observer.c[index])
                                    }
                                    index++
                                }
                                invalidated = hf.e_2.h(builder)
                            } else if (tableIds.contains(observedIds[0])) {
                                invalidated = observer.d
                            }
                        }
                        // Observers with nothing matched are not called.
                        if (!invalidated.isEmpty()) {
                            observer.a.a(invalidated)
                        }
                    }
                }
                return Unit
            }

            27 -> {
                val typeName = option as kotlin.reflect.jvm.internal.impl.name.Name
                // Looks the name up through the receiver's H and returns its result.
                return (this.receiver as zx.g_2).H(typeName)
            }

            else -> {
                // Every kind above 27, and any negative kind, lands here and needs a
                // KotlinTypeRefiner option.
                val type = option as kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
                return zx.f_2(this.receiver as zx.g_2, type)
            }
        }
    }
}
