/*
 * Maps an integer kind to one of many small behaviours behind a single Function1, so one class can
 * serve as UI click handlers, Compose drag and recomposer callbacks, serialization descriptor
 * setup, toString helpers and SQLite row readers. Each instance pairs a kind with a target. invoke
 * switches on the kind, casts target and argument to the types that branch expects, and returns
 * Unit or the branch's result. The target supplies the state each branch reads or changes, such as
 * a fragment, adapter, drag state or DAO holder. Any kind other than 0 to 28 falls into the
 * timeline reader. A target or argument of the wrong type fails at its cast with a
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selfie2

import androidx.compose.runtime.Recomposer.State
import androidx.lifecycle.viewModelScope
import androidx.sqlite.SQLiteConnection
import com.google.zxing.common.detector.MathUtils
import app.ui.compose3.CheckboxNode
import app.content.ContentData
import countries.CountryRegistry
import app.country.CountryConverter
import app.data.TypeConverters
import app.db.ApiProviderHolder
import app.db.RoomHolder
import app.db.SponsorCategoryDao
import app.db.TimelineHolder
import app.drag.DragState
import app.drag.DraggableAnchorList
import app.event.EventTheme
import app.event.model.EventFilter
import app.eventfilter.EventFilterBinding
import app.eventfilter.EventFilterCallback
import app.eventfilter.EventFilterHolder
import app.eventlist.FilterPresetAdapter
import app.eventlist.SelectableEventFilterPreset
import app.flags.FlaggedValue
import app.generated.PageIndexState
import app.generated.ReadRecorder
import app.generated.SwitchLambda
import app.generated.ViewHolderState
import app.geometry.ScrollMarker
import app.graphics.GraphicsHolder
import app.layer.LayerScope
import app.layout.LayoutHolder
import app.layout.LayoutNodeHolder
import app.loading.FailedState
import app.loading.LoadState
import app.loading.LoadedState
import app.logging.Logger
import app.map.MapHolder
import com.google.maps.android.compose.MarkerNode
import app.ui.util.navigateSafely
import app.pager.AnchoredState
import app.pager.JsonConfig
import app.properties.PropertyKeyReceiver
import app.release.ReleaseCallback
import app.remote.RemoteSource
import kotlinx.serialization.PolymorphicSerializer
import app.sponsors.FlowHolder
import app.ui.list.NestedListViewHolder as ListHolder
import app.timeline2.TimelineHeaderAdapter
import app.ui.compose.EventAlertDialog
import app.media.AppUtils
import app.viewparent.BackhandlerSlot
import com.google.android.gms.maps.model.Marker
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.squareup.moshi.Types
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.components.setLoading
import nu.veldezo.event_core.data.model.AppAppearance
import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.data.model.EventFilterRadius
import nu.veldezo.event_core.data.model.MireRia
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.SponsorCategory
import nu.veldezo.event_core.data.model.SportCount
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.selfie_action.SelfieAction
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment
import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment
import nu.veldezo.shared.data.model.Pagination

/**
 * Holds the branch selector and its receiver as public JVM fields fixed at construction, so a
 * given instance always runs the same branch against the same target. Callers must pass a target
 * whose type matches the kind, because invoke casts without checking.
 */
class DispatchingFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 21 instance with the pager as target, so invoking it runs the page-snapping
     * branch.
     */
    constructor(pager: JsonConfig, marker: ScrollMarker) : this(21, pager)

    /**
     * Reads every row of sponsor_category into a list; kind 28 calls it with a SponsorCategoryDao
     * target and an open SQLiteConnection as the argument. Title and description may be null.
     * Items must hold JSON that parses to a sponsor list. An empty table yields an empty list.
     */
    private fun readSponsorCategories(connection: Any?): Any? {
        val dao = target as SponsorCategoryDao
        val sqlConnection = connection as SQLiteConnection
        val statement = sqlConnection.prepare("SELECT * FROM sponsor_category")
        try {
            // Column indexes are looked up once by name before stepping, so a missing column fails
            // before any row is read, and later reads do not depend on column order.
            val idIndex = AppUtils.getColumnIndexOrThrow(statement, "id")
            val titleIndex = AppUtils.getColumnIndexOrThrow(statement, "title")
            val itemsIndex = AppUtils.getColumnIndexOrThrow(statement, "items")
            val descriptionIndex = AppUtils.getColumnIndexOrThrow(statement, "description")
            val categories = ArrayList<SponsorCategory>()
            while (statement.step()) {
                val id = statement.getLong(idIndex)
                val title = if (statement.isNull(titleIndex)) null else statement.getText(
                    titleIndex
                )
                val itemsText = if (statement.isNull(itemsIndex)) null else statement.getText(
                    itemsIndex
                )
                // The converters come from the DAO's lazy provider and are fetched again for each
                // row. The parameterized type lets the JSON adapter parse items as List<Sponsor>
                // rather than as a raw list.
                val converters = (dao.lazyProvider.value as TypeConverters)
                val sponsorListType = Types.newParameterizedType(
                    MutableList::class.java,
                    Sponsor::class.java
                )
                // A NULL items column and JSON that parses to null both end in the same exception,
                // so one bad row fails the whole read and no partial list is returned.
                val sponsors = (if (itemsText != null) converters.moshi.adapter<List<Sponsor>>(
                    sponsorListType
                ).fromJson(itemsText) else null)
                    ?: throw IllegalStateException(
                        "Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Sponsor>', but it was NULL."
                    )
                val description =
                    if (statement.isNull(descriptionIndex)) null else statement.getText(descriptionIndex)
                val category = SponsorCategory(id, title, sponsors, description)
                categories.add(category)
            }
            return categories
        } finally {
            // Closing in finally releases the prepared statement whether the loop ends normally or
            // a parse or null check throws.
            statement.close()
        }
    }

    /**
     * The opt-ins cover the serial descriptor builder used in kind 12.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(arg: Any?): Any? {
        // Each branch casts target and arg to the types it needs. Branches that only cause side
        // effects yield Unit; the others return a value to the caller.
        return when (kind) {
            // Kind 0 handles an action chosen in the selfie action sheet: share, remove after
            // confirmation, or start a new selfie.
            0 -> {
                val fragment = target as SelfieActionBottomSheetFragment
                val it = arg as SelfieAction
                when (it) {
                    SelfieAction.SHARE -> {
                        // The image URL and context are read here on the calling thread, before
                        // any coroutine starts, so the background job does not reach back into the
                        // fragment for them.
                        val imageUrl =
                            fragment.sharedViewModel.value.imageUrl
                        val pageViewModel = fragment.viewModel
                        val context = fragment.requireContext()
                        val imageUri = pageViewModel.imageUri
                        // A URI that is already available is shared at once through the share
                        // event. Otherwise the image is prepared on the IO dispatcher inside the
                        // view model's scope, which ties the work to the view model rather than to
                        // the fragment.
                        if (imageUri != null) {
                            pageViewModel.shareEvent.trigger(imageUri)
                        } else {
                            pageViewModel.viewModelScope.launch(Dispatchers.IO) {
                                pageViewModel.shareImage(context, imageUrl)
                            }
                        }
                    }

                    SelfieAction.REMOVE -> {
                        // Removal is not done here. It happens only if the user confirms, through
                        // the listener attached to the positive button; the negative button has no
                        // listener.
                        val dialog = EventAlertDialog(fragment.requireContext(), 0)
                        dialog.setIcon(
                            R.drawable.ic_trash,
                            EventTheme.primaryColor
                        )
                        dialog.setTitleRes(R.string.selfie_action_remove_dialog_title)
                        dialog.setMessageRes(R.string.selfie_action_remove_dialog_message)
                        dialog.setPositiveButtonResWithListener(
                            R.string.general_yes,
                            com.journeyapps.barcodescanner.i_2(3, fragment)
                        )
                        dialog.setNegativeButtonRes(R.string.general_no)
                        dialog.show()
                    }

                    SelfieAction.NEW -> {
                        // The sheet is dismissed first, and then navigateSafely receives the
                        // selfie destination id and the fragment's nav controller.
                        fragment.dismissSheet()
                        navigateSafely(
                            R.id.action_global_selfie,
                            fragment.navController.value
                        )
                    }
                }
                Unit
            }

            // Kind 1 treats arg as an adapter position and passes the item at that position to the
            // adapter's fragment callback. The position is not range-checked here.
            1 -> {
                val adapter = target as TimelineHeaderAdapter
                val i = arg as Int
                adapter.fragment.invoke(adapter.getItem(i))
                Unit
            }

            // Kind 2 passes the argument straight to the recorder and discards any result.
            2 -> {
                (target as ReadRecorder).recordRead(arg)
                Unit
            }

            // Kind 3 reacts to the effect job ending with the given throwable by shutting the
            // recomposer state down.
            3 -> {
                val recomposer = target as ViewHolderState
                val exception = arg as Throwable
                // The cause is wrapped in a CancellationException so that one value serves both to
                // cancel the running job and as the stored close cause.
                val exception2 = CancellationException(
                    "Recomposer effect job completed",
                    exception
                )
                // State, job and activeWork are read and written under one lock, so other holders
                // of the same lock see the state change and the job cancellation together.
                synchronized(recomposer.lock) {
                    val n = recomposer.job
                    // With a live job, the state moves to ShuttingDown and the final step is left
                    // to the job's completion handler. With no job there is nothing to wait for,
                    // so the close cause is stored and the state goes straight to ShutDown.
                    if (n != null) {
                        recomposer.state.value = State.ShuttingDown
                        n.cancel(exception2)
                        recomposer.activeWork = null
                        n.invokeOnCompletion { SwitchLambda(1, recomposer, exception)(it) }
                    } else {
                        recomposer.closeCause = exception2
                        recomposer.state.value = State.ShutDown
                    }
                }
                Unit
            }

            // Kind 4 forwards the argument to the remote source. A FlaggedValue first gets
            // setFlags(4); any other value, null included, is passed on as is.
            4 -> {
                val source = target as RemoteSource
                if (arg is FlaggedValue) {
                    arg.setFlags(4)
                }
                source.accept(arg)
                Unit
            }

            // Kind 5 sets the action button text from the profile. With no profile (null) it
            // offers to create one; otherwise it shows the start-number connect text.
            5 -> {
                val fragment = target as SelfieCreateProfileBottomSheetFragment
                val it = arg as Profile?
                fragment.binding.actionButton.setText(if (it == null) R.string.general_create_profile else R.string.profile_setup_start_number_connect)
                Unit
            }

            // Kind 6 expects a PropertyKeyReceiver. It turns both slot parts on, then returns a
            // Result that pairs the receiver with the slot.
            6 -> {
                val slot = target as BackhandlerSlot
                val e = arg as PropertyKeyReceiver
                slot.primary.setEnabled(true)
                slot.secondary.setActive(true)
                BackhandlerSlot.Result(e, slot)
            }

            // Kind 7 returns whatever itemAt gives for the index in arg, read against the checkbox
            // node's own source.
            7 -> {
                val checkbox = target as CheckboxNode
                checkbox.itemAt(arg as Int, checkbox.source)
            }

            // Kind 8 applies a drag delta to the drag state and returns how much of it was
            // consumed. The incoming value is negated on entry and the result is negated on
            // return, so the caller sees consumption in its own sign convention.
            8 -> {
                val dragState = target as DragState
                var delta = -(arg as Float)
                var consumed = 0.0f
                // Only drag when there is room to move in the requested direction.
                if ((!(delta < 0.0f) || dragState.canScrollBackward()) &&
                    (!(delta > 0.0f) || dragState.canScrollForward())
                ) {
                    // A pending amount above 0.5 in magnitude is left over from an earlier drag.
                    // It is reported but not cleared, and it is added to this delta.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        Logger.report("entered drag with non-zero pending scroll")
                    }
                    dragState.isDragging = true
                    // The new delta is added to any remainder, so small movements build up across
                    // calls until they pass the threshold below.
                    dragState.pendingScroll += delta
                    // Only whole movements act on anchors. The pending amount is rounded to an
                    // integer, e.g. 2.6 becomes 3 and -0.7 becomes -1, and amounts of 0.5 or less
                    // in magnitude wait for later calls.
                    if (Math.abs(dragState.pendingScroll) > 0.5f) {
                        val pixels = dragState.pendingScroll
                        val i = Math.round(pixels)
                        // The main anchor list is asked for an anchor shifted by the rounded
                        // amount, with the direction flag inverted when the state is reversed. A
                        // null result means the shift cannot be made.
                        var previousAnchor =
                            (dragState.anchors.value as DraggableAnchorList).offsetBy(
                                i,
                                !dragState.isReversed
                            )
                        // When a secondary anchor exists, it must also accept the same shift. If
                        // it refuses, the main shift is dropped too, so both anchors move together
                        // or neither does. The secondary anchor is stored before the main one is
                        // applied.
                        if (previousAnchor != null) {
                            val secondary = dragState.secondaryAnchor
                            if (secondary != null) {
                                val anchor = secondary.offsetBy(i, true)
                                if (anchor != null) {
                                    dragState.secondaryAnchor = anchor
                                } else {
                                    previousAnchor = null
                                }
                            }
                        }
                        // On success the new anchor is applied and invalidation is set to signal
                        // the change. onScrolled receives pixels minus whatever pendingScroll
                        // holds after applyAnchor.
                        if (previousAnchor != null) {
                            dragState.applyAnchor(previousAnchor, dragState.isReversed, true)
                            dragState.invalidation.value = Unit
                            dragState.onScrolled(
                                pixels - dragState.pendingScroll,
                                previousAnchor
                            )
                        } else {
                            // When no shift is possible, the layout node is called if there is
                            // one, and onScrolled still reports against the current anchor.
                            val s = dragState.layoutNode
                            s?.l()
                            dragState.onScrolled(pixels - dragState.pendingScroll, dragState.currentAnchor())
                        }
                    }
                    // Anything still pending counts as not consumed. It is taken out of delta and
                    // cleared, so it is not carried into the next call.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        delta -= dragState.pendingScroll
                        dragState.pendingScroll = 0.0f
                    }
                    // Trace: an arg of 10 gives a delta of -10; if -3 remains pending, delta
                    // becomes -7 and the branch returns 7. When the direction has no room,
                    // consumed stays zero and zero is returned.
                    consumed = delta
                }
                -consumed
            }

            // Kinds 9 and 10 pass a tapped sponsor or shortcut unchanged to the holder's click
            // callback.
            9 -> {
                val holder = target as FlowHolder
                val it = arg as Sponsor
                holder.onSponsorClick.invoke(it)
                Unit
            }

            10 -> {
                val holder = target as ListHolder
                val it = arg as ListShortcut
                holder.onShortcutClick.invoke(it)
                Unit
            }

            // Kind 11 copies the finished participant's profile state onto the button and then
            // clears its loading indicator, so the button ends up showing the final state.
            11 -> {
                val finished = target as ListUpdate.ParticipantFinished
                val it = arg as EventProfileStateButton
                it.setProfileState(finished.profileState)
                it.setLoading(false)
                Unit
            }

            // Kind 12 fills in a class descriptor for a polymorphic serializer. It adds a string
            // element "type" first (index 0) and a contextual element "value" second (index 1).
            // For a base class named Sponsor, the value descriptor is named
            // kotlinx.serialization.Polymorphic<Sponsor>.
            12 -> {
                val serializer = target as PolymorphicSerializer<*>
                val it = arg as ClassSerialDescriptorBuilder
                it.element("type", String.serializer().descriptor)
                it.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                Unit
            }

            // Kind 13 maps an adapter position to its item's preset and passes the preset, not the
            // wrapper item, to the click callback.
            13 -> {
                val adapter = target as FilterPresetAdapter
                val i = arg as Int
                val preset =
                    adapter.getItem(i).preset
                adapter.onPresetClick.invoke(preset)
                Unit
            }

            // Kinds 14 and 15 hand their holder to the same helper with different first arguments
            // and return its result.
            14 -> {
                val holder = target as LayoutHolder
                androidx.compose.material3.t1_2(3, holder)
            }

            15 -> {
                val holder = target as LayoutNodeHolder
                androidx.compose.material3.t1_2(5, holder)
            }

            // Kind 16 treats a missing callback as accepting everything. With a null target it
            // returns true; otherwise the callback's accepts decides.
            16 -> {
                val callback = target as ReleaseCallback?
                if (callback != null) {
                    callback.accepts(arg)
                } else {
                    true
                }
            }

            // Kind 17 shows the chosen appearance's name resource in the settings row.
            17 -> {
                val fragment = target as SettingsAppearanceFragment
                val it = arg as AppAppearance
                fragment.binding.appearanceValue.setText(it.getNameRes())
                Unit
            }

            18 -> {
                val holder = target as GraphicsHolder
                val it = arg as LayerScope
                it.setPrimaryValue(holder.primaryValue)
                // The layer gets the holder's primary value and an offset that shrinks as scale
                // grows, e.g. a baseOffset of 100 and a scale of 2 give 100 - 40 = 60.
                it.setOffset(holder.baseOffset - it.scale() * 20)
                Unit
            }

            // Kind 19 toggles a date range. Tapping the range that equals the selected one sends
            // null to clear it; any other index sends that range.
            19 -> {
                val binding = target as EventFilterBinding
                val i = arg as Int
                // The cast allows a null entry in ranges, and such an entry always results in null
                // being sent, whether or not a range is selected.
                val range = binding.ranges[i] as DateRange?
                binding.onRangeSelected.invoke(if (range == binding.selectedRange) null else range)
                Unit
            }

            // Kind 20 looks up the item at the index and passes it to the holder's callback. The
            // index is not range-checked here.
            20 -> {
                val holder = target as EventFilterHolder
                val i = arg as Int
                val item = holder.items[i]
                (holder.callback as EventFilterCallback).invoke(item)
                Unit
            }

            // Kind 21 turns an offset into a whole number of pages and scrolls to the adjusted
            // target page.
            21 -> {
                val pager = target as JsonConfig
                val it = arg as Float
                val function = pager.state as AnchoredState
                val f: Float
                // With an item size of 100 and an offset of 240, f is 2.4 and rounds to 2, so from
                // page 3 the target is clampIndex(5). A zero item size gives f = 0, which avoids
                // dividing by zero and keeps the target at the current page.
                if (function.itemSize() != 0) {
                    f = it / function.itemSize()
                } else {
                    var f2 = 0.0f
                    f = f2
                }
                val round = MathUtils.round(f)
                val pagerState = function.scrollPosition.currentPage as PageIndexState
                val i: Int
                i = pagerState.currentValue()
                function.scrollTarget.scrollTo(function.clampIndex(i + round))
                Unit
            }

            // Kind 22 rewrites a load state. A LoadedState is replaced by a new LoadedState
            // holding the target data when that data is non-null. Every other state, including a
            // LoadedState when the data is null, is returned as is.
            22 -> {
                val data = target as ContentData?
                val it = arg as LoadState
                if (it is LoadedState) {
                    if (data != null) {
                        LoadedState(data)
                    } else {
                        it
                    }
                } else if (it is FailedState) {
                    it
                } else {
                    it
                }
            }

            // Kind 23 finds the node for a tapped map marker: the first MarkerNode in nodes whose
            // marker equals the argument. It returns null when nothing matches or nodes holds no
            // MarkerNode.
            23 -> {
                val holder = target as MapHolder
                val marker = arg as Marker
                holder.nodes.firstOrNull { any ->
                    if (any is MarkerNode) {
                        any.marker.equals(marker)
                    } else {
                        false
                    }
                } as MarkerNode?
            }

            // Kinds 24 and 25 build element text for a collection or map toString. An element that
            // is the container itself prints as a placeholder, because calling its toString again
            // would recurse without end.
            24 -> {
                if (arg === (target as AbstractCollection<*>)) "(this Collection)" else arg.toString()
            }

            25 -> {
                val map = target as AbstractMap<*, *>
                val entry = arg as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Key and value are each checked against the map by identity, so a map stored as
                // its own value prints as key=(this Map). A null key or value prints as null.
                val builder1 = builder.append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val value = entry.value
                builder1.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            // Kind 26 loads the first event_filter row as an EventFilter, or returns null when the
            // table is empty. Every column except id may be NULL and then becomes null in the
            // filter. For sports, date_after and sort_by, the converters decide how null text is
            // mapped.
            26 -> {
                val dao = target as RoomHolder
                val it = arg as SQLiteConnection
                // LIMIT 1 with no ORDER BY reads at most one row, and the single step below takes
                // it.
                val statement = it.prepare("SELECT * FROM event_filter LIMIT 1")
                try {
                    val idIndex = AppUtils.getColumnIndexOrThrow(statement, "id")
                    val queryIndex = AppUtils.getColumnIndexOrThrow(statement, "query")
                    val sportIndex = AppUtils.getColumnIndexOrThrow(statement, "sport")
                    val dateIndex = AppUtils.getColumnIndexOrThrow(statement, "date")
                    val dateAfterIndex =
                        AppUtils.getColumnIndexOrThrow(statement, "date_after")
                    val countryIndex = AppUtils.getColumnIndexOrThrow(statement, "country")
                    val distanceIndex =
                        AppUtils.getColumnIndexOrThrow(statement, "distance")
                    val stateIndex = AppUtils.getColumnIndexOrThrow(statement, "state")
                    val radiusIndex = AppUtils.getColumnIndexOrThrow(statement, "radius")
                    val sortByIndex =
                        AppUtils.getColumnIndexOrThrow(statement, "sort_by")
                    val sortDescIndex =
                        AppUtils.getColumnIndexOrThrow(statement, "sort_desc")
                    return if (statement.step()) {
                        // id is stored as a 64-bit integer and narrowed with toInt, so only its
                        // low 32 bits are kept.
                        val id = statement.getLong(idIndex).toInt()
                        val query =
                            if (statement.isNull(queryIndex)) null else statement.getText(
                                queryIndex
                            )
                        val sportText =
                            if (statement.isNull(sportIndex)) null else statement.getText(
                                sportIndex
                            )
                        val sports = dao.converters().toSportList(sportText)
                        val dateText =
                            if (statement.isNull(dateIndex)) null else statement.getText(
                                dateIndex
                            )
                        // JSON columns are parsed with the converters' JSON adapter for the target
                        // type. NULL text skips parsing, and a JSON null also yields null instead
                        // of an error, unlike in the timeline and overview readers.
                        val dateRange =
                            (if (dateText != null) dao.converters().moshi.adapter(DateRange::class.java)
                                .fromJson(dateText) else null)
                        val dateAfterText =
                            if (statement.isNull(dateAfterIndex)) null else statement.getText(
                                dateAfterIndex
                            )
                        val dateAfter = dao.converters().toZonedDateTime(dateAfterText)
                        val countryText =
                            if (statement.isNull(countryIndex)) null else statement.getText(
                                countryIndex
                            )
                        dao.countryConverter.value as CountryConverter
                        // The country text is resolved through the registry lookup; a NULL column
                        // gives no country.
                        val country =
                            (if (countryText != null) CountryRegistry.findCountry(countryText) else null)
                        val distanceText =
                            if (statement.isNull(distanceIndex)) null else statement.getText(
                                distanceIndex
                            )
                        val distanceConverters = dao.converters()
                        val distanceType = Types.newParameterizedType(
                            MutableList::class.java,
                            Int::class.javaObjectType
                        )
                        val distances =
                            (if (distanceText != null) distanceConverters.moshi.adapter<List<Int>>(
                                distanceType
                            ).fromJson(distanceText) else null)
                        val stateText =
                            if (statement.isNull(stateIndex)) null else statement.getText(
                                stateIndex
                            )
                        val stateConverters = dao.converters()
                        val stateType = Types.newParameterizedType(
                            MutableList::class.java,
                            RaceState::class.java
                        )
                        val states =
                            (if (stateText != null) stateConverters.moshi.adapter<List<RaceState>>(
                                stateType
                            ).fromJson(stateText) else null)
                        val radiusText =
                            if (statement.isNull(radiusIndex)) null else statement.getText(
                                radiusIndex
                            )
                        val eventFilterRadius = (if (radiusText != null) dao.converters()
                            .moshi.adapter(EventFilterRadius::class.java)
                            .fromJson(radiusText) else null)
                        val sortByText = if (statement.isNull(sortByIndex)) null else statement.getText(
                            sortByIndex
                        )
                        val sortBy = dao.converters().toSortList(sortByText)
                        // sort_desc is stored as an integer and becomes a nullable Boolean: 0 is
                        // false, any other number is true (e.g. 1 gives true), and NULL stays
                        // null.
                        val sortDesc =
                            if (statement.isNull(sortDescIndex)) null else statement.getLong(
                                sortDescIndex
                            ).toInt()
                        EventFilter(
                            id,
                            query,
                            sports,
                            dateRange,
                            dateAfter,
                            country,
                            distances,
                            states,
                            eventFilterRadius,
                            sortBy,
                            (sortDesc?.let { it != 0 })
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }

            // Kind 27 reads the events_overview row with id -1 into a MireRia, or returns null
            // when no such row exists. Unlike in the event filter reader, every JSON column here
            // is required. A NULL column or a JSON null throws IllegalStateException, and the
            // finally block still closes the statement.
            27 -> {
                val dao = target as ApiProviderHolder
                val it = arg as SQLiteConnection
                val statement = it.prepare("SELECT * FROM events_overview WHERE id=-1 LIMIT 1")
                try {
                    val idIndex = AppUtils.getColumnIndexOrThrow(statement, "id")
                    val sportsIndex = AppUtils.getColumnIndexOrThrow(statement, "sports")
                    val todayIndex = AppUtils.getColumnIndexOrThrow(statement, "today")
                    val upcomingIndex =
                        AppUtils.getColumnIndexOrThrow(statement, "upcoming")
                    val finishedIndex =
                        AppUtils.getColumnIndexOrThrow(statement, "finished")
                    val countriesIndex =
                        AppUtils.getColumnIndexOrThrow(statement, "countries")
                    return if (statement.step()) {
                        val id = statement.getLong(idIndex).toInt()
                        val sportsText =
                            if (statement.isNull(sportsIndex)) null else statement.getText(
                                sportsIndex
                            )
                        val sportConverters = dao.converters()
                        val sportType = Types.newParameterizedType(
                            MutableList::class.java,
                            SportCount::class.java
                        )
                        val sportCounts =
                            (if (sportsText != null) sportConverters.moshi.adapter<List<SportCount>>(
                                sportType
                            ).fromJson(sportsText) else null)
                        val list = sportCounts ?: throw IllegalStateException(
                            "Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.SportCount>', but it was NULL."
                        )
                        val todayText =
                            if (statement.isNull(todayIndex)) null else statement.getText(
                                todayIndex
                            )
                        val eventCategoryCollection =
                            (if (todayText != null) dao.converters().moshi.adapter(EventCategoryCollection::class.java)
                                .fromJson(todayText) else null)
                        val list2 = eventCategoryCollection ?: throw IllegalStateException(
                            "Expected NON-NULL 'nu.veldezo.event_core.`data`.model.EventCategoryCollection', but it was NULL."
                        )
                        val upcomingText =
                            if (statement.isNull(upcomingIndex)) null else statement.getText(
                                upcomingIndex
                            )
                        val eventCategoryCollection2 =
                            (if (upcomingText != null) dao.converters().moshi.adapter(EventCategoryCollection::class.java)
                                .fromJson(upcomingText) else null)
                        val list3 = eventCategoryCollection2 ?: throw IllegalStateException(
                            "Expected NON-NULL 'nu.veldezo.event_core.`data`.model.EventCategoryCollection', but it was NULL."
                        )
                        val finishedText =
                            if (statement.isNull(finishedIndex)) null else statement.getText(
                                finishedIndex
                            )
                        val eventCategoryCollection3 =
                            (if (finishedText != null) dao.converters().moshi.adapter(EventCategoryCollection::class.java)
                                .fromJson(finishedText) else null)
                        val list4 = eventCategoryCollection3 ?: throw IllegalStateException(
                            "Expected NON-NULL 'nu.veldezo.event_core.`data`.model.EventCategoryCollection', but it was NULL."
                        )
                        val countriesText =
                            if (statement.isNull(countriesIndex)) null else statement.getText(
                                countriesIndex
                            )
                        val countryConverters = dao.converters()
                        val countryType = Types.newParameterizedType(
                            MutableList::class.java,
                            CountryCount::class.java
                        )
                        val countryCounts =
                            (if (countriesText != null) countryConverters.moshi.adapter<List<CountryCount>>(
                                countryType
                            ).fromJson(countriesText) else null)
                        val list5 = countryCounts ?: throw IllegalStateException(
                            "Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.CountryCount>', but it was NULL."
                        )
                        // The arguments follow the column order: id, sports, today, upcoming,
                        // finished, countries.
                        MireRia(id, list, list2, list3, list4, list5)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }

            // Kind 28 delegates to readSponsorCategories, which casts target and arg itself.
            28 -> {
                readSponsorCategories(arg)
            }

            else -> {
                // Every other kind, negative ones included, reads the first timeline row into a
                // Timeline, or returns null when the table is empty. Pagination may be null.
                // Header, shortcuts and updates must all be present, or an IllegalStateException
                // is thrown.
                val dao = target as TimelineHolder
                val it = arg as SQLiteConnection
                val statement = it.prepare("SELECT * FROM timeline LIMIT 1")
                try {
                    val idIndex = AppUtils.getColumnIndexOrThrow(statement, "id")
                    val paginationIndex =
                        AppUtils.getColumnIndexOrThrow(statement, "pagination")
                    val headerIndex = AppUtils.getColumnIndexOrThrow(statement, "header")
                    val shortcutsIndex =
                        AppUtils.getColumnIndexOrThrow(statement, "shortcuts")
                    val updatesIndex = AppUtils.getColumnIndexOrThrow(statement, "updates")
                    return if (statement.step()) {
                        val id = statement.getLong(idIndex)
                        val paginationText =
                            if (statement.isNull(paginationIndex)) null else statement.getText(
                                paginationIndex
                            )
                        val pagination =
                            (if (paginationText != null) dao.converters().moshi.adapter(Pagination::class.java)
                                .fromJson(paginationText) else null)
                        val headerText =
                            if (statement.isNull(headerIndex)) null else statement.getText(
                                headerIndex
                            )
                        val headerConverters = dao.converters()
                        val headerType = Types.newParameterizedType(
                            MutableList::class.java,
                            TimelineHeaderComponent::class.java
                        )
                        val headers =
                            (if (headerText != null) headerConverters.moshi.adapter<List<TimelineHeaderComponent>>(
                                headerType
                            ).fromJson(headerText) else null)
                        val list = headers ?: throw IllegalStateException(
                            "Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.TimelineHeaderComponent>', but it was NULL."
                        )
                        val shortcutsText =
                            if (statement.isNull(shortcutsIndex)) null else statement.getText(
                                shortcutsIndex
                            )
                        // Shortcuts go through a dedicated converter instead of the JSON adapter,
                        // and a null result from it is rejected on the next line.
                        val shortcuts = dao.converters().toShortcutList(shortcutsText)
                        val list2 = shortcuts ?: throw IllegalStateException(
                            "Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListShortcut>', but it was NULL."
                        )
                        val updatesText =
                            if (statement.isNull(updatesIndex)) null else statement.getText(
                                updatesIndex
                            )
                        val updateConverters = dao.converters()
                        val updateType = Types.newParameterizedType(
                            MutableList::class.java,
                            ListUpdate::class.java
                        )
                        val updates =
                            (if (updatesText != null) updateConverters.moshi.adapter<List<ListUpdate>>(
                                updateType
                            ).fromJson(updatesText) else null)
                        val list3 = updates ?: throw IllegalStateException(
                            "Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListUpdate>', but it was NULL."
                        )
                        Timeline(id, pagination, list, list2, list3)
                    } else {
                        null
                    }
                } finally {
                    // Closed in finally so the statement is released both on the empty-table path
                    // and when a required column throws.
                    statement.close()
                }
            }
        }
    }
}
