/*
 * Packs many small callbacks into one function object. The constructor stores an integer case
 * number and two captured values. Each call to invoke casts those values and its single argument
 * to the types that case expects, then runs the case. The cases cover Compose drawing and
 * placement, link styling and clipping in laid-out text, animation registration, Koin start-up, a
 * database insert, event bus unregistering and fragment view binding. The object holds only the
 * three constructor values, though some cases change the captured objects through their own
 * members. A case number paired with values of the wrong classes makes the casts throw
 * ClassCastException.
 */
package app.dispatch6

import android.view.View
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.animation.AnimationEntry
import androidx.compose.ui.node.b
import app.animation.AnimationGroup
import app.animation.AnimationRegistry
import app.animation.ChildAnimation
import app.animation.NoOpDisposable
import app.animation.PendingAnimation
import app.animation.animationList
import app.animation.children
import app.animation.entries
import app.animation.running
import app.appmodule.DeclarationLambda
import androidx.compose.ui.graphics.Brush
import app.viewbinding.ParticipantSearchBinding
import androidx.compose.ui.graphics.Path
import app.generated.ValueHolder
import androidx.compose.ui.unit.IntOffset
import app.conversion.ValueMapper
import app.coremodule.CoreModules
import app.coroutinework.GroupLaunchBlock
import app.disposal.DisposeAction
import app.dispatch.BusSubscription
import app.flow.DurationHolder
import app.flow.EventBus
import app.flow.FlowEvent
import rawtypes.MutableValueHolder
import coil3.ImageLoader
import app.imaging.ImageLoading
import app.mainhandler.HandlerDispatcher
import app.mainhandler.handler
import app.setupbinding.NotificationsSetupBinding
import app.setupbinding.ToggleSettingBinding
import app.ui.common.ListFactory
import app.ui.common.RankingSection
import app.userdb.ScopeProvider
import androidx.sqlite.SQLiteConnection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.plus.compare.CompareFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.global.Feature
import nu.veldezo.eventapp.EventApplication
import nu.veldezo.sportid.data.model.User
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import androidx.compose.ui.text.a
import androidx.compose.ui.text.b
import androidx.compose.ui.text.c
import androidx.compose.ui.text.d
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult

/**
 * Single-argument function whose behaviour is selected by [type];
 * [first] and [second] hold the values the selected behaviour works on.
 */
class DispatchFunction(
    val type: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * Every case casts first, second and argument without checks, so a caller must pair each type
     * with values of the matching classes. Most cases return Unit. Cases 2, 12, 14, 15 and 16
     * return a DisposeAction, case 13 returns a NoOpDisposable, case 11 returns an empty string
     * and case 6 returns whatever ValueMapper.map gives back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? = when (type) {
        0 -> {
            val state = first as TextFieldState
            val brush = second as Brush
            val scope = argument as androidx.compose.ui.node.j0_2
            scope.b()
            // The rectangle is filled with the brush only while at least one of the two highlight
            // flags reads true; otherwise nothing is drawn after scope.b().
            if (state.primaryHighlight.value || state.secondaryHighlight.value) {
                scope.drawRect(brush)
            }
            Unit
        }
        1 -> {
            val children = first as List<*>
            val mapping = second as DefaultKeyMapping
            val scope = argument as androidx.compose.ui.layout.Placeable.PlacementScope
            // measureAll takes its input from the mapping; a null result means no child is placed.
            val placed = PlaceableMeasurer.measureAll(children, mapping.measureInput)
            if (placed != null) {
                for (index in 0 until placed.size) {
                    val entry = placed[index] as Pair<*, *>
                    val placeable = entry.first as androidx.compose.ui.layout.Placeable
                    // An entry whose second element is null is placed at packed offset 0L.
                    // Otherwise its lambda is called at placement time and must return an
                    // IntOffset.
                    val offset = entry.second as (() -> Any?)?
                    androidx.compose.ui.layout.e1_2.h(
                        scope,
                        placeable,
                        if (offset != null) (offset() as IntOffset).packedValue else 0L
                    )
                }
            }
            Unit
        }
        // Only builds a handle from the holder and the bus; nothing runs until the caller uses it.
        2 -> DisposeAction(3, first as MutableValueHolder, second as EventBus)
        3 -> {
            val range = first as androidx.compose.ui.text.f_2<*>
            val interactionFlags = (second as MapTagData).interactionFlags
            val sink = argument as SinkHolder
            val link = range.a as androidx.compose.ui.text.m_2
            val styles = link.a()
            // Example: flags 5 have bits 1 and 4 set and bit 2 clear, so withFocus starts from
            // link.a()?.b and withHover starts as null before withFocus.c is applied. pressedStyle
            // is then taken from d.
            val baseStyle = if (styles != null) styles.a else null
            // Each active interaction (bit 1, 2, 4) merges its style on top of the previous ones.
            var withFocus: androidx.compose.ui.text.j0_2? =
                if ((interactionFlags.currentValue() and 1) != 0) link.a()?.b else null
            if (baseStyle != null) {
                withFocus = baseStyle.c(withFocus)
            }
            var withHover: androidx.compose.ui.text.j0_2? =
                if ((interactionFlags.currentValue() and 2) != 0) link.a()?.c else null
            if (withFocus != null) {
                withHover = withFocus.c(withHover)
            }
            var pressedStyle: androidx.compose.ui.text.j0_2? = null
            if ((interactionFlags.currentValue() and 4) != 0) {
                val pressedStyles = link.a()
                if (pressedStyles != null) {
                    pressedStyle = pressedStyles.d
                }
            }
            // When neither earlier step produced a style, merged is just pressedStyle, which may
            // itself be null.
            val merged = if (withHover != null) withHover.c(pressedStyle) else pressedStyle
            // A fresh BooleanRef is made on each call and handed to the d0_2 object together with
            // the range and the merged style.
            val ref = kotlin.jvm.internal.Ref.BooleanRef()
            // result is rebuilt from source each time, so repeated calls replace the previous
            // result instead of building on it.
            sink.result = sink.source.combine(
                androidx.compose.foundation.text.selection.d0_2(ref, range, merged)
            )
            Unit
        }
        4 -> {
            val linkState = first as LinkLayoutState
            val range = second as androidx.compose.ui.text.f_2<*>
            val layerScope = argument as androidx.compose.ui.graphics.GraphicsLayerScope
            val text = linkState.text
            val layoutState = linkState.layoutResult
            val layout = layoutState.value as androidx.compose.ui.text.TextLayoutResult?
            val layoutInput = layout?.a
            val layoutText = layoutInput?.a
            var path: Path? = null
            // The clip path is built only when the layout result belongs to the same text the link
            // state holds. A stale or missing layout leaves path null and the layer unclipped.
            if (text == layoutText) {
                val current = layoutState.value as androidx.compose.ui.text.TextLayoutResult?
                if (current != null) {
                    val paragraphs = current.b
                    // A null clipped range also leaves path null, so the layer keeps its current
                    // shape and clip.
                    val clipped = LinkLayoutState.clippedRange(range, current)
                    if (clipped != null) {
                        val end = clipped.c
                        val start = clipped.b
                        path = current.i(start, end)
                        val startBox = current.b(start)
                        // end is exclusive, so the box of the final character is read at end - 1;
                        // for start 4 and end 9, boxes 4 and 8 are read.
                        val last = end - 1
                        val endBox = current.b(last)
                        // If paragraphs.d gives the same value for start and last, left is the
                        // smaller of the two box lefts. Otherwise the path is shifted using x = 0.
                        val left = if (paragraphs.d(start) == paragraphs.d(last)) {
                            Math.min(endBox.left, startBox.left)
                        } else {
                            0.0f
                        }
                        val top = startBox.top
                        val packedLeft = left.toRawBits().toLong()
                        // Packs (left, top) and flips both signs to move the path to the origin.
                        path.translate(
                            ((top.toRawBits().toLong() and 0xffffffffL) or (packedLeft shl 32)) xor
                                -0x7fffffff80000000L
                        )
                    }
                }
            }
            // The shape and clip are only ever set together, and only when a path was built.
            val shape = if (path != null) PathShape(path) else null
            if (shape != null) {
                layerScope.setShape(shape)
                layerScope.setClip(true)
            }
            Unit
        }
        5 -> {
            val placedAt = first as List<*>?
            val placedLazily = second as List<*>?
            val scope = argument as androidx.compose.ui.layout.Placeable.PlacementScope
            // Entries with fixed offsets are placed first, then entries whose offset comes from a
            // lambda. Either list may be null and is then skipped.
            if (placedAt != null) {
                for (index in 0 until placedAt.size) {
                    val entry = placedAt[index] as Pair<*, *>
                    androidx.compose.ui.layout.e1_2.h(
                        scope,
                        entry.first as androidx.compose.ui.layout.Placeable,
                        (entry.second as IntOffset).packedValue
                    )
                }
            }
            if (placedLazily != null) {
                for (index in 0 until placedLazily.size) {
                    val entry = placedLazily[index] as Pair<*, *>
                    val placeable = entry.first as androidx.compose.ui.layout.Placeable
                    val offset = entry.second as (() -> Any?)?
                    androidx.compose.ui.layout.e1_2.h(
                        scope,
                        placeable,
                        if (offset != null) (offset() as IntOffset).packedValue else 0L
                    )
                }
            }
            Unit
        }
        // The call argument and the captured second value are both handed to the mapper, and its
        // result is returned unchanged.
        6 -> (first as ValueMapper).map(argument, second)
        7 -> {
            val binding = first as NotificationsSetupBinding
            val settings = second as Map<String, Boolean?>
            // A missing key and a stored null both become true through the elvis default. The live
            // tracking toggle is therefore bound as true unless the map holds false.
            val liveTracking = settings["live_tracking"]
            ProfileSetupNotificationsFragment.bindToggleRow(
                binding.liveTrackingRow as ToggleSettingBinding,
                R.string.settings_live_tracking_updates,
                false,
                liveTracking ?: true
            )
            Unit
        }
        8 -> {
            val dao = first as ScopeProvider
            val user = second as User
            // The connection comes from the call argument, so this case needs an open
            // SQLiteConnection to be passed in when it is invoked.
            dao.userInsertAdapter.insert(argument as SQLiteConnection, user)
            Unit
        }
        // Only pending posts of this exact Runnable are removed from the handler; a callback that
        // has already started still finishes.
        9 -> {
            (first as HandlerDispatcher).handler.removeCallbacks(second as Runnable)
            Unit
        }
        10 -> {
            val application = first as EventApplication
            val koinApplication = argument as KoinApplication
            koinApplication.androidContext(application.applicationContext)
            // The Android context is registered before any module is added. The new module is
            // filled by DeclarationLambda(28, second) before it is loaded.
            val appModule = Module()
            DeclarationLambda(28, second).invoke(appModule)
            // appModule is passed ahead of every module in CoreModules.all.
            koinApplication.modules(appModule, *CoreModules.all.toTypedArray())
            Unit
        }
        11 -> {
            val start = first as Ref.IntRef
            val end = second as Ref.IntRef
            val match = argument as MatchResult
            // -1 marks that no match has been seen yet, so only the first match sets start.
            if (start.element == -1) {
                start.element = match.range.first
            }
            // match.range.last is inclusive, so adding 1 makes end exclusive. With matches at 3..5
            // and 9..10, start ends at 3 and end at 11.
            end.element = match.range.last + 1
            ""
        }
        12 -> {
            val registry = first as AnimationRegistry
            val entry = second as AnimationEntry
            registry.entries.add(entry)
            // The entry is added before running is set to true. The returned handle receives the
            // same registry and entry.
            registry.running.value = true
            DisposeAction(8, registry, entry)
        }
        13 -> {
            val scope = first as CoroutineScope
            val group = second as AnimationGroup
            // UNDISPATCHED runs GroupLaunchBlock in the caller's thread up to its first suspension
            // before launch returns. The Job is not kept, and the caller gets a NoOpDisposable
            // instead.
            scope.launch(start = CoroutineStart.UNDISPATCHED, block = GroupLaunchBlock(group, null))
            NoOpDisposable()
        }
        14 -> {
            val group = first as AnimationGroup
            val child = second as AnimationGroup
            // The child is attached before the handle is built, and the handle receives both
            // groups.
            group.children.add(child)
            DisposeAction(9, group, child)
        }
        // Unlike cases 14 and 16, nothing is added to the group here; the pending animation is
        // only passed into the handle.
        15 -> DisposeAction(10, first as AnimationGroup, second as PendingAnimation)
        16 -> {
            val group = first as AnimationGroup
            val animation = second as ChildAnimation
            // The animation is added to animationList first, then group and animation are both
            // given to the returned handle.
            group.animationList.add(animation)
            DisposeAction(11, group, animation)
        }
        17 -> {
            val fragment = first as CompareFragment
            val imageLoader = second as ImageLoader
            val race = argument as Race?
            if (race != null) {
                val context = fragment.requireContext()
                ImageLoading.loadInto(
                    context,
                    imageLoader,
                    race.imageUrl,
                    race.displayName(),
                    fragment.binding.raceImage,
                    null,
                    1488
                )
            }
            fragment.binding.raceContainer.visibility = if (race != null) View.VISIBLE else View.GONE
            Unit
        }
        18 -> {
            val section = first as RankingSection
            val feature = second as Feature
            // The argument is the clicked position and must be an Int; feature is passed through
            // unchanged.
            section.onItemClick(argument as Int, feature)
            Unit
        }
        19 -> {
            val factory = first as ListFactory
            val event = second as ValueHolder
            // event.value is read at click time, not when this function was built.
            factory.onItemClick(argument as Int, event.value)
            Unit
        }
        20 -> {
            (first as EventBus).unregister(second as BusSubscription)
            Unit
        }
        21 -> {
            val path = first as Path
            val brush = second as Brush
            val scope = argument as androidx.compose.ui.node.j0_2
            scope.b()
            // Unlike case 0, the path is drawn on every call with no condition.
            scope.drawPath(path, brush)
            Unit
        }
        22 -> {
            val outline = first as app.compose.bridge.PathPainter
            val brush = second as Brush
            val scope = argument as androidx.compose.ui.node.j0_2
            scope.b()
            // outline.path is read on each draw, so the latest path held by the painter is used.
            scope.drawPath(outline.path, brush)
            Unit
        }
        else -> {
            (first as EventBus).unregister(second as DurationHolder)
            // Reached for any type outside 0 to 22, including negative ones. The DurationHolder
            // unregistered just above makes this the fallback case.
            Unit
        }
    }

    // The leading argument is not used.
    constructor(ignored: Any?, first: Any?, second: Any?, type: Int) : this(type, first, second)
}
