/*
 * Reshapes each value it collects and passes the result on to a downstream collector, with one
 * branch per integer selector. The selector is fixed at construction, so every value an instance
 * receives takes the same branch of emit. Each branch casts the incoming value to the type it
 * expects, so a value of any other type fails with a cast exception. The branches filter and sort
 * participant lists, turn second counts into Durations, build split list rows and unwrap nullable
 * holders. Some branches drop certain inputs, so downstream can receive fewer values than arrive.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compare

import app.chat2.ProviderLambda
import c7.b
import app.event.model.Button
import app.event.model.ParticipantPassings
import app.event.model.ParticipantSplits
import app.host.BranchLogger
import app.order.OrderComparator
import participantdetail.ParticipantDetailViewModel
import app.sort.SortComparator
import app.splititems.ExpectedSplitItem
import app.splititems.SplitDividerItem
import app.splititems.SplitHeader as SplitHeaderItem
import app.splititems.SplitItem
import app.splititems.SportTransitionHeader as SportTransitionHeaderItem
import app.tracking.TrackingData
import app.weather.forecast.WeatherDetailState
import com.mylaps.eventapp.maratoncdmxtelcel.R
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SportSplits
import nu.veldezo.event_core.data.model.Timeline
import coil3.size.Dimension.Pixels
import coil3.size.Size

/**
 * Selectors 0 to 23 each choose a branch, and any other value falls through to the sponsors branch
 * at the end of emit.
 */
class SuspendStepper(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * The owner argument is accepted but not kept; only downstream and kind are forwarded.
     */
    constructor(downstream: FlowCollector<Any?>, owner: androidx.lifecycle.r1_2, kind: Int) : this(downstream, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val suspendStepper = downstream
        when (kind) {
            0 -> {
                val event = value as List<Participant>
                // Participants without a position are removed first, so the comparator only sees
                // participants whose position is set; SortComparator with selector 7 then orders
                // the rest.
                val filtered = event.filter { r -> r.position != null }
                val compare = filtered.sortedWith(SortComparator(7))
                suspendStepper.emit(compare)
            }
            1 -> {
                val participants = value as List<ParticipantPassings>
                // Passings of all participants are merged into one list; when it is empty,
                // maxOfOrNull yields null and 1 is emitted.
                val passings = participants.flatMap { it.passings }
                // Longest passing time in whole seconds (rounded up when it has milliseconds), 1 when there is none
                val elapsedTime = passings.maxOfOrNull { passing ->
                    var dPassings = passing.time
                    // An 83.250 s passing has a millisecond part of 250, so it becomes 84 s; an
                    // exact 83.000 s stays 83 s. A part below one millisecond is not rounded up,
                    // and toSeconds then truncates it.
                    if (dPassings.toMillisPart() > 0) {
                        dPassings = dPassings.plusSeconds(1L).withNanos(0)
                    }
                    dPassings.toSeconds()
                } ?: 1L
                suspendStepper.emit(elapsedTime)
            }
            2 -> {
                // Reading the value as Number accepts Int or Long; toLong truncates any fractional
                // part.
                val duration = Duration.ofSeconds((value as Number).toLong())
                suspendStepper.emit(duration)
            }
            3 -> {
                // Narrowing to Int first means a Long outside the Int range wraps before it
                // becomes a Duration.
                val time = (value as Number).toInt().toLong()
                BranchLogger.instance.debug("New time in seconds: $time")
                suspendStepper.emit(Duration.ofSeconds(time))
            }
            4 -> {
                // Emits true for any non-null Long and false for null; any other type fails the
                // cast.
                val result = (value as Long?) != null
                suspendStepper.emit(result)
            }
            5 -> {
                // Of the four handled subtypes, one rethrows the value it holds, one emits its
                // held value, and the other two raise IllegalStateException.
                when (val r = value as c7.p0_2) {
                    is c7.k0_2 -> throw r.b
                    is c7.b_2 -> suspendStepper.emit(r.b)
                    is c7.i0_2, is c7.q0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            6 -> {
                val list2 = value as List<Participant>
                // Participants are kept only if their state is DURING, their race is present and
                // live, and GPS is enabled; then their ids are emitted in natural sorted order.
                val filtered = list2.filter { r -> r.state === ParticipantState.DURING }
                val t = filtered.filter { r ->
                    val race = r.race
                    race != null && race.isLive()
                }
                val selected = ArrayList<Participant>()
                for (participant in t) {
                    // A null gpsEnabled does not equal true, so participants with unknown GPS
                    // state are left out.
                    if (participant.gpsEnabled == true) selected.add(participant)
                }
                val mapped = selected.map { s -> s.id }
                val mappedList = mapped.sorted()
                suspendStepper.emit(mappedList)
            }
            7 -> {
                val size = (value as String).length
                // Any non-empty string, even one holding only spaces, gives true.
                val notEmpty = size != 0
                suspendStepper.emit(notEmpty)
            }
            8 -> {
                // Both parts of the pair must be lists. They are logged before being wrapped in
                // TrackingData.
                val md = value as Pair<*, *>
                val passings = md.first as List<*>
                val pings = md.second as List<*>
                BranchLogger.instance.debug("Listening to passings and pings:passings = " + passings + ", pings = " + pings)
                suspendStepper.emit(TrackingData(passings, pings))
            }
            9 -> {
                val pc = value as PoiCache?
                val c = pc?.pois ?: emptyList()
                suspendStepper.emit(c)
            }
            10 -> {
                val b = value as ParticipantSplits?
                val splits = b?.splits ?: emptyList()
                suspendStepper.emit(splits)
            }
            11 -> {
                val list2 = value as List<SportSplits>
                val separatorResult: List<Any>
                // One sport gives a header, its split rows, and then a divider plus expected rows
                // only if there are any. For 2 splits and 1 expected split that is header, split,
                // split, divider, expected.
                if (list2.size == 1) {
                    val split2 = list2.first()
                    val mapped = split2.expectedSplits.map { ExpectedSplitItem(split2.sport, it) }
                    val prepended = listOf(SplitHeaderItem(split2.sport))
                    val mapped2 = split2.splits.map { SplitItem(split2.sport, it) }
                    val combined: List<Any> = prepended + mapped2
                    val finalList: List<Any> = combined +
                        (if (!mapped.isEmpty()) listOf(SplitDividerItem) + mapped else emptyList())
                    separatorResult = finalList
                } else {
                    // An empty sport list also lands here and emits an empty list. Each sport's
                    // block also starts with a transition header carrying its duration, and the
                    // blocks follow the input order.
                    val collected = ArrayList<Any>()
                    for (split3 in list2) {
                        val mapped2 = split3.expectedSplits.map { ExpectedSplitItem(split3.sport, it) }
                        val prepended2 = buildList<Any> {
                            add(SportTransitionHeaderItem(split3.sport, split3.duration))
                            add(SplitHeaderItem(split3.sport))
                        }
                        val mapped3 = split3.splits.map { SplitItem(split3.sport, it) }
                        val combined2: List<Any> = prepended2 + mapped3
                        val finalList2: List<Any> = combined2 +
                            (if (!mapped2.isEmpty()) listOf(SplitDividerItem) + mapped2 else emptyList())
                        collected.addAll(finalList2)
                    }
                    separatorResult = collected
                }
                suspendStepper.emit(separatorResult)
            }
            12 -> {
                val w = value as WeatherDetailState
                // Only the date of the weather state is passed on.
                val weatherForecast = w.date
                suspendStepper.emit(weatherForecast)
            }
            13 -> {
                val s = value as String
                // The string must carry an offset or parsing throws. The emitted text is the ISO
                // form of the same instant one calendar day later, in the same zone.
                val parsed = ZonedDateTime.parse(s, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                val tomorrow = parsed.plusDays(1L).toString()
                suspendStepper.emit(tomorrow)
            }
            14 -> {
                // paging's MulticastedPagingData.asPagingData (cachedIn's map): the class is private in the
                // library, so it is reached by reflection.
                val f = value!!
                // Whatever asPagingData returns is emitted unchanged; any reflection failure
                // propagates out of emit.
                suspendStepper.emit(f.javaClass.getMethod("asPagingData").apply { isAccessible = true }.invoke(f))
            }
            15 -> {
                val p = value as Pair<*, *>
                // Only the second component is used; a pair whose second part is null emits
                // nothing.
                val second = p.second ?: null
                if (second != null) {
                    suspendStepper.emit(second)
                }
            }
            16 -> {
                val chh = value as qa.p1_2
                val branch = qa.q_2.d(chh, c7.k_2(2, null, 6))
                suspendStepper.emit(branch)
            }
            17 -> {
                val vm = value as ParticipantDetailViewModel
                val state = vm.state
                suspendStepper.emit(state)
            }
            18 -> {
                val profile = value as Profile?
                val hasMibenix: Boolean = profile?.participant?.mibenixActive ?: false
                val title: Int
                val action: SettingsButtonAction
                // Active gives the gps_disabled colour with CLOSE_MIBENIX; otherwise gps_enabled
                // with OPEN_MIBENIX. Either way a one-button list is emitted.
                if (hasMibenix) {
                    title = R.color.gps_disabled
                    action = SettingsButtonAction.CLOSE_MIBENIX
                } else {
                    title = R.color.gps_enabled
                    action = SettingsButtonAction.OPEN_MIBENIX
                }
                val buttonList = buildList {
                    add(Button(null, action, title))
                }
                suspendStepper.emit(buttonList)
            }
            19 -> {
                // When the first check on the packed constraints value holds, nothing is emitted.
                // Otherwise each of min and max becomes Pixels of the value read for it when its
                // check passes, or yc.b_2.a when it does not.
                val second = (value as androidx.compose.ui.unit.Constraints).value
                val range = if (l5.a_2.k(second)) {
                    null
                } else {
                    val min = if (l5.a_2.d(second)) {
                        val minVal = l5.a_2.h(second)
                        hf.e_2.a(minVal)
                        coil3.size.Dimension.Pixels(minVal)
                    } else {
                        yc.b_2.a
                    }
                    val max = if (l5.a_2.c(second)) {
                        val maxVal = l5.a_2.g(second)
                        hf.e_2.a(maxVal)
                        coil3.size.Dimension.Pixels(maxVal)
                    } else {
                        yc.b_2.a
                    }
                    coil3.size.Size(min, max)
                }
                if (range != null) {
                    suspendStepper.emit(range)
                }
            }
            20 -> {
                // Nulls are dropped; every other value passes through as it is.
                if (value !== null) {
                    suspendStepper.emit(value)
                }
            }
            21 -> {
                val list2 = value as List<Participant>
                val filtered = list2.filter { r -> r.position != null }
                // Like selector 0, but ordered by OrderComparator with selector 11.
                val compare = filtered.sortedWith(OrderComparator(11))
                suspendStepper.emit(compare)
            }
            22 -> {
                val list2 = value as List<Participant>
                val filtered = list2.filter { r -> r.position != null }
                // Same filter again, ordered by OrderComparator with selector 13.
                val compare = filtered.sortedWith(OrderComparator(13))
                suspendStepper.emit(compare)
            }
            23 -> {
                // Same unwrapping as selector 10: a null holder gives an empty list.
                val b = value as ParticipantSplits?
                val splits = b?.splits ?: emptyList()
                suspendStepper.emit(splits)
            }
            else -> {
                // A null timeline or null updates gives an empty list; otherwise only the Sponsors
                // entries are kept, in their original order.
                val t = value as Timeline?
                var sponsors: List<ListUpdate.Sponsors> = emptyList()
                val updates = t?.updates
                if (updates != null) {
                    sponsors = updates.filterIsInstance<ListUpdate.Sponsors>()
                }
                suspendStepper.emit(sponsors)
            }
        }
    }
}
