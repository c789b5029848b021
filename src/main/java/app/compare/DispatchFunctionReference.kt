/*
 * Sends a one-argument call to one of many behaviours chosen by kind, which is fixed when the
 * reference is built, and acts on the receiver handed to FunctionReferenceImpl. Each branch casts
 * both the receiver and the argument to the types it needs, so a kind paired with the wrong
 * receiver or argument fails with ClassCastException. Most branches change view model, fragment or
 * text-field state and return Unit. The rest return a value: the drag amount applied, a parsed
 * object, whether a key event was handled, or whatever a delegated call produces. Any kind other
 * than 0 to 28 falls through to the text-transform branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compare

import android.util.JsonReader
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.params.EventProperties
import app.billing.PurchaseViewModel
import app.chat.viewmodel.ChatViewModel
import app.chat2.ConversationViewModel
import app.dispatch6.TextEditCommandApplier
import app.dispatch6.pendingAccent
import app.elevation.chart.TimetableViewModel
import app.event.model.PurchaseOption
import app.logging.AppLog
import app.modules.EventDetailBottomSheetAction
import app.participant.ui.CompareViewModel
import app.player.SliderState
import app.profile2.ShareQrCode
import app.profile2.ShareQrCodeBottomSheet
import app.reflect.PackageProvider
import app.reflect.TypeMarker
import app.reflect.a
import app.reflect.findPackage
import app.reflect.findPackagePart
import app.replay.ReplayViewModel
import app.route.TrackingViewModel
import app.startup.StartupViewModel
import app.text.TextSource
import app.text.TextTransformer
import app.tracking.LiveMapViewModel
import app.ui.util.addComposeOverlay
import app.ui.util.formatUtcWithPattern
import app.ui.util.navigateSafely
import app.ui.util.openUrlFromFragment
import app.weather.forecast.WeatherDetailViewModel
import app.weather.forecast.copy
import com.bugsnag.android.n0_2
import com.bugsnag.android.o0_2
import com.bugsnag.android.x3_2
import com.bugsnag.android.y3_2
import io.ktor.utils.io.m_2
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.abs
import kotlin.math.pow
import kotlin.reflect.jvm.internal.impl.name.Name as g_2
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator as e_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorLineGraphOptions
import nu.veldezo.event_core.feature.profile.EventProfileFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import nu.veldezo.event_core.feature.weather.WeatherForecastSport

/**
 * The first six parameters go unchanged to FunctionReferenceImpl; kind is kept only to pick the
 * branch in invoke, so one class can stand for many different function references.
 */
class DispatchFunctionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int)
    : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>, reflect.FunctionRef
{
    // The when is used as an expression, so the last expression of each branch is the value
    // returned to the caller.
    override fun invoke(argument: Any?): Any? = when (kind)
    {
        0 -> {
            (argument as Number).toInt()
            receiver as CompareViewModel
            Unit
        }
        1 -> {
            // Handles a drag of deltaPx pixels and returns how much of it was applied to
            // offsetEnd; while expanded it applies nothing and returns 0.
            val deltaPx = (argument as Number).toFloat()
            val state = receiver as SliderState
            val expanded = state.expanded
            val lastOffset = state.offsetEnd
            val minOffset = state.minOffset

            if (!expanded) {
                val delta = lastOffset.floatValue + deltaPx

                // offsetEnd never goes below 0, so the returned delta can be smaller than the
                // drag: with offsetEnd 10 and a drag of -15, the sum is -5, the new offset is 0
                // and -10 is returned.
                val rawNewOffset = delta.coerceAtLeast(0f)
                val cerOffsetDelta = rawNewOffset - lastOffset.floatValue

                lastOffset.floatValue = rawNewOffset

                // offsetStart follows fraction unchanged up to minOffset, then eases along the
                // curve and levels off at twice minOffset: with minOffset 100 and fraction 150, x
                // is 0.5, y is 0.4375 and offsetStart becomes 143.75; any fraction of 300 or more
                // clamps x to 2 and gives 200.
                val interpolatedOffset = if (state.fraction <= minOffset.floatValue) {
                    state.fraction
                } else {
                    // For y = x - x^2 / 4, 0 <= x <= 2, steeper slope (y') closer to 0
                    // and slope of 0 when x = 2
                    val adjustedFraction = abs(state.fraction / minOffset.floatValue) - 1f
                    // Clamping x to the curve's domain keeps y between 0 and 1, so the result
                    // stays between minOffset and twice minOffset.
                    val xnew = adjustedFraction.coerceAtLeast(0.0f).coerceAtMost(2.0f)

                    val curveYValue = xnew - xnew.pow(2) / 4

                    minOffset.floatValue * curveYValue +
                        minOffset.floatValue
                }

                state.offsetStart.floatValue = interpolatedOffset
                cerOffsetDelta
            } else {
                // Neither offset is touched while expanded.
                0.0f
            }
        }
        2 -> {
            // index must lie within JalmeLorLineGraphOptions.entries, or this throws
            // IndexOutOfBoundsException.
            val index = (argument as Number).toInt()
            (receiver as ReplayViewModel).graphOptionsFlow.value = JalmeLorLineGraphOptions.entries[index]
            Unit
        }
        3 -> {
            // Selects a replay loop, or clears the selection when the argument is null; selecting
            // the loop that is already selected does nothing.
            val value = argument as Double?
            val viewModel = (receiver as ReplayViewModel)
            val selectedLoop = viewModel.selectedLoopFlow

            if (value != selectedLoop.value) {
                val runningValue = viewModel.isPlayingFlow.value

                // Playback is stopped before the time jumps and is restarted afterwards only if it
                // was running, judged by the value captured before the change.
                if (runningValue) {
                    viewModel.cancelPlayback()
                }

                val loop = value
                if (loop != null && viewModel.markers.isNotEmpty()) {
                    val marker = viewModel.markers.find { it.participantId == viewModel.participantId }
                    // Loops are numbered from 1, so loop 1.0 reads split 0 and loop 2.5 reads
                    // split 1; getOrNull gives null for an index out of range, and then the time
                    // stays as it was, as it also does when no marker matches the current
                    // participant.
                    val splits = marker?.splits?.getOrNull((loop - 1.0).toInt())
                    val passTime = splits?.durationPassing
                    if (passTime != null) {
                        AppLog.log("REPLAY || Select time called from markerIndex")
                        viewModel.setTime(passTime)
                    }
                }

                // For a loop the time is set before the selection is published, while clearing
                // publishes the null first and then rewinds the time to zero.
                selectedLoop.value = value

                if (value == null) {
                    AppLog.log("REPLAY || Select time called from markerIndex null")
                    viewModel.setTime(Duration.ZERO)
                }

                // The restart runs in a coroutine in viewModelScope rather than inline; when
                // playback was not running, the coroutine does nothing.
                viewModel.viewModelScope.launch {
                    if (runningValue) {
                        viewModel.startPlayback()
                    }
                }
            }
            Unit
        }
        4 -> {
            // Reloads the current race for the chosen split; the race is read before the coroutine
            // starts, and when raceLiveData holds no race the split choice is ignored.
            val splitId = (argument as Number).toLong()
            val viewModel = (receiver as TrackingViewModel)
            val race = viewModel.raceLiveData

            race.value?.let {
                viewModel.viewModelScope.launch {
                    viewModel.loadRaceSync(it, splitId)
                }
            }
            Unit
        }
        5 -> {
            // Only the first key of the object is examined: when it is "id" its string value goes
            // to the constructor, otherwise null does, which includes an empty object.
            val jsonReader = argument as JsonReader
            receiver as n0_2

            jsonReader.beginObject()
            o0_2(if (jsonReader.hasNext() && "id" == jsonReader.nextName()) jsonReader.nextString() else null)
        }
        6 -> {
            val jsonReader = argument as JsonReader
            receiver as x3_2

            jsonReader.beginObject()

            var id: String? = null
            var name: String? = null
            var email: String? = null

            while (jsonReader.hasNext()) {
                val key = jsonReader.nextName()
                // Every value is read with nextString, so the values of unknown keys are consumed
                // too and the loop advances; a value that is neither a string nor a number makes
                // JsonReader throw.
                val value = jsonReader.nextString()

                // A missing key leaves its field null, and a repeated key keeps its last value.
                when (key) {
                    "id" ->  id = value
                    "name" ->  name = value
                    "email" -> email = value
                }
            }

            // The values are passed in the order id, email, name, not the order in which the
            // variables are declared above.
            val result = y3_2(id, email, name)

            // endObject consumes the closing brace, leaving the reader just after this object for
            // whatever reads next.
            jsonReader.endObject()

            result
        }
        // Kinds 7, 8, 13, 17 and 26 and the else branch pass the argument to one call on the
        // receiver and return that call's result unchanged.
        7 -> {
            (receiver as PackageProvider).findPackage(argument as g_2)
        }
        8 -> {
            (receiver as PackageProvider).findPackagePart(argument as g_2)
        }
        9 -> {
            val part = argument as OnboardingPart
            val viewModel = (receiver as StartupViewModel)

            // Publishes the onboarding part to mutableUpdateState, replacing whatever part was
            // there.
            viewModel.mutableUpdateState.value = part
            Unit
        }
        10 -> {
            (receiver as ChatViewModel).isEnabled.value = argument as Boolean
            Unit
        }
        11 -> {
            val event = argument as Event
            val fragment = (receiver as EventsFilterMapFragment)

            // Opens the event's detail sheet through navigateSafely and passes it only the event
            // id.
            fragment.navController.navigateSafely(
                EventDetailBottomSheetAction(
                    event.id
                )
            )
            Unit
        }
        12 -> {
            // Same as kind 4, except that the race comes from raceMediator.
            val splitId = (argument as Number).toLong()
            val viewModel = (receiver as TimetableViewModel)
            val race = viewModel.raceMediator

            race.value?.let {
                viewModel.viewModelScope.launch {
                    viewModel.loadRaceSync(it, splitId)
                }
            }
            Unit
        }
        13 -> {
            (receiver as m_2).c(argument as Continuation<Any?>)
        }
        14 -> {
            // Same as kind 4, with the race taken from selectedRace.
            val splitId = (argument as Number).toLong()
            val viewModel = (receiver as LiveMapViewModel)
            val race = viewModel.selectedRace.value

            race?.let {
                viewModel.viewModelScope.launch {
                    viewModel.loadRaceSync(it, splitId)
                }
            }
            Unit
        }
        15 -> {
            val purchaseOption = argument as PurchaseOption
            val viewModel = (receiver as PurchaseViewModel)

            // update applies the copy atomically against the latest state, so only
            // selectedPurchaseOption changes and concurrent changes to other fields are kept.
            viewModel.state.update { currentState ->
                currentState.copy(
                    selectedPurchaseOption = purchaseOption
                )
            }
            Unit
        }
        16 -> {
            (receiver as PurchaseViewModel).setLoading(argument as Boolean)
            Unit
        }
        17 -> {
            (receiver as e_2).a(argument as TypeMarker)
        }
        18 -> {
            val expandedSport = argument as WeatherForecastSport
            val viewModel = (receiver as WeatherDetailViewModel)

            // emit is a suspend function, so it runs in a coroutine launched in viewModelScope,
            // and this non-suspending call does not wait for it.
            viewModel.viewModelScope.launch {
                viewModel.sportToggle.emit(expandedSport)
            }
            Unit
        }
        19 -> {
            val option = argument as WeatherForecastOption
            val viewModel = (receiver as WeatherDetailViewModel)
            // A null forecast list is replaced by an empty one, so chart entries are still
            // computed and the chosen option is still stored when there is no data.
            val data = viewModel.stateFlow.value.forecastData ?: emptyList()
            val chartEntries = WeatherDetailViewModel.toChartEntries(data, option)

            // Chart entries and the selected option are written in a single copy, so observers
            // never see the new option paired with the old entries.
            viewModel.mutableStateFlow.update {
                it.copy(
                    chartEntries = chartEntries,
                    selectedOption = option
                )
            }
            Unit
        }
        20 -> {
            val time = argument as ZonedDateTime
            val viewModel = (receiver as WeatherDetailViewModel)
            // The pattern writes a literal T between date and time and a literal Z at the end, to
            // whole seconds, and the result is stored as text.
            val updatedAt = formatUtcWithPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", time)

            viewModel.mutableStateFlow.update {
                it.copy(
                    updatedAt = updatedAt
                )
            }
            Unit
        }
        21 -> {
            val event = argument as Event
            val fragment = (receiver as MireRiaFragment)

            // requireContext throws if the fragment is not attached.
            fragment.headerViewModel.onFavouriteClicked(context = fragment.requireContext(), event = event)
            Unit
        }
        22 -> {
            val listShortcut = argument as ListShortcut
            val fragment = (receiver as ParticipantDetailAfterFragment)
            // A shortcut without a url is ignored.
            listShortcut.url?.let { fragment.openUrlFromFragment(it) }
            Unit
        }
        23 -> {
            val qrCode = argument as ShareQrCode
            val fragment = (receiver as EventProfileFragment)

            // The click is tracked before the QR code sheet is added as a Compose overlay on the
            // fragment.
            fragment.analytics.tracker.track(AnalyticsEvent("profile_click_linked_qr_code", EventProperties()))
            fragment.addComposeOverlay {
                ShareQrCodeBottomSheet(qrCode)
            }
            Unit
        }
        24 -> {
            // Handles a hardware key for a text field and returns whether the key was consumed: a
            // printable key-down commits a character, and anything else is looked up as a key
            // command.
            val composeKeyEvent = argument as ComposeKeyEvent
            val keyEvent = composeKeyEvent.nativeKeyEvent
            val textInput = (receiver as TextEditCommandApplier)

            val selectionHandles = textInput.selectionHandles
            val enabled = textInput.enabled
            // Keys with no printable character report unicodeChar 0, which counts as an ISO
            // control character, so they skip the text commit.
            val commitText: CommitTextCommand? = if (keyEvent.action == KeyEvent.ACTION_DOWN
                && !Character.isISOControl(keyEvent.unicodeChar)) {
                val deadKeyCombiner = textInput.deadKeyCombiner
                val unicodeChar = keyEvent.unicodeChar
                val keyChar: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    // A dead key: remember the accent and wait for the next key
                    deadKeyCombiner.pendingAccent = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    null
                } else {
                    // A pending accent is used once and cleared whatever key follows; getDeadChar
                    // returns 0 when the accent and character do not combine, and then the plain
                    // character is committed and the accent is dropped.
                    val deadKeyCode = deadKeyCombiner.pendingAccent
                    if (deadKeyCode != null) {
                        deadKeyCombiner.pendingAccent = null
                        val combined = KeyCharacterMap.getDeadChar(deadKeyCode, unicodeChar)
                        if (combined != 0) combined else unicodeChar
                    } else {
                        unicodeChar
                    }
                }
                keyChar?.let {
                    // appendCodePoint writes a code point above U+FFFF as a surrogate pair, so the
                    // committed string can be two chars long.
                    val edits = StringBuilder()
                        .appendCodePoint(it)
                        .toString()

                    // A new cursor position of 1 places the cursor just after the inserted text.
                    CommitTextCommand(edits, 1)
                }
            } else {
                null
            }

            var eventHandled = false
            // When no text was produced, which includes a dead key, control passes to the
            // key-command lookup.
            if (commitText != null) {
                // In a disabled field a typed character is neither inserted nor reported as
                // handled, though the pending accent has already been updated.
                if (enabled) {
                    textInput.applyEditCommands(
                        listOf(commitText)
                    )

                    // Clearing cachedX drops the remembered horizontal caret position, so later
                    // movement starts from the new caret.
                    selectionHandles.cachedX = null

                    eventHandled = true
                }
            } else if (composeKeyEvent.type == KeyEventType.KeyDown) {
                val command = textInput.keyDispatcher.commandFor(composeKeyEvent)
                // Commands that edit text run only when the field is enabled; other commands run
                // either way.
                if (command != null && (!command.editsText || enabled)) {
                    var eventHandledLocal = true
                    val runCommand: (TextFieldPreparedSelection) -> Unit = { preparedSelection ->
                        eventHandledLocal = textInput.applyKeyCommand(command, preparedSelection)
                    }
                    val value = textInput.value
                    // The command works on a prepared selection built from the current value,
                    // offset mapping, layout and selection handles, and its outcome is compared
                    // with the value afterwards.
                    val preparedSelection = TextFieldPreparedSelection(
                        value,
                        textInput.offsetMapping,
                        textInput.state.layoutResult,
                        selectionHandles
                    )
                    runCommand(preparedSelection)
                    // onValueChange is called only when the text or the selection actually
                    // changed, while forceNextSnapshot below runs for every command that was
                    // executed.
                    if (preparedSelection.selection != value.selection
                        || preparedSelection.annotatedString != value.annotatedString) {
                        textInput.onValueChange(
                            value.copy(
                                annotatedString = preparedSelection.annotatedString,
                                selection = preparedSelection.selection
                            )
                        )
                    }
                    textInput.undoManager?.forceNextSnapshot()
                    // The result comes from applyKeyCommand, so a command that runs can still
                    // report the key as not handled.
                    eventHandled = eventHandledLocal
                }
            }

            eventHandled
        }
        25 -> {
            val listShortcut = argument as ListShortcut
            val fragment = (receiver as ParticipantDetailBeforeFragment)
            // Same as kind 22, for ParticipantDetailBeforeFragment.
            listShortcut.url?.let { fragment.openUrlFromFragment(it) }
            Unit
        }
        26 -> {
            (receiver as TextSource).lookup(argument as String)
        }
        27 -> {
            val message = argument as String
            val viewModel = (receiver as ConversationViewModel)

            // Replaces only the draft message in uiState through an atomic update.
            viewModel.uiState.update { uiState ->
                uiState.copy(
                    message = message
                )
            }
            Unit
        }
        28 -> {
            val visibility = argument as MessageVisibility
            val viewModel = (receiver as ConversationViewModel)

            // Only visibility changes; the rest of uiState, including the draft message, is kept.
            viewModel.uiState.update { uiState ->
                uiState.copy(
                    visibility = visibility
                )
            }
            Unit
        }
        else -> {
            (receiver as TextTransformer).transform(argument as String)
        }
    }
}
