@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.material.ExperimentalMaterialApi::class, io.github.jan.supabase.annotations.SupabaseInternal::class)

package androidx.compose.foundation.text.selection

import adjustment.SelectionAdjustment
import android.content.Context
import android.os.Build
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.material.b3_2
import androidx.compose.material3.b4_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.y2
import androidx.compose.ui.text.r0_2
import androidx.compose.ui.input.pointer.a
import androidx.compose.ui.text.input.a
import androidx.compose.ui.input.pointer.c
import androidx.compose.ui.layout.f0
import androidx.compose.ui.text.a
import androidx.compose.ui.text.b
import androidx.compose.ui.text.c
import androidx.compose.ui.text.d
import androidx.compose.ui.text.e
import androidx.compose.ui.text.f
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.a
import androidx.lifecycle.d
import animation.AnimationProgress
import animation.converter
import animation.valueState
import callbacks.ContextMenuAction
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import chartmodel.ChartPosition
import clickable.ClickableModifiers
import client.UrlResolver
import client.resolver
import client.requestActions
import client.queryString
import composables.ComposableContent
import contextmenu.ContextMenuItem
import contextmenu.ContextMenuSeparator
import converters.jsonMapper
import converters.toParticipant
import converters.toZonedDateTime
import converters.typeConverters
import dao.GpsPingDao
import dao.ReplayDao
import androidx.compose.ui.graphics.drawscope.DrawScope
import drawscope.FillStyle
import ui.draw.StrokeStyle
import editing.EditCommandProcessor
import editing.applyCommands
import effects.DisposeCallback
import explore.ExploreListState
import exploreitems.ExploreItemContent
import gestures.SelectionGestureHandler
import graphics.ColorValue
import graphics.GraphicsCanvas
import androidx.compose.ui.graphics.GraphicsLayerScope
import graphics.Paths
import graphics.ShadowValue
import androidx.compose.ui.graphics.TransformOrigin
import headers.RequestHeaders
import io.ktor.client.request.HttpRequestBuilder
import httpurl.HttpMethods
import httpurl.UrlBuilders
import androidx.compose.ui.hapticfeedback.HapticFeedback
import interaction.ChartInteraction
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.PressInteraction
import interaction.ReleaseInteraction
import json.JsonUtil
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lazylist.LazyItemsScope
import lazylist.items
import androidx.compose.foundation.pager.MeasuredPage as MeasuredItem
import listkeys.ListContentLambda
import app.compare.ListGetLambda
import menu.ContextMenuBuilder
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.feature.explore.ExploreFragment
import app.coroutines.ObserverDispatcher
import io.github.jan.supabase.auth.api.AuthenticatedApiConfig.Request
import pager.FragmentHostAdapter
import app.billing.ListItemContent
import com.squareup.moshi.Types
import app.event.model.ParticipantPassings
import replay.ReplayState
import roomutil.UuidUtil
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import scrolling.FlingScope
import scrolling.ScrollAnimationState
import scrolling.ScrollDeltaConsumer
import scrolling.dispatch
import androidx.compose.foundation.gestures.ContentInViewNode as ScrollableNode
import scrolling.ScrollingScope
import scrolling.reverseDirection
import scrolling.scrollingLogic
import scrolling.scrollScope
import scrolling.performScroll
import scrolling.toOffset
import scrolling.reverseIfNeeded
import scrolling.toFloat
import semantics.AccessibilityActionData
import semantics.SemanticsActionKeys
import semantics.DISMISS
import semantics.SemanticsReceiver
import androidx.sqlite.SQLiteConnection
import statement.StatementUtil
import storage.BucketApi
import storage.DownloadOptions
import storage.ImageTransformation
import textfield.TextFieldKeyInput
import app.dispatch6.SwitchLambda
import textfield.apply
import textfield.onValueChange
import androidx.compose.foundation.text.LegacyTextFieldState as TextFieldState
import textstyle.TextDecorationValue
import textstyle.UnspecifiedForeground
import timeline.TimelineItemContent
import androidx.compose.ui.Modifier
import viewholders.FragmentViewHolder
import java.time.ZonedDateTime
import java.util.UUID
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData

/**
 * Function that runs one of several captured callbacks; [kind] selects which one
 * and [first], [second] and [third] hold its captured values.
 */
class d0_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * kind selects the branch, and each branch casts the captured values to its own types. A kind
     * paired with the wrong values throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val c = first as SelectionGestureHandler
                val callback = second as SelectionAdjustment
                val isProcessed = third as Ref.BooleanRef
                val change = p1 as androidx.compose.ui.input.pointer.u_2
                val pos = change.c
                val textLayoutState = c.manager
                var handled = false
                // The selection is updated only when k() holds, the text is non-empty and a layout
                // result exists. Otherwise the change is left untouched.
                if (textLayoutState.k() &&
                    textLayoutState.n().a.b.length != 0
                ) {
                    val l = textLayoutState.d
                    if (l != null && l.layoutResult() != null) {
                        c.updateSelection(textLayoutState.n(), pos, false, callback)
                        handled = true
                    }
                }
                // Only a handled change has a() called on it and sets isProcessed, so the flag
                // tells the caller whether an update ran.
                if (handled) {
                    change.a()
                    isProcessed.element = true
                }
                return Unit
            }
            1 -> {
                val selectionState = first as n1_2
                val coroutineScope = second as CoroutineScope
                val resources = third as Context
                // Items are appended in this order, Cut, Copy, Paste, Select All and Autofill,
                // between two separators.
                val menu = (p1 as ContextMenuBuilder).items
                menu.add(ContextMenuSeparator.INSTANCE)

                val hasCutOption = !r0_2.c(selectionState.n().b) && selectionState.j() &&
                        selectionState.g != null
                val cutCallback = s1_2(coroutineScope, g1_2(selectionState, null, 1))
                val cutResources = resources.resources
                // Each action is built even when its item is left out of the menu.
                val i = ContextMenuAction(2, cutCallback, null)
                if (hasCutOption) {
                    val cutString = cutResources.getString(
                        TextContextMenuItems.Cut.getStringId_9Hzcbyc(),
                    )
                    menu.add(
                        ContextMenuItem(
                            TextContextMenuItems.Cut.key,
                            cutString,
                            TextContextMenuItems.Cut.getDrawableId_3I4p1mQ(),
                            i,
                        ),
                    )
                }

                val hasCopyOption = !r0_2.c(selectionState.n().b) &&
                        selectionState.g != null
                val copyCallback = s1_2(coroutineScope, g1_2(selectionState, null, 2))
                val copyResources = resources.resources
                val j = ContextMenuAction(2, copyCallback, null)
                if (hasCopyOption) {
                    val copyString = copyResources.getString(
                        TextContextMenuItems.Copy.getStringId_9Hzcbyc(),
                    )
                    menu.add(
                        ContextMenuItem(
                            TextContextMenuItems.Copy.key,
                            copyString,
                            TextContextMenuItems.Copy.getDrawableId_3I4p1mQ(),
                            j,
                        ),
                    )
                }

                val hasPasteOption = selectionState.j() &&
                        selectionState.w.value &&
                        selectionState.g != null
                val pasteCallback = s1_2(coroutineScope, g1_2(selectionState, null, 3))
                val pasteResources = resources.resources
                val k = ContextMenuAction(2, pasteCallback, null)
                if (hasPasteOption) {
                    val pasteString = pasteResources.getString(
                        TextContextMenuItems.Paste.getStringId_9Hzcbyc(),
                    )
                    menu.add(
                        ContextMenuItem(
                            TextContextMenuItems.Paste.key,
                            pasteString,
                            TextContextMenuItems.Paste.getDrawableId_3I4p1mQ(),
                            k,
                        ),
                    )
                }

                // Select All is shown unless r0_2.d of the selection already equals the text
                // length; for 10 characters it is hidden when d is 10.
                val hasSelectAllOption = r0_2.d(selectionState.n().b) !=
                        selectionState.n().a.b.length
                val selectAllCallback = u1_2(selectionState, 0)
                val l = u1_2(selectionState, 1)
                val selectAllResources = resources.resources
                val m = ContextMenuAction(2, l, selectAllCallback)
                if (hasSelectAllOption) {
                    val selectAllString = selectAllResources.getString(
                        TextContextMenuItems.SelectAll.getStringId_9Hzcbyc(),
                    )
                    menu.add(
                        ContextMenuItem(
                            TextContextMenuItems.SelectAll.key,
                            selectAllString,
                            TextContextMenuItems.SelectAll.getDrawableId_3I4p1mQ(),
                            m,
                        ),
                    )
                }

                // Autofill items exist only on API 26 and up. The item needs j() and the opposite
                // r0_2.c result to Cut and Copy.
                if (Build.VERSION.SDK_INT >= 26) {
                    val hasAutofillItem = selectionState.j() &&
                            r0_2.c(selectionState.n().b)
                    val autofillCallback = u1_2(selectionState, 2)
                    val autofillResources = resources.resources
                    val n = ContextMenuAction(2, autofillCallback, null)
                    if (hasAutofillItem) {
                        val autofillString = autofillResources.getString(
                            TextContextMenuItems.Autofill.getStringId_9Hzcbyc(),
                        )
                        menu.add(
                            ContextMenuItem(
                                TextContextMenuItems.Autofill.key,
                                autofillString,
                                TextContextMenuItems.Autofill.getDrawableId_3I4p1mQ(),
                                n,
                            ),
                        )
                    }
                }

                menu.add(ContextMenuSeparator.INSTANCE)
                return Unit
            }
            2 -> {
                val measureScope = first as androidx.compose.ui.layout.u0_2
                val anchoredState = second as androidx.compose.material.s1_2
                val placeable = third as androidx.compose.ui.layout.Placeable
                val placementScope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                // The offset lies along the orientation axis and the other axis stays 0. Rounding
                // is half up, so 12.5 places at 13.
                val offset = if (measureScope.f0()) {
                    anchoredState.o.f().c(anchoredState.o.e.value)
                } else {
                    anchoredState.o.j()
                }
                val orientation = anchoredState.q
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation == Orientation.Vertical) offset else 0.0f
                androidx.compose.ui.layout.e1_2.f(placementScope, placeable, x.roundToInt(), y.roundToInt())
                return Unit
            }
            3 -> {
                val transformOrigin = first as MutableState<Any?>
                val scale = second as State<Any?>
                val alpha = third as State<Any?>
                val layer = p1 as GraphicsLayerScope
                layer.setScaleX((scale.value as Number).toFloat())
                // The same scale value drives both axes, so scaling is always uniform.
                layer.setScaleY((scale.value as Number).toFloat())
                layer.setAlpha((alpha.value as Number).toFloat())
                layer.setTransformOrigin((transformOrigin.value as TransformOrigin).packedValue)
                return Unit
            }
            4 -> {
                val lastValue = first as Ref.FloatRef
                val sheetState = second as b4_2
                val velocity = third as Ref.FloatRef
                val progress = p1 as AnimationProgress
                // The delta is measured from the last frame's value. lastValue is then advanced,
                // whether or not the sheet used the step.
                val delta = (progress.valueState.value as Number).toFloat() - lastValue.element
                val before = sheetState.c.h()
                sheetState.b(before + delta)
                // The change in h() is taken as an absolute value, so it is the amount the sheet
                // actually moved.
                val consumedDelta = Math.abs(before - sheetState.c.h())
                lastValue.element = (progress.valueState.value as Number).toFloat()
                velocity.element =
                    (progress.converter.convertFromVector.invoke(progress.velocityVector) as Number).toFloat()
                // Cancel once the sheet absorbs less than the animated step, so the animation does
                // not keep running against a state that no longer moves.
                if (Math.abs(delta - consumedDelta) > 0.5f) {
                    progress.cancelAnimation()
                }
                return Unit
            }
            5 -> {
                val scope = first as CoroutineScope
                val sheetState = second as y2
                val onFinished = third as Function0<Unit>
                val target = p1 as Float
                // The completion handler is attached to the launched job and runs however the job
                // ends, including cancellation.
                scope.launch(block = androidx.compose.material.a_2(sheetState, target, null, 1) as suspend CoroutineScope.() -> Unit)
                    .invokeOnCompletion(androidx.compose.material3.e1_2(sheetState, onFinished, 1))
                return Unit
            }
            6 -> {
                val label = first as String
                val scope = second as CoroutineScope
                val drawerState = third as androidx.compose.material3.DrawerState
                val receiver = p1 as SemanticsReceiver
                val action = s1_2(4, scope, drawerState)
                // The dismiss action carries the given label for accessibility services.
                receiver.set(SemanticsActionKeys.DISMISS, AccessibilityActionData(label, action))
                return Unit
            }
            7 -> {
                val measureScope = first as androidx.compose.ui.layout.u0_2
                val anchoredState = second as androidx.compose.material3.internal.w_2
                val placeable = third as androidx.compose.ui.layout.Placeable
                val placementScope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val offset = if (measureScope.f0()) {
                    anchoredState.o.g().d(anchoredState.o.e.value)
                } else {
                    anchoredState.o.j()
                }
                val orientation = anchoredState.q
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation == Orientation.Vertical) offset else 0.0f
                // The a flag is set only for this placement and cleared right after.
                placementScope.withMotionFrameOfReferencePlacement {
                androidx.compose.ui.layout.e1_2.f(placementScope, placeable, x.roundToInt(), y.roundToInt())
                }
                return Unit
            }
            8 -> {
                val transform = first as Function1<Any?, Any?>
                val currentSource = second as Ref.ObjectRef<Any?>
                val mediator = third as androidx.lifecycle.MediatorLiveData<Any?>
                // Sources are compared by identity. Returning the same instance keeps its
                // registration, and returning null only drops the old one.
                val newSource = transform.invoke(p1) as androidx.lifecycle.LiveData<Any?>?
                val previous = currentSource.element
                if (previous !== newSource) {
                    if (previous != null) {
                        // The previous source is removed from the mediator before the new one is
                        // added, so at most one source from this transform stays attached.
                        mediator.removeSource(previous as androidx.lifecycle.LiveData<Any?>)
                    }
                    currentSource.element = newSource
                    if (newSource != null) {
                        mediator.addSource(newSource) { mediator.value = it }
                    }
                }
                return Unit
            }
            9 -> {
                val scrollableNode = first as ScrollableNode
                val animationJob = second as Job
                val scrollingScope = third as ScrollingScope
                val delta = p1 as Float
                // The sign is -1 unless the node is reversed. It is applied on the way in and
                // multiplied back in on the way out, so consumed is in the same units as delta.
                val direction = if (scrollableNode.reverseDirection) 1.0f else -1.0f
                val scaledDelta = direction * delta
                val logic = scrollableNode.scrollingLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(scaledDelta))
                val scopeLogic = scrollingScope.scrollingLogic
                val consumed = logic.toFloat(
                    logic.reverseIfNeeded(scopeLogic.performScroll(scopeLogic.scrollScope, offset, 1)),
                ) * direction
                // Any shortfall stops the animation job. For example, delta 20 with 15 consumed
                // cancels it, and the message records both numbers.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    animationJob.cancel(
                        CancellationException(
                            "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                                    delta + ")",
                            null,
                        ),
                    )
                }
                return Unit
            }
            10 -> {
                val lastDelta = first as Ref.FloatRef
                val state = second as ScrollDeltaConsumer
                val consumed = third as Ref.FloatRef
                val scope = p1 as AnimationProgress
                val delta = (scope.valueState.value as Number).toFloat() - lastDelta.element
                val consumedDelta = state.dispatch(delta)
                lastDelta.element = (scope.valueState.value as Number).toFloat()
                consumed.element = (scope.converter.convertFromVector.invoke(scope.velocityVector) as Number).toFloat()
                // Same rule as the sheet case: a step of 10 that dispatch() consumes only 4 of
                // leaves 6 > 0.5, so the animation is cancelled.
                if (Math.abs(delta - consumedDelta) > 0.5f) {
                    scope.cancelAnimation()
                }
                return Unit
            }
            11 -> {
                val stageRef = first as HapticFeedback
                val resultsRef = second as Function0<*>
                val refinedRef = third as Function0<*>
                val ctx = p1 as Modifier
                return ClickableModifiers.combinedClickable(
                    ctx,
                    s1_2(
                        6,
                        stageRef,
                        resultsRef,
                    ),
                    b3_2(3, refinedRef),
                )
            }
            12 -> {
                val invalidation = first as MutableState<Any?>
                val placeables = second as ArrayList<*>
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                // Both lists are placed with the a flag set, the main list first and then the
                // extra list, each in index order.
                scope.withMotionFrameOfReferencePlacement {
                val size = placeables.size
                for (index in 0 until size) {
                    (placeables[index] as MeasuredItem).place(scope)
                }
                val extraSize = (third as Collection<*>).size
                for (index in 0 until extraSize) {
                    ((third as List<*>)[index] as MeasuredItem).place(scope)
                }
                }
                // Read the state so that placement is redone when it changes.
                invalidation.value
                return Unit
            }
            13 -> {
                val msg = second as MessageVisibility
                val messageId = third as UUID
                val conn = p1 as SQLiteConnection
                // Visibility is stored as its enum name, and the UUID as its byte form.
                val stmt = conn.prepare("UPDATE cheer_message SET visibility = ? WHERE id = ?")
                try {
                    stmt.bindText(
                        1,
                        when (msg) {
                            MessageVisibility.PRIVATE -> "PRIVATE"
                            MessageVisibility.PUBLIC -> "PUBLIC"
                        },
                    )
                    stmt.bindBlob(2, UuidUtil.toBytes(messageId))
                    stmt.step()
                } finally {
                    stmt.close()
                }
                return Unit
            }
            14 -> {
                val queryContent = first as String
                val queryedQuery = second as List<Number>
                val convertor = third as GpsPingDao
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare(queryContent)
                val toFlow = try {
                    // SQLite parameters are 1-based. Each number is truncated to a long, so 2.9
                    // binds as 2.
                    var queryedQueryParamIndex = 1
                    for (item in queryedQuery) {
                        statement.bindLong(queryedQueryParamIndex, item.toLong())
                        queryedQueryParamIndex++
                    }
                    val idIndex =
                        StatementUtil.getColumnIndexOrThrow(statement, "id")
                    val userIdIndex =
                        StatementUtil.getColumnIndexOrThrow(statement, "userId")
                    val participantIndex =
                        StatementUtil.getColumnIndexOrThrow(statement, "participant")
                    val latitudeIndex =
                        StatementUtil.getColumnIndexOrThrow(statement, "latitude")
                    val longitudeIndex =
                        StatementUtil.getColumnIndexOrThrow(statement, "longitude")
                    val speedIndex =
                        StatementUtil.getColumnIndexOrThrow(statement, "speed")
                    val timestampIndex =
                        StatementUtil.getColumnIndexOrThrow(statement, "timestamp")
                    val distanceFromStartIndex =
                        StatementUtil.getColumnIndexOrThrow(statement, "distanceFromStart")
                    val rows = ArrayList<GpsPingEntity>()
                    while (statement.step()) {
                        val id = statement.getLong(idIndex)
                        val userId = statement.getText(userIdIndex)
                        val participantJson =
                            if (statement.isNull(participantIndex)) null else statement.getText(participantIndex)
                        val participant = convertor.typeConverters.value
                            .toParticipant(participantJson)
                            ?: throw IllegalStateException(
                                "Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Participant', but it was NULL.",
                            )
                        val latitude = statement.getDouble(latitudeIndex)
                        val longitude = statement.getDouble(longitudeIndex)
                        val speed = statement.getDouble(speedIndex).toFloat()
                        val timestampText =
                            if (statement.isNull(timestampIndex)) null else statement.getText(timestampIndex)
                        val timestamp: ZonedDateTime = convertor.typeConverters.value
                            .toZonedDateTime(timestampText)
                            ?: throw IllegalStateException(
                                "Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.",
                            )
                        val distanceFromStart = statement.getDouble(distanceFromStartIndex)
                        rows.add(
                            GpsPingEntity(
                                id,
                                userId,
                                participant,
                                latitude,
                                longitude,
                                speed,
                                timestamp,
                                distanceFromStart,
                            ),
                        )
                    }
                    rows
                } finally {
                    statement.close()
                }
                return toFlow
            }
            15 -> {
                val queryContent = first as String
                val queryedQuery = second as Set<*>
                val convertor = third as ReplayDao
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare(queryContent)
                val toFlow = try {
                    // Parameters bind in the set's iteration order, starting at 1.
                    val iterator = queryedQuery.iterator()
                    var queryedQueryParamIndex = 1
                    while (iterator.hasNext()) {
                        statement.bindLong(queryedQueryParamIndex, (iterator.next() as Number).toLong())
                        queryedQueryParamIndex++
                    }
                    val participantIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "participantId")
                    val passingsIndex = StatementUtil.getColumnIndexOrThrow(statement, "passings")
                    val rows = ArrayList<ParticipantPassings>()
                    while (statement.step()) {
                        val participantId = statement.getLong(participantIdIndex)
                        val jsonString = if (statement.isNull(passingsIndex)) {
                            null
                        } else {
                            statement.getText(passingsIndex)
                        }
                        val typeConverters = convertor.typeConverters.value
                        val listType = Types.newParameterizedType(List::class.java, ReplayPassing::class.java)
                        val passings = if (jsonString != null) {
                            typeConverters.jsonMapper.adapter<Any?>(listType, JsonUtil.NO_ANNOTATIONS, null)
                                .fromJson(jsonString) as List<*>?
                        } else {
                            null
                        }
                        // Both a NULL column and a JSON null fail the whole query.
                        if (passings == null) {
                            throw IllegalStateException(
                                "Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ReplayPassing>', but it was NULL.",
                            )
                        }
                        rows.add(ParticipantPassings(participantId, passings as List<ReplayPassing>))
                    }
                    rows
                } finally {
                    statement.close()
                }
                return toFlow
            }
            16 -> {
                val results = first as List<*>
                val participantPassing = second as ReplayState
                val onPassingClick = third as Function1<Any?, Any?>
                val lazyListScope = p1 as LazyItemsScope
                val itemCount = results.size
                val key = ListGetLambda(results, 1)
                val itemContent = ListItemContent(
                    results, participantPassing, onPassingClick, results, 0,
                )
                lazyListScope.items(itemCount, null, key, ComposableContent(itemContent, true, 2039820996))
                return Unit
            }
            17 -> {
                val chart = first as CartesianChart
                val scrubState = second as MutableState<Any?>
                val scrubbedPoint = third as MutableState<Any?>
                val update = p1 as ChartInteraction
                val model = update.position()
                // Scrub state changes only for a press, release or drag that hits at least one
                // chart target.
                if ((chart.findTargets(ChartPosition(model)) as Collection<*>).isNotEmpty() &&
                    (update is PressInteraction || update is ReleaseInteraction || update is DragInteraction)
                ) {
                    // A release ends scrubbing and clears the point. A press or drag keeps
                    // scrubbing and stores the interaction.
                    val released = update is ReleaseInteraction
                    scrubState.value = !released
                    scrubbedPoint.value = if (!released) update else null
                }
                return Unit
            }
            18 -> {
                val satParams = first as List<*>
                val wobbleOffsets = second as List<*>
                val breathe = third as State<Any?>
                val scope = p1 as DrawScope
                // DrawScope.size packs width in the high 32 bits and height in the low 32 bits.
                // Thirteen points give 12 segments, so a width of 600 gives an xStep of 50 and
                // points at 0, 50, ..., 600.
                val xStep = scope.size.width / 12
                satParams.forEachIndexed { index, item ->
                    val sat = item as waves.WaveLine
                    val path = Paths.create()
                    for (i in 0 until 13) {
                        val x = i * xStep
                        val offset = ((wobbleOffsets[index] as List<*>)[i] as Number).toDouble()
                        // The phase mixes point, line, per-point wobble and the breathe value.
                        // Each wobbleOffsets entry must hold at least 13 values, and y is clamped
                        // to 0..height.
                        val y = (
                            sat.baseline + (
                                Math.sin(
                                    i * 0.7 + (index * 0.5 + (offset * 2 + (breathe.value as Number).toFloat())),
                                ) * sat.amplitude
                            ).toFloat()
                        ).coerceIn(0.0f, scope.size.height)
                        // The first point starts the path and the rest extend it, so each line is
                        // one open polyline.
                        if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
                    }
                    scope.drawPath(path, sat.color, style = androidx.compose.ui.graphics.drawscope.Stroke(3.0f))
                }
                return Unit
            }
            19 -> {
                val entries = first as List<*>
                val time = second as ZonedDateTime
                val onEntryClick = third as Function1<Any?, Any?>
                val lazyListScope = p1 as LazyItemsScope
                val itemCount = entries.size
                val contentType = ListGetLambda(entries, 2)
                val itemContent = TimelineItemContent(entries, time, onEntryClick)
                lazyListScope.items(itemCount, null, contentType, ComposableContent(itemContent, true, 802480018))
                return Unit
            }
            20 -> {
                val observer = first as FragmentHostAdapter
                val host = second as androidx.fragment.app.Fragment
                val owner = third as FragmentViewHolder
                val event = p1 as androidx.lifecycle.LifecycleOwner?
                val childCarrierExists = observer.restoredFragments.any { (it as Pair<*, *>).first == host.tag }

                // The observer is attached only for a non-null event, when no restored fragment
                // has this tag and the view lifecycle is at least CREATED.
                if (event != null && !childCarrierExists) {
                    val fragmentLifecycle = host.viewLifecycleOwner.lifecycle
                    if ((fragmentLifecycle as androidx.lifecycle.j0_2).d.isAtLeast(Lifecycle.State.CREATED)) {
                        fragmentLifecycle.a(observer.observerFactory.invoke(owner))
                    }
                }
                return Unit
            }
            21 -> {
                val config = first as BucketApi
                val id = second as String
                val preferences = third as DownloadOptions
                val context = p1 as HttpRequestBuilder
                val url = config.bucketId
                val host: UrlResolver = config.resolver
                val configure = preferences.transform
                val transformation = ImageTransformation().apply { configure.invoke(this) }

                // A blank query uses the plain authenticated object path. Otherwise the render
                // path is used; for bucket "avatars", id "a.png" and query "width=100" it becomes
                // "render/image/authenticated/avatars/a.png?width=100".
                val signedPath = if (transformation.queryString().isBlank()) {
                    host.resolveUrl("object/authenticated/$url/$id")
                } else {
                    configure.invoke(ImageTransformation())
                    val query = transformation.queryString()
                    host.resolveUrl(
                        StringBuilder("render/image/authenticated/").append(url).append('/').append(id)
                            .append(if (!query.isBlank()) "?$query" else "").toString(),
                    )
                }

                context.method = HttpMethods.GET
                UrlBuilders.takeFrom(context.url, signedPath)

                // Request actions run after the method and URL are set, so anything they change
                // wins.
                for (action in preferences.requestActions as List<Function1<Any?, Any?>>) {
                    action.invoke(context)
                }
                return Unit
            }
            22 -> {
                val notifyValueChange = first as Function1<Any?, Any?>
                val textFieldValueState = second as MutableState<Any?>
                val lastText = third as MutableState<Any?>
                val newTextFieldValue = p1 as androidx.compose.ui.text.input.w_2
                textFieldValueState.value = newTextFieldValue
                // A null lastText never equals the new text, so the first call always notifies.
                // Selection-only changes update the state but do not notify.
                val sameText = lastText.value as String? == newTextFieldValue.a.b
                val text = newTextFieldValue.a
                // lastText is updated before the callback runs, so the text is not compared
                // against a stale value if the callback re-enters.
                lastText.value = text.b
                if (!sameText) {
                    notifyValueChange.invoke(text.b)
                }
                return Unit
            }
            23 -> return applyEdits(p1)
            24 -> {
                val isLooping = third as Ref.BooleanRef
                val prevRange = first as androidx.compose.ui.text.f_2<*>
                val originalStyle = second as androidx.compose.ui.text.j0_2?
                val currentRange = p1 as androidx.compose.ui.text.f_2<*>

                // A range is restyled only when the previous call matched and this range has a
                // j0_2 annotation with the same bounds as prevRange.
                val resultRange = if (isLooping.element) {
                    val annotation = currentRange.a
                    val prevEnd = currentRange.c
                    val start = currentRange.b
                    if (annotation is androidx.compose.ui.text.j0_2 &&
                        start == prevRange.b && prevEnd == prevRange.c
                    ) {
                        androidx.compose.ui.text.f_2(
                            start,
                            prevEnd,
                            originalStyle ?: androidx.compose.ui.text.j0_2(
                                0L, 0L, null, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, 65535,
                            ),
                        )
                    } else {
                        currentRange
                    }
                } else {
                    currentRange
                }

                // The flag is updated after the result is chosen, so a match affects the next
                // range, not this one.
                isLooping.element = prevRange == currentRange
                return resultRange
            }
            25 -> {
                val imeNotifyRef = first as EditCommandProcessor
                val onValueChange = second as Function1<Any?, Any?>
                val editInfoListRef = third as Ref.ObjectRef<*>
                val editInfoList = p1 as List<*>
                val composingRegion =
                    editInfoListRef.element as androidx.compose.ui.text.input.d0_2?

                val now = imeNotifyRef.applyCommands(editInfoList)
                composingRegion?.a(null, now)
                onValueChange.invoke(now)

                return Unit
            }
            26 -> return handleKeyCommand(p1)
            27 -> {
                val accessToken = first as String
                val clientHeaderCallback = second as Function1<Any?, Any?>
                val specificHeaderCallback = third as Request
                val mutator = p1 as HttpRequestBuilder
                // The header is "Bearer " followed by the token. It is set first, so the client
                // callback and then defaultRequest run later and can change it.
                RequestHeaders.header(mutator, "Authorization", "Bearer ".plus(accessToken))
                clientHeaderCallback.invoke(mutator)
                specificHeaderCallback.defaultRequest?.invoke(mutator)
                return Unit
            }
            28 -> {
                val lifecycleRegistry = first as androidx.lifecycle.LiveData<Any?>
                val latestOwner = second as androidx.lifecycle.LifecycleOwner
                val isResumed = third as MutableState<Any?>
                val lifecycleObserver = ObserverDispatcher(13, isResumed)
                // The returned callback holds the same registry and observer that were registered
                // here.
                lifecycleRegistry.e(latestOwner, lifecycleObserver)
                return DisposeCallback(
                    5,
                    lifecycleRegistry,
                    lifecycleObserver,
                )
            }
            else -> {
                val listState = first as ExploreListState
                val items = second as List<*>
                val fragment = third as ExploreFragment
                val lazyListScope = p1 as LazyItemsScope
                // While loading, six placeholder rows are shown instead of the items.
                if (listState.isLoading) {
                    val placeholders = (1..6).toList()
                    val size = placeholders.size
                    val contentType = ListGetLambda(placeholders, 6)
                    val placeholderContent = ListContentLambda(placeholders, 2)
                    lazyListScope.items(
                        size, null, contentType, ComposableContent(placeholderContent, true, 802480018),
                    )
                } else {
                    val keyFactory = SwitchLambda(26)
                    val size = items.size
                    val key = androidx.compose.material3.internal.q_2(12, keyFactory, items)
                    val contentType = ListGetLambda(items, 7)
                    val itemContent = ExploreItemContent(items, fragment, 4)
                    lazyListScope.items(size, key, contentType, ComposableContent(itemContent, true, 802480018))
                }
                return Unit
            }
        }
    }

    /**
     * This constructor builds kind 9.
     */
    constructor(
        scrollableNode: ScrollableNode,
        animationState: ScrollAnimationState,
        animationJob: Job,
        scrollingScope: ScrollingScope,
    ) : this(
        scrollableNode,
        animationJob,
        scrollingScope,
        9,
    )

    /**
     * This constructor builds kind 12, with the extra placeables stored in third.
     */
    constructor(
        invalidation: MutableState<Any?>,
        placeables: ArrayList<*>,
        extraPlaceables: List<*>,
        flag: Boolean,
    ) : this(
        invalidation,
        placeables,
        extraPlaceables,
        12,
    )

    /**
     * isLooping is stored in third and the ranges in first and second, which matches how kind 24
     * reads them.
     */
    constructor(
        isLooping: Ref.BooleanRef,
        prevRange: androidx.compose.ui.text.f_2<*>,
        originalStyle: androidx.compose.ui.text.j0_2?,
    ) : this(
        prevRange,
        originalStyle,
        isLooping,
        24,
    )

    /**
     * This constructor builds kind 10.
     */
    constructor(
        lastDelta: Ref.FloatRef,
        consumer: ScrollDeltaConsumer,
        consumed: Ref.FloatRef,
        flingScope: FlingScope,
    ) : this(
        lastDelta,
        consumer,
        consumed,
        10,
    )

    private fun applyEdits(p1: Any?): Any? {
        val state = first as TextFieldState
        val value = second as androidx.compose.ui.text.input.TextFieldValue
        val offsetMapping = third as androidx.compose.ui.text.input.OffsetMapping
        val drawScope = p1 as DrawScope

        // Without a layout result nothing is drawn, not even the text.
        val layoutResult = state.layoutResult ?: return Unit
        // The legacy text field's draw (highlights, then the clipped text), as the library's CoreTextField calls it.
        androidx.compose.foundation.text.TextFieldDelegate.draw(
            drawScope.drawContext.canvas, value, state.selectionPreviewHighlightRange, state.deletionPreviewHighlightRange,
            offsetMapping, layoutResult.value, state.highlightPaint, state.selectionBackgroundColor,
        )
        return Unit
    }

    private fun handleKeyCommand(p1: Any?): Any? {
        val command = first as KeyCommand
        val manager = second as TextFieldKeyInput
        val cursorMoved = third as Ref.BooleanRef
        val state = p1 as c1_2
        when (command) {
            KeyCommand.COPY -> manager.selectionManager.d(false)
            KeyCommand.PASTE -> manager.selectionManager.p()
            KeyCommand.CUT -> manager.selectionManager.f()
            KeyCommand.LEFT_CHAR -> {
                state.e.a = null
                // Movement commands do nothing on empty text. Most of them first reset e.a.
                if (state.g.b.isNotEmpty()) {
                    // When r0_2.c holds the caret moves one step. Otherwise the selection
                    // collapses to the edge chosen by f().
                    if (r0_2.c(state.f)) {
                        state.i()
                    } else if (state.f()) {
                        val min = r0_2.f(state.f)
                        state.q(min, min)
                    } else {
                        val max = r0_2.e(state.f)
                        state.q(max, max)
                    }
                }
            }
            KeyCommand.RIGHT_CHAR -> {
                state.e.a = null
                if (state.g.b.isNotEmpty()) {
                    if (r0_2.c(state.f)) {
                        state.m()
                    } else if (state.f()) {
                        val max = r0_2.e(state.f)
                        state.q(max, max)
                    } else {
                        val min = r0_2.f(state.f)
                        state.q(min, min)
                    }
                }
            }
            KeyCommand.LEFT_WORD -> {
                state.e.a = null
                if (state.g.b.isNotEmpty()) {
                    if (state.f()) {
                        state.e.a = null
                        if (state.g.b.isNotEmpty()) {
                            // The f() result decides whether e() or d() supplies the new index. A
                            // null index leaves the selection unchanged.
                            val left = state.e()
                            if (left != null) {
                                val index = left.toInt()
                                state.q(index, index)
                            }
                        }
                    } else {
                        state.e.a = null
                        if (state.g.b.isNotEmpty()) {
                            val left = state.d()
                            if (left != null) {
                                val index = left.toInt()
                                state.q(index, index)
                            }
                        }
                    }
                }
            }
            KeyCommand.RIGHT_WORD -> {
                state.e.a = null
                if (state.g.b.isNotEmpty()) {
                    if (state.f()) {
                        state.e.a = null
                        if (state.g.b.isNotEmpty()) {
                            val left = state.d()
                            if (left != null) {
                                val index = left.toInt()
                                state.q(index, index)
                            }
                        }
                    } else {
                        state.e.a = null
                        if (state.g.b.isNotEmpty()) {
                            val left = state.e()
                            if (left != null) {
                                val index = left.toInt()
                                state.q(index, index)
                            }
                        }
                    }
                }
            }
            KeyCommand.PREV_PARAGRAPH -> {
                state.l()
            }
            KeyCommand.NEXT_PARAGRAPH -> {
                state.j()
            }
            KeyCommand.UP -> {
                if (state.g.b.isNotEmpty()) {
                    val layoutResult = state.c
                    if (layoutResult != null) {
                        val offset = state.g(layoutResult, -1)
                        state.q(offset, offset)
                    }
                }
            }
            KeyCommand.DOWN -> {
                if (state.g.b.isNotEmpty()) {
                    val layoutResult = state.c
                    if (layoutResult != null) {
                        val offset = state.g(layoutResult, 1)
                        state.q(offset, offset)
                    }
                }
            }
            KeyCommand.PAGE_UP -> {
                if (state.g.b.isNotEmpty()) {
                    val visibleLine = state.i
                    if (visibleLine != null) {
                        val position = state.h(visibleLine, -1)
                        state.q(position, position)
                    }
                }
            }
            KeyCommand.PAGE_DOWN -> {
                if (state.g.b.isNotEmpty()) {
                    val visibleLine = state.i
                    if (visibleLine != null) {
                        val position = state.h(visibleLine, 1)
                        state.q(position, position)
                    }
                }
            }
            KeyCommand.LINE_START -> {
                state.o()
            }
            KeyCommand.LINE_END -> {
                state.n()
            }
            KeyCommand.LINE_LEFT -> {
                state.e.a = null
                if (state.g.b.isNotEmpty()) {
                    if (state.f()) {
                        state.o()
                    } else {
                        state.n()
                    }
                }
            }
            KeyCommand.LINE_RIGHT -> {
                state.e.a = null
                if (state.g.b.isNotEmpty()) {
                    if (state.f()) {
                        state.n()
                    } else {
                        state.o()
                    }
                }
            }
            KeyCommand.HOME -> {
                state.e.a = null
                if (state.g.b.isNotEmpty()) {
                    // HOME and END collapse to offset 0 or to the text length; for 5 characters,
                    // END places both ends at 5.
                    state.q(0, 0)
                }
            }
            KeyCommand.END -> {
                state.e.a = null
                if (state.g.b.isNotEmpty()) {
                    val length = state.g.b.length
                    state.q(length, length)
                }
            }
            KeyCommand.DELETE_PREV_CHAR -> {
                state.a(SwitchLambda(0))?.let { manager.applyReflect(it) }
            }
            KeyCommand.DELETE_NEXT_CHAR -> {
                state.a(SwitchLambda(1))?.let { manager.applyReflect(it) }
            }
            KeyCommand.DELETE_PREV_WORD -> {
                state.a(SwitchLambda(2))?.let { manager.applyReflect(it) }
            }
            KeyCommand.DELETE_NEXT_WORD -> {
                state.a(SwitchLambda(3))?.let { manager.applyReflect(it) }
            }
            KeyCommand.DELETE_FROM_LINE_START -> {
                state.a(SwitchLambda(4))?.let { manager.applyReflect(it) }
            }
            KeyCommand.DELETE_TO_LINE_END -> {
                state.a(SwitchLambda(5))?.let { manager.applyReflect(it) }
            }
            KeyCommand.NEW_LINE -> {
                // In a multi-line field Enter inserts "\n". In a single-line field it runs the IME
                // action and stores the result in the shared flag.
                if (!manager.singleLine) {
                    val lineEnd = "\n"
                    manager.applyReflect(
                        listOf(
                            androidx.compose.ui.text.input.CommitTextCommand(
                                lineEnd, lineEnd.length,
                            ),
                        ),
                    )
                } else {
                    val editCommands = manager.state.keyboardActionRunnerReflect
                    val defaultCallback = manager.imeActionReflect
                    cursorMoved.element = editCommands.actionScope.actions.perform(defaultCallback)
                }
            }
            KeyCommand.TAB -> {
                if (!manager.singleLine) {
                    val tab = "\t"
                    manager.applyReflect(
                        listOf(
                            androidx.compose.ui.text.input.CommitTextCommand(
                                tab, tab.length,
                            ),
                        ),
                    )
                } else {
                    // A single-line field does not accept tabs and reports false through the
                    // shared flag.
                    cursorMoved.element = false
                }
            }
            KeyCommand.SELECT_ALL -> {
                state.e.a = null
                if (state.g.b.isNotEmpty()) {
                    // Select-all spans 0 to the length and is skipped for empty text.
                    state.q(0, state.g.b.length)
                }
            }
            KeyCommand.SELECT_LEFT_CHAR -> {
                state.i()
                // Each SELECT_ variant first moves the same way as its plain command, then calls
                // p().
                state.p()
            }
            KeyCommand.SELECT_RIGHT_CHAR -> {
                state.m()
                state.p()
            }
            KeyCommand.SELECT_LEFT_WORD -> {
                state.e.a = null
                if (state.g.b.isNotEmpty()) {
                    if (state.f()) {
                        state.e.a = null
                        if (state.g.b.isNotEmpty()) {
                            val left = state.e()
                            if (left != null) {
                                val index = left.toInt()
                                state.q(index, index)
                            }
                        }
                    } else {
                        state.e.a = null
                        if (state.g.b.isNotEmpty()) {
                            val left = state.d()
                            if (left != null) {
                                val index = left.toInt()
                                state.q(index, index)
                            }
                        }
                    }
                }
                state.p()
            }
            KeyCommand.SELECT_RIGHT_WORD -> {
                state.e.a = null
                if (state.g.b.isNotEmpty()) {
                    if (state.f()) {
                        state.e.a = null
                        if (state.g.b.isNotEmpty()) {
                            val left = state.d()
                            if (left != null) {
                                val index = left.toInt()
                                state.q(index, index)
                            }
                        }
                    } else {
                        state.e.a = null
                        if (state.g.b.isNotEmpty()) {
                            val left = state.e()
                            if (left != null) {
                                val index = left.toInt()
                                state.q(index, index)
                            }
                        }
                    }
                }
                state.p()
            }
            KeyCommand.SELECT_PREV_PARAGRAPH -> {
                state.l()
                state.p()
            }
            KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                state.j()
                state.p()
            }
            KeyCommand.SELECT_LINE_START -> {
                state.o()
                state.p()
            }
            KeyCommand.SELECT_LINE_END -> {
                state.n()
                state.p()
            }
            KeyCommand.SELECT_LINE_LEFT -> {
                state.e.a = null
                if (state.g.b.isNotEmpty()) {
                    if (state.f()) {
                        state.o()
                    } else {
                        state.n()
                    }
                }
                state.p()
            }
            KeyCommand.SELECT_LINE_RIGHT -> {
                state.e.a = null
                if (state.g.b.isNotEmpty()) {
                    if (state.f()) {
                        state.n()
                    } else {
                        state.o()
                    }
                }
                state.p()
            }
            KeyCommand.SELECT_UP -> {
                if (state.g.b.isNotEmpty()) {
                    val layoutResult = state.c
                    if (layoutResult != null) {
                        val offset = state.g(layoutResult, -1)
                        state.q(offset, offset)
                    }
                }
                state.p()
            }
            KeyCommand.SELECT_DOWN -> {
                if (state.g.b.isNotEmpty()) {
                    val layoutResult = state.c
                    if (layoutResult != null) {
                        val offset = state.g(layoutResult, 1)
                        state.q(offset, offset)
                    }
                }
                state.p()
            }
            KeyCommand.SELECT_PAGE_UP -> {
                if (state.g.b.isNotEmpty()) {
                    val visibleLine = state.i
                    if (visibleLine != null) {
                        val position = state.h(visibleLine, -1)
                        state.q(position, position)
                    }
                }
                state.p()
            }
            KeyCommand.SELECT_PAGE_DOWN -> {
                if (state.g.b.isNotEmpty()) {
                    val visibleLine = state.i
                    if (visibleLine != null) {
                        val position = state.h(visibleLine, 1)
                        state.q(position, position)
                    }
                }
                state.p()
            }
            KeyCommand.SELECT_HOME -> {
                state.e.a = null
                if (state.g.b.isNotEmpty()) {
                    state.q(0, 0)
                }
                state.p()
            }
            KeyCommand.SELECT_END -> {
                state.e.a = null
                if (state.g.b.isNotEmpty()) {
                    val length = state.g.b.length
                    state.q(length, length)
                }
                state.p()
            }
            KeyCommand.DESELECT -> {
                state.e.a = null
                if (state.g.b.isNotEmpty()) {
                    // Collapse the selection onto its end.
                    val index = (state.f and 0xffffffffL).toInt()
                    state.q(index, index)
                }
            }
            // The current value is snapshotted first, so it becomes the top of the undo stack and
            // undo restores the entry below it.
            KeyCommand.UNDO -> {
                manager.undoManager?.makeSnapshot(
                    androidx.compose.ui.text.input.w_2.a(
                        state.h, state.g, state.f, 4,
                    ),
                )
                val undoManager = manager.undoManager
                if (undoManager != null) {
                    var restored: androidx.compose.ui.text.input.w_2? = null
                    // Undo needs at least two entries. With a single entry nothing is popped and
                    // onValueChange is not called. For example, with the stack [current "abc", older "ab"],
                    // "ab" is restored and "abc" moves to the redo stack.
                    restored = undoManager.undo()
                    if (restored != null) {
                        manager.onValueChangeReflect.invoke(restored)
                    }
                }
            }
            KeyCommand.REDO -> {
                val undoManager = manager.undoManager
                if (undoManager != null) {
                    var restored: androidx.compose.ui.text.input.w_2? = null
                    // Redo moves the top redo entry back onto the undo stack. For example, redoing "abc"
                    // restores "abc".
                    restored = undoManager.redo()
                    if (restored != null) {
                        manager.onValueChangeReflect.invoke(restored)
                    }
                }
            }
            // These commands are accepted but change nothing.
            KeyCommand.CHARACTER_PALETTE -> Unit
            KeyCommand.CENTER -> Unit
        }
        return Unit
    }
}
