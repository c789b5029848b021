/*
 * Dispatches Function2 calls by an integer kind chosen at construction, so one class serves many
 * small two-argument lambdas. The kinds fall into groups: composable bodies that take a Composer
 * and a changed-flags Int, saver functions that take a SaverScope and turn panel, scroll or
 * registry state into saveable values, folds over ContextChain elements, a retry backoff
 * computation, and a setter for a PolylineItem click handler. The casts at the start of each
 * branch define the argument types a kind expects, and a mismatch throws ClassCastException. Kinds
 * with no branch fall through to the ListFactory.render body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.maps

import android.content.Context
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.selection.s1_2
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.d
import androidx.compose.material.g
import androidx.compose.material.j
import androidx.compose.material.f7_2
import androidx.compose.material.n2_2
import androidx.compose.material.r0_2
import androidx.compose.material.t0_2
import androidx.compose.material3.m0_2
import platform.AndroidLocals as AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.q_2
import appicons.AppIcons
import app.chat2.CheerComposableCalls as CheerComposablesKt
import collections.ListUtils
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.f4_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.skydoves.landscapist.coil3.Platform
import composition.ActiveComposer
import composition.ChangedFlags
import composition.empty
import composition.endGroup
import composition.shouldExecute
import androidx.compose.runtime.Composer
import composition.ComposerCompanion
import contexts.CombinedChain
import contexts.ContextChain
import contexts.ContextElement
import contexts.EmptyChain
import contexts.Interceptor
import contexts.InterceptorKey
import factory.ListFactory
import androidx.compose.ui.geometry.Offset
import graphics.ColorValues
import graphics.SolidFill
import icons.BackArrowIcon
import imageloading.FetcherDefaults
import imageloading.LoaderProvider
import imageloading.LocalLoader
import layout.SizeModifiers
import loader.ImageUri
import loader.Loader
import loader.LoaderComponents
import loader.LoaderFactory
import loader.LoaderSingleton
import new_faq.P_screen
import painting.PainterBase
import panels.PanelState
import panels.SwipePanelState
import androidx.compose.ui.graphics.vector.PathBuilder
import random.RandomSource
import io.ktor.client.request.HttpRequestBuilder
import androidx.camera.core.RetryPolicy.RetryConfig
import retry.RetryDelayContext
import retry.RetryModifyContext
import androidx.compose.runtime.saveable.SaverScope
import saveable.StateHolder
import saveable.StateRegistry
import saveable.registries
import saveable.savedStates
import scrolling.ScrollableModel
import textstyle.TextAlignment
import app.theme.AppColors
import typeface.FontWeights
import androidx.compose.ui.Modifier
import vector.HorizontalLineTo
import vector.VectorImageBuilder
import vector.add

/**
 * The kind read by invoke's when is fixed for the object's lifetime; each branch ignores the other
 * kinds' argument types.
 */
class ComposeLambdaDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The arity argument is discarded; only kind selects behaviour.
     */
    constructor(arity: Int, kind: Int) : this(kind)

    /**
     * Builds the retry backoff lambda (kind 22) whatever config holds.
     */
    constructor(config: RetryConfig) : this(22)

    /**
     * Each branch returns Unit, a computed value, or the Composer-produced result, depending on
     * the kind's role.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val item = p1 as PolylineItem
            val onClick = p2 as Function1<*, *>
            // Replaces the item's handler in place, so later clicks on that polyline go to
            // onClick.
            item.onPolylineClick = onClick
            Unit
        }
        1 -> {
            p1 as SaverScope
            val state = p2 as PanelState
            val offset = state.offset.current()
            val expanded = state.isExpanded
            // Saves the panel as a pair of its current offset and expanded flag.
            Pair(offset, expanded)
        }
        2 -> {
            p1 as SaverScope
            val state = p2 as SwipePanelState
            val offset = state.offset.current()
            val visible = state.isVisible
            // Same shape as kind 1 but for SwipePanelState, pairing offset with visibility.
            Pair(offset, visible)
        }
        3 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val active = composer as ActiveComposer
            // The low two bits of changed decide whether the body runs; when skipped,
            // skipToGroupEnd keeps the composer's group structure consistent. Every composable
            // kind below uses this same test.
            if (active.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val modifier = SizeModifiers.size(Modifier, 16)
                // Draws the header icon at size 16 tinted white through n2_2.b.
                n2_2.b(AppIcons.headerIcon(), null, modifier, ColorValues.white, active, 3504, 0)
            } else {
                active.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val composer = p1 as Composer
            p2 as Int
            // Forwards to P_screen.content with ChangedFlags.update(1) instead of the incoming
            // flags, which are only cast.
            P_screen.content(composer, ChangedFlags.update(1))
            Unit
        }
        5 -> {
            val composer = p1 as Composer
            p2 as Int
            // Like kind 4 but forwards to P_screen.preview.
            P_screen.preview(composer, ChangedFlags.update(1))
            Unit
        }
        6 -> {
            p1 as Float
            p2 as Offset
            // Only checks the argument types and returns Unit.
            Unit
        }
        7 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val active = composer as ActiveComposer
            if (active.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Passes the ic_camera drawable resource through f4_2.s to m0_2.a with the "Change
                // Picture" description and a white tint.
                m0_2.a(f4_2.s(R.drawable.ic_camera, 0, active), "Change Picture", null, ColorValues.white, active, PainterBase.`$stable` or 0xc30, 4)
            } else {
                active.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            val acc = p1 as String
            val element = p2 as ContextElement
            // Joins element strings with ", ": folding A then B from "" gives "A", then "A, B".
            if (acc.length == 0) element.toString() else "$acc, $element"
        }
        9 -> {
            val acc = p1 as ContextChain
            val element = p2 as ContextElement
            // The new element starts as the whole result; it is combined with the rest only when
            // acc holds something besides an element of the same key.
            var result: ContextChain = element
            // Dropping any element with the same key lets the new element replace it rather than
            // duplicate it.
            val remaining = acc.minusKey(element.key)
            if (remaining !== EmptyChain) {
                // Keeps the interceptor at the end of the chain so it is found quickly
                val interceptor = remaining.get(InterceptorKey) as Interceptor?
                if (interceptor == null) {
                    result = CombinedChain(element, remaining)
                } else {
                    val left = remaining.minusKey(InterceptorKey)
                    result = if (left === EmptyChain) {
                        CombinedChain(interceptor, result)
                    } else {
                        CombinedChain(interceptor, CombinedChain(element, left))
                    }
                }
            }
            result
        }
        10 -> {
            p1 as SaverScope
            val state = p2 as ScrollableModel
            // Saves the scroll offset with a flag that is true only for vertical orientation.
            ListFactory.of(state.offset, state.orientation == Orientation.Vertical)
        }
        11 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val active = composer as ActiveComposer
            if (active.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val modifier = SizeModifiers.size(Modifier, 14)
                // Passes the ic_close drawable through f4_2.s to n2_2.a at size 14 with the
                // closeTint colour and "Close" description.
                n2_2.a(f4_2.s(R.drawable.ic_close, 0, active), "Close", modifier, AppColors.closeTint, active, PainterBase.`$stable` or 0xdb0, 0)
            } else {
                active.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val active = composer as ActiveComposer
            if (active.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val text = b5_2.v(active, R.string.send_cheer_message_placeholder)
                // The text style is read from the f7_2.b local as e7_2 and its j field.
                val style = (active.consume(f7_2.b) as e7_2).j
                // Shows the cheer placeholder string in white at 0.8 alpha.
                d7.b(text, null, ColorValues.withAlpha(ColorValues.white, 0.8f, 14), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, active, 384, 0, 65530)
            } else {
                active.skipToGroupEnd()
            }
            Unit
        }
        13 -> {
            val composer = p1 as Composer
            p2 as Int
            // Forwards to cheerBody with ChangedFlags.update(1), ignoring the incoming flags.
            CheerComposablesKt.cheerBody(composer, ChangedFlags.update(1))
            Unit
        }
        14 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val active = composer as ActiveComposer
            if (active.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Tints the back drawable with the colour returned by d() on the r0_2 read from
                // the t0_2.a local.
                n2_2.a(f4_2.s(R.drawable.ic_back, 0, active), null, null, (active.consume(t0_2.a) as r0_2).d(), active, PainterBase.`$stable` or 0x30, 4)
            } else {
                active.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val active = composer as ActiveComposer
            if (active.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val style = (active.consume(f7_2.b) as e7_2).g
                // Shows a fixed "00:00:00" placeholder in semi-bold.
                d7.b("00:00:00", null, 0L, 0L, FontWeights.semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, style, active, 196608, 0, 65502)
            } else {
                active.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            p1 as SaverScope
            val holder = p2 as StateHolder
            val savedStates = holder.savedStates
            val registries = holder.registries
            val keys = registries.keys
            val values = registries.values
            val metadata = registries.metadata
            // metadata holds one long per group of eight slots; lastIndex is the last group index,
            // and an empty metadata array skips the walk.
            val lastIndex = metadata.size - 2
            // Walks every occupied slot of the registry table and stores what each registry saves
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    var slot = metadata[index]
                    // Groups whose metadata bytes fail this mask test are skipped without reading
                    // their entries.
                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 for every group before the last; for index == lastIndex,
                        // (0).inv() is -1, ushr 31 gives 1, so the last group reads 7 entries.
                        val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                        for (j in 0 until slotCount) {
                            // A metadata byte below 128 marks an occupied entry; each shift right
                            // by 8 moves to the next entry's byte.
                            if ((slot and 0xFFL) < 128L) {
                                val entry = (index shl 3) + j
                                val key = keys[entry]
                                val saved = (values[entry] as StateRegistry).performSave()
                                // A registry that saves nothing has its key removed, so stale
                                // state for it is not kept.
                                if (saved.isEmpty()) {
                                    savedStates.remove(key)
                                } else {
                                    savedStates.put(key, saved)
                                }
                            }
                            slot = slot shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            // Returns null rather than an empty map when no registry saved anything.
            if (savedStates.isEmpty()) null else savedStates
        }
        17 -> {
            p1 as SaverScope
            // Identity saver: the value is stored as it is.
            p2
        }
        18 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val active = composer as ActiveComposer
            // No content to emit; only the skip path touches the composer.
            if (!active.shouldExecute(changed and 1, (changed and 3) != 2)) {
                active.skipToGroupEnd()
            }
            Unit
        }
        19 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val active = composer as ActiveComposer
            if (active.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val modifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
                val color = ColorValues.white
                val style = (active.consume(f7_2.b) as e7_2).d
                // Shows the fixed text "MibeNix" in bold white across the full width with
                // TextAlignment(3).
                d7.b("MibeNix", modifier, color, 0L, FontWeights.bold, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, style, active, 197046, 0, 64984)
            } else {
                active.skipToGroupEnd()
            }
            Unit
        }
        20 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val active = composer as ActiveComposer
            if (active.shouldExecute(changed and 1, (changed and 3) != 2)) {
                var icon = BackArrowIcon.cached
                // The vector is built once and stored in BackArrowIcon.cached, so later calls
                // reuse the same image instead of rebuilding the path.
                if (icon == null) {
                    // Uses a 24 by 24 size and viewport with a solid black fill; the tint passed
                    // to m0_2.b is applied at draw time.
                    val builder = VectorImageBuilder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidFill(ColorValues.black)
                    val path = PathBuilder()
                    path.moveTo(20.0f, 11.0f)
                    val firstLine = HorizontalLineTo(7.83f)
                    val nodes = path.nodes
                    // The horizontal segments are appended to path.nodes directly, interleaved
                    // with PathBuilder calls, so node order follows these lines.
                    nodes.add(firstLine)
                    path.lineToRelative(5.59f, -5.59f)
                    path.lineTo(12.0f, 4.0f)
                    path.lineToRelative(-8.0f, 8.0f)
                    path.lineToRelative(8.0f, 8.0f)
                    path.lineToRelative(1.41f, -1.41f)
                    path.lineTo(7.83f, 13.0f)
                    nodes.add(HorizontalLineTo(20.0f))
                    path.verticalLineToRelative(-2.0f)
                    path.close()
                    VectorImageBuilder.addPath(builder, nodes, fill)
                    icon = builder.build()
                    BackArrowIcon.cached = icon
                }
                m0_2.b(icon, "Back", null, ColorValues.white, active, 3120, 4)
            } else {
                active.skipToGroupEnd()
            }
            Unit
        }
        21 -> {
            val composer = p1 as Composer
            p2 as Int
            val active = composer as ActiveComposer
            // Groups must balance: with no loader, three groups open and three endGroup calls
            // close them; with a loader, two open and two close.
            active.startReplaceGroup(1609387366)
            var loader = active.consume(LocalLoader.local) as Loader?
            if (loader == null) {
                active.startReplaceGroup(-663557292)
                // The builder path runs only when this Platform comparison holds; either way the
                // loader then comes from LoaderSingleton.get.
                if (Platform.Android == Platform.NonAndroid) {
                    active.startReplaceGroup(-1016640336)
                    val builder = q_2(active.consume(AndroidCompositionLocals_androidKt.b) as Context)
                    val interceptors = ArrayList<Any?>()
                    val mappers = ArrayList<Any?>()
                    val keyers = ArrayList<Any?>()
                    val fetchers = ArrayList<Any?>()
                    val decoders = ArrayList<Any?>()
                    val fetcherFactory = FetcherDefaults.networkFetcher
                    val uriClass = ImageUri::class
                    // The only registered component is the network fetcher keyed to ImageUri; the
                    // other four lists stay empty.
                    fetchers.add(s1_2(17, fetcherFactory, uriClass))
                    builder.e = LoaderComponents(
                        ListUtils.toImmutable(interceptors),
                        ListUtils.toImmutable(mappers),
                        ListUtils.toImmutable(keyers),
                        ListUtils.toImmutable(fetchers),
                        ListUtils.toImmutable(decoders)
                    )
                    val built = builder.A()
                    val changed = active.changed(built)
                    var provider = active.rememberedValue()
                    // The provider is rebuilt when built differs from the last composition or
                    // nothing is remembered yet; otherwise the remembered provider is reused.
                    if (changed || provider === ComposerCompanion.empty) {
                        provider = LoaderProvider(0, built)
                        active.updateRememberedValue(provider)
                    }
                    LoaderSingleton.setFactory(provider as LoaderFactory)
                } else {
                    active.startReplaceGroup(-1018104807)
                }
                active.endGroup(false)
                // LoaderSingleton.get is called with the current Context read from the composition
                // local.
                loader = LoaderSingleton.get(active.consume(AndroidCompositionLocals_androidKt.b) as Context)
            } else {
                active.startReplaceGroup(-21406066)
            }
            active.endGroup(false)
            active.endGroup(false)
            loader
        }
        22 -> {
            p1 as RetryDelayContext
            val attempt = p2 as Int
            // Exponential backoff capped at one minute
            val delay = Math.min((Math.pow(2.0, (attempt - 1).toDouble()) * 1000L).toLong(), 60000L)
            // The random value is added after the cap, so the cap bounds only the exponential
            // part.
            RandomSource.shared.next() + delay
        }
        23 -> {
            p1 as RetryModifyContext
            p2 as HttpRequestBuilder
            // Only checks argument types; the request is left unchanged.
            Unit
        }
        24 -> {
            val value = p1 as Boolean
            p2 as ContextElement
            // Returns the accumulator unchanged, ignoring the element.
            value
        }
        // Kinds 25 and 26 both add the element to the chain with plus.
        25 -> (p1 as ContextChain).plus(p2 as ContextElement)
        26 -> (p1 as ContextChain).plus(p2 as ContextElement)
        27 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val active = composer as ActiveComposer
            if (active.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Same body as kind 14.
                n2_2.a(f4_2.s(R.drawable.ic_back, 0, active), null, null, (active.consume(t0_2.a) as r0_2).d(), active, PainterBase.`$stable` or 0x30, 4)
            } else {
                active.skipToGroupEnd()
            }
            Unit
        }
        28 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val active = composer as ActiveComposer
            if (active.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val text = b5_2.v(active, R.string.your_bio)
                val style = (active.consume(f7_2.b) as e7_2).g
                // Shows the your_bio string in semi-bold with style field g.
                d7.b(text, null, 0L, 0L, FontWeights.semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, style, active, 196608, 0, 65502)
            } else {
                active.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val composer = p1 as Composer
            p2 as Int
            // Any kind without its own branch renders ListFactory.render with
            // ChangedFlags.update(1).
            ListFactory.render(composer, ChangedFlags.update(1))
            Unit
        }
    }
}
