/*
 * Implements one Function1 whose arity field picks one of twenty-two behaviours. Each behaviour
 * casts the captured instance and the single invoke argument to the types it expects, then returns
 * its result as Any?. The branches cover LiveData mapping for view models and repositories,
 * adapter click forwarding, share intents, scroll-delta consumption, a traversal flag, Room helper
 * setup and an outline-drawing routine for an image painter node. The class keeps no state beyond
 * its two constructor values. Mutable state lives in the captured instance: Ref holders, a scroll
 * state or a node's draw cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.participants2

import androidx.camera.core.impl.utils.executor.h_2
import androidx.compose.ui.node.TraversableNode
import androidx.constraintlayout.core.widgets.analyzer.f_2
import androidx.lifecycle.m1_2
import androidx.lifecycle.MutableLiveData

import android.content.Intent
import android.net.Uri

import animation.AnimationDefaults
import androidx.compose.animation.core.AnimationScope as AnimationState
import animation.reverse
import animation.vector
import animation.valueState
import animation.ContentDrawCommand
import app.bridge.HostBridge
import app.ui.compose3.CheckboxNode
import app.common.Completion
import app.compose.bridge.BitmapConfigs
import app.compose.bridge.ColorOverlay
import app.compose.bridge.ColorTokens
import app.compose.bridge.ConfigKey
import app.compose.bridge.KeyedValue
import app.compose.bridge.Outlines
import androidx.compose.ui.graphics.Path as PathBuilder
import app.compose.bridge.PathFactory
import app.compose.bridge.PathPainter
import app.compose.bridge.SolidBrush
import app.compose.bridge.SourceHandleValue
import app.context.MainContext
import app.coroutines.SuspendTask
import app.database.AppDatabase
import androidx.room.DatabaseConfiguration
import app.db.RankingFilterQuery
import app.dispatch6.DispatchFunction
import app.drawing.BoxLayout
import app.drawing.DrawCache
import app.drawing.ImageDrawCommand
import app.drawing.ImagePainterNode
import app.drawing.ScrollState
import app.event.model.DeepLink
import app.event.model.SelectableRanking
import app.eventfilter.SettingsUpdateTask
import app.filter.FilterViewModel
import app.followers.FollowersAdapter
import androidx.compose.ui.geometry.RoundRect
import app.geometry.SizeUtils
import async.Launcher as CoroutineLauncher
import app.map.MapEntry
import androidx.core.math.MathUtils
import app.motion.ScrollingNode
import app.participant.ui.CompareRefreshLambda
import app.participant.ui.CompareViewModel
import app.participant.ui.RaceStateMapper
import app.participant2.ParticipantViewModel
import app.ranking.HorizontalRankingAdapter
import app.ranking.ParticipantRankingAdapter
import app.repository.EventRepository
import androidx.core.app.ShareCompat
import androidx.sqlite.db.SupportSQLiteDatabase
import app.tasks.TaskExecutor
import app.transform.DrawTransform
import app.ui.compose.TextViewFactory
import app.util4.ConverterBase
import livedata.CameraLiveData
import ui.density.FloatCompare
import ui.draw.CanvasScope
import ui.draw.DefaultDrawStyle
import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.draw.StrokeStyle
import app.compose.modifier.DensityDelegate
import com.mylaps.eventapp.maratoncdmxtelcel.R

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment
import nu.veldezo.event_core.feature.share_result.ShareResultFragment

/** One callback class shared by several call sites; [arity] selects which one runs on [instance]. */
class ActionHandler(val arity: Int, val instance: Any?) : Function1<Any?, Any?> {
    /**
     * Every branch casts instance and p1 to fixed types, so a mismatched pair throws
     * ClassCastException. Any arity outside 0 to 20, including a negative one, falls into the last
     * branch and is treated as an AppDatabase call.
     */
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0 -> {
                val participant = instance as ParticipantsViewModel

                // Maps a participant id to the repository's observation of that participant. The
                // view model's switchMap uses this branch to swap its source whenever the id
                // changes.
                val id = p1 as Long
                participant.participantsRepository.observeParticipant(id)
            }

            1 -> {
                val it = instance as CameraLiveData

                // Forwards the argument unchanged to dispatch and returns Unit.
                it.dispatch(p1)
                Unit
            }

            2 -> {
                val callback = instance as Function2<Any?, Any?, Any?>
                val p = AnimationDefaults.mapper
                val it = p1 as AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>
                // The callback receives the animation's current value and its vector converted
                // back through the mapper's reverse function.
                callback.invoke(it.valueState.value, p.reverse.invoke(it.vector))
                Unit
            }

            3 -> {
                val received = instance as CompareViewModel

                val participant = p1 as Participant?
                val raceState = participant?.state?.raceState
                // With no participant or no race state the index is -1, and the result is a MutableLiveData
                // holding null.
                val index = if (raceState == null) {
                    -1
                } else {
                    // The table is indexed by the race state's ordinal. Only the results 1 and -1
                    // are told apart below.
                    RaceStateMapper.`$SwitchMap$nu$veldezo$event_core$data$model$RaceState`[raceState.ordinal]
                }
                val result = if (index != -1) {
                    // Index 1 builds the refresh lambda with last argument 0. Any other index that
                    // is not -1 uses 1.
                    if (index != 1) {
                        m1_2.l(MainContext, CompareRefreshLambda(received, null, 1))
                    } else {
                        m1_2.l(MainContext, CompareRefreshLambda(received, null, 0))
                    }
                } else {
                    MutableLiveData<Any?>(null)
                }
                result
            }

            4 -> {
                val it = instance as SettingsUnitsFragment

                val new = p1 as List<Any>
                val it2 = it.adapter
                // The update task is submitted while the adapter still holds its old items. The
                // Completion is posted only after the items list has been cleared and refilled
                // with the new list.
                val task = TaskExecutor.submit(SettingsUpdateTask(it2, new, 3))
                val items = it2.items
                items.clear()
                items.addAll(new)
                task.post(Completion(11, it2))
                Unit
            }

            5 -> {
                val it = instance as HostBridge
                // p1 is only type-checked; the branch returns the bridge itself whatever node is
                // passed.
                p1 as CheckboxNode
                it
            }

            6 -> {
                val selection = instance as Ref.IntRef

                // Builds a label from a shared running counter and the entry key. With the counter
                // at 0 and key "a" it returns "0:a" and leaves the counter at 1, so later entries
                // get increasing prefixes.
                val e = p1 as MapEntry
                "${selection.element++}:${e.key}"
            }

            7 -> {
                val callback = instance as FollowersAdapter

                val element = p1 as Int
                // The adapter item at the clicked position is cast to Follower and handed to the
                // click callback. A position outside the adapter fails in getItem.
                callback.onFollowerClick.invoke(callback.getItem(element) as Follower)
                Unit
            }

            8 -> {
                val received = instance as HorizontalRankingAdapter

                val element = p1 as Int
                // Only the ranking inside the SelectableRanking wrapper reaches the callback, not
                // the wrapper.
                received.callback.invoke((received.getItem(element) as SelectableRanking).ranking)
                Unit
            }

            9 -> {
                val collection = instance as ParticipantRankingAdapter

                val element = p1 as Int
                collection.onItemClick.invoke(collection.getItem(element) as Participant)
                Unit
            }

            10 -> {
                val featured = instance as FeaturedArticleFragment

                val entityId = p1 as Long
                // Wraps the article id in a DeepLink with second argument 0 and shares it from the
                // hosting activity. requireActivity throws if the fragment is not attached.
                val onShareClickDeepLink = DeepLink(entityId, 0)
                val requireActivity = featured.requireActivity()
                ConverterBase.shareDeepLink(requireActivity, onShareClickDeepLink)
                Unit
            }

            11 -> {
                val cleared = instance as GeneralArticleFragment

                val entityId = p1 as Long
                val onShareClickDeepLink = DeepLink(entityId, 0)
                val requireActivity = cleared.requireActivity()
                ConverterBase.shareDeepLink(requireActivity, onShareClickDeepLink)
                Unit
            }

            12 -> {
                val new = instance as ImagePainterNode

                val append = p1 as DensityDelegate
                // Draws only when density times alpha is not negative and the smaller side of the
                // draw size is positive. Otherwise the else branch issues ContentDrawCommand(20).
                if (append.density() * new.alpha >= 0.0f && SizeUtils.minDimension(append.scope.size) > 0.0f) {
                    val floorToDecimal = if (FloatCompare.nearlyEquals(new.alpha, 0.0f)) {
                        1f
                    } else {
                        Math.ceil((append.density() * new.alpha).toDouble()).toFloat()
                    }

                    // An alpha near zero gives 1, else density times alpha rounded up, capped at
                    // half the smaller side rounded up. For density 2.5, alpha 1 and a 100 by 40
                    // size: ceil(2.5) is 3 and ceil(20) is 20, so min is 3 and f is 1.5.
                    val min = Math.min(
                        floorToDecimal,
                        Math.ceil((SizeUtils.minDimension(append.scope.size) / 2f).toDouble()).toFloat()
                    )
                    val f = min / 2f
                    // Packs f into both halves of a Long, x in the high 32 bits and y in the low
                    // 32. This is the same layout the size Long is read with below, so f 1.5 gives
                    // the offset (1.5, 1.5).
                    val floorToDecimal2 = (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(f).toLong() and 0xffffffffL)
                    val size = append.scope.size
                    // Unpacks width and height from the size Long and shrinks each by min. A 100
                    // by 40 size with min 3 packs (97, 37).
                    val f2 = java.lang.Float.intBitsToFloat((size shr 32).toInt()) - min
                    val f3 = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) - min
                    val floorToDecimal3 = (java.lang.Float.floatToRawIntBits(f2).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(f3).toLong() and 0xffffffffL)
                    val f4 = min * 2f
                    // z2 holds when twice min exceeds the smaller side. With a 100 by 31 size and
                    // a large alpha, min is ceil(15.5) = 16 and 32 > 31. With 100 by 40 and min 3,
                    // 6 is not above 40.
                    val z2 = f4 > SizeUtils.minDimension(append.scope.size)
                    // The resolver turns size, layout direction and density into one of three
                    // outline kinds. Any other result throws NoWhenBranchMatchedException.
                    val checkCache = new.resolver.resolve(
                        append.scope.size,
                        append.scope.layoutDirection,
                        append
                    )

                    when (checkCache) {
                        is PathPainter -> {
                            val present = new.brush
                            val g = checkCache.path
                            if (z2) {
                                // With z2, the path and brush go to a single draw block and no
                                // cached bitmap is used.
                                append.withBlock(DispatchFunction(22, checkCache, present))
                            } else {
                                val overlay: ColorOverlay?
                                val config: Int
                                // A SolidBrush gets bitmap config 1 and an overlay built from its
                                // color. Any other brush uses config 0 and no overlay.
                                if (present is SolidBrush) {
                                    overlay = ColorOverlay(ColorTokens.copy(present.color, 1.0f, 14), 5)
                                    config = 1
                                } else {
                                    config = 0
                                    overlay = null
                                }
                                val drawWithCache = g.bounds()
                                val top = drawWithCache.top
                                val left = drawWithCache.left
                                // The DrawCache and its path are created lazily on the node and
                                // reused across calls. The path is reset before each use.
                                if (new.cache == null) {
                                    new.cache = DrawCache()
                                }
                                val imageLayer = new.cache!!
                                var shaderDrawable = imageLayer.path
                                if (shaderDrawable == null) {
                                    shaderDrawable = PathFactory.create()
                                    imageLayer.path = shaderDrawable
                                }
                                shaderDrawable.reset()
                                PathBuilder.addRect(shaderDrawable, drawWithCache)
                                // The working path becomes the bounds rectangle combined with the
                                // outline using operation 0.
                                shaderDrawable.combine(shaderDrawable, g, 0)
                                val f5 = Ref.ObjectRef<Any?>()
                                // Bitmap size is the bounds width and height rounded up, packed as
                                // ints in one Long. Bounds 40.5 wide and 20.1 high give 41 by 21.
                                val floorToDecimal4 = (Math.ceil((drawWithCache.right - left).toDouble()).toFloat().toInt().toLong() shl 32) or
                                    (Math.ceil((drawWithCache.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                                var bitmap = imageLayer.bitmap
                                var canvas = imageLayer.canvas
                                val configKey = if (bitmap != null) ConfigKey(BitmapConfigs.keyOf(bitmap.bitmap.config!!)) else null
                                // A cached bitmap whose config key is 0 counts as matching.
                                // Otherwise its key must equal the config chosen above. No cached
                                // bitmap means no match.
                                val configMatches = if (configKey == null || configKey.value != 0) {
                                    val configKey2 = if (bitmap != null) ConfigKey(BitmapConfigs.keyOf(bitmap.bitmap.config!!)) else null
                                    configKey2 != null && config == configKey2.value
                                } else {
                                    true
                                }
                                // Reuse the cached bitmap only while it is large enough and has the wanted config
                                if (bitmap == null || canvas == null ||
                                    java.lang.Float.intBitsToFloat((append.scope.size shr 32).toInt()) > bitmap.bitmap.width ||
                                    java.lang.Float.intBitsToFloat((append.scope.size and 0xffffffffL).toInt()) > bitmap.bitmap.height ||
                                    !configMatches
                                ) {
                                    // The new bitmap and canvas are stored back in the cache so
                                    // later calls can reuse them.
                                    bitmap = Outlines.createBitmap((floorToDecimal4 shr 32).toInt(), (floorToDecimal4 and 0xffffffffL).toInt(), config)
                                    imageLayer.bitmap = bitmap
                                    canvas = Outlines.createCanvas(bitmap)
                                    imageLayer.canvas = canvas
                                }
                                var drawContextImpl = imageLayer.drawScope
                                if (drawContextImpl == null) {
                                    drawContextImpl = CanvasScope()
                                    imageLayer.drawScope = drawContextImpl
                                }
                                val canvasDrawScope = drawContextImpl.drawContext
                                val drawParams = drawContextImpl.drawParams
                                val u = h_2.u(floorToDecimal4)
                                val layoutDirection = append.scope.layoutDirection
                                // Density, layout direction, canvas and size of the cached scope
                                // are saved here and put back after drawing. This returns the
                                // shared scope to its earlier values.
                                val a2 = drawParams.density
                                val layoutDirection2 = drawParams.layoutDirection
                                val c = drawParams.canvas
                                val d = drawParams.size
                                drawParams.density = append
                                drawParams.layoutDirection = layoutDirection
                                drawParams.canvas = canvas
                                drawParams.size = u
                                canvas.save()
                                // Fills the whole bitmap area with the clear color first, since a
                                // reused bitmap may still hold earlier pixels.
                                DrawScope.drawRectWithFilterDefaults(
                                    drawContextImpl, ColorTokens.clearColor, u, 0.0f,
                                    null, 58
                                )
                                // Translating by minus the bounds origin maps the bounds' top-left
                                // to the bitmap origin. The finally block undoes the translation
                                // even if drawing throws.
                                val dx = -left
                                val dy = -top
                                (canvasDrawScope.transform as DrawTransform).translate(dx, dy)
                                try {
                                    // The first pass strokes the outline at width f4, which is
                                    // twice min.
                                    DrawScope.drawPath(
                                        drawContextImpl, g, present, 0.0f,
                                        StrokeStyle(f4, 0.0f, 0, 0, 30), 52
                                    )
                                    // The second pass scales about the center by (size+1)/size on
                                    // each axis, for example 42/41 for a 41-wide scope, then draws
                                    // the combined path. The canvas and size are restored in
                                    // finally.
                                    val width = (java.lang.Float.intBitsToFloat((drawContextImpl.size shr 32).toInt()) + 1f) / java.lang.Float.intBitsToFloat((drawContextImpl.size shr 32).toInt())
                                    val height = (java.lang.Float.intBitsToFloat((drawContextImpl.size and 0xffffffffL).toInt()) + 1f) / java.lang.Float.intBitsToFloat((drawContextImpl.size and 0xffffffffL).toInt())
                                    val center = drawContextImpl.center
                                    val y = canvasDrawScope.currentSize()
                                    canvasDrawScope.canvas().save()
                                    try {
                                        (canvasDrawScope.transform as DrawTransform).scale(width, height, center)
                                        DrawScope.drawPath(drawContextImpl, shaderDrawable, present, 0.0f, null, 28)
                                    } finally {
                                        canvasDrawScope.canvas().restore()
                                        canvasDrawScope.setSize(y)
                                    }
                                } finally {
                                    (canvasDrawScope.transform as DrawTransform).translate(-dx, -dy)
                                }
                                canvas.restore()
                                drawParams.density = a2
                                drawParams.layoutDirection = layoutDirection2
                                drawParams.canvas = c
                                drawParams.size = d
                                // prepareToDraw lets the platform build drawing caches for the
                                // bitmap. The bitmap then reaches the draw block through the
                                // ObjectRef.
                                bitmap.bitmap.prepareToDraw()
                                f5.element = bitmap
                                append.withBlock(androidx.compose.ui.text.n_2(4, floorToDecimal4, drawWithCache, f5, overlay))
                            }
                        }

                        is SourceHandleValue -> {
                            val it = new.brush
                            val g3 = checkCache.roundRect
                            // When the check on the rounded rect is true, one ImageDrawCommand
                            // draws it. That command takes the top-left radius, the packed offset
                            // and inset size, and a stroke of width min.
                            if (com.bumptech.glide.d_2.v(g3)) {
                                val radius = g3.topLeftRadius
                                val style = StrokeStyle(min, 0.0f, 0, 0, 30)
                                append.withBlock(
                                    ImageDrawCommand(
                                        z2, it, radius, f, min, floorToDecimal2,
                                        floorToDecimal3, style
                                    )
                                )
                            } else {
                                if (new.cache == null) {
                                    new.cache = DrawCache()
                                }
                                val imageLayer = new.cache!!
                                var shaderDrawable2 = imageLayer.path
                                if (shaderDrawable2 == null) {
                                    shaderDrawable2 = PathFactory.create()
                                    imageLayer.path = shaderDrawable2
                                }
                                shaderDrawable2.reset()
                                PathBuilder.addRoundRect(shaderDrawable2, g3)
                                if (!z2) {
                                    val shaderDrawable3 = PathFactory.create()
                                    // Unless z2 holds, an inner rounded rect inset by min, with
                                    // each corner radius shrunk by min, is combined in with
                                    // operation 0. A 100 by 40 rect with min 3 gives (3, 3, 97,
                                    // 37). The radii follow RoundRect's top-left, top-right,
                                    // bottom-right, bottom-left order.
                                    val right = g3.width() - min
                                    val bottom = g3.height() - min
                                    val x2 = BoxLayout.shrink(min, g3.topLeftRadius)
                                    val x3 = BoxLayout.shrink(min, g3.topRightRadius)
                                    val x4 = BoxLayout.shrink(min, g3.bottomLeftRadius)
                                    val x5 = BoxLayout.shrink(min, g3.bottomRightRadius)
                                    PathBuilder.addRoundRect(
                                        shaderDrawable3,
                                        RoundRect(min, min, right, bottom, x2, x3, x5, x4)
                                    )
                                    shaderDrawable2.combine(shaderDrawable2, shaderDrawable3, 0)
                                }
                                append.withBlock(DispatchFunction(21, shaderDrawable2, it))
                            }
                        }

                        is KeyedValue -> {
                            val param = new.brush
                            append.withBlock(
                                TextViewFactory(
                                    param,
                                    (if (z2) 0L else floorToDecimal2),
                                    (if (z2) append.scope.size else floorToDecimal3),
                                    (if (z2) DefaultDrawStyle.Default else StrokeStyle(min, 0.0f, 0, 0, 30)),
                                    1
                                )
                            )
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    append.withBlock(ContentDrawCommand(20))
                }
            }

            13 -> {
                val found = instance as Ref.BooleanRef

                // found is shared across calls. Once a visited node is an enabled ScrollingNode,
                // found stays true and every later call returns false. Before that each call
                // returns true. While found is false, a node that is not a ScrollingNode throws
                // ClassCastException.
                val it = p1 as TraversableNode
                (
                    found.element || (it as ScrollingNode).enabled
                ).also { found.element = it }.let { it.not() }
            }

            14 -> {
                val emitter = instance as ScrollState

                val it3 = p1 as Float
                val pos = emitter.value
                // Adds the incoming delta and the fraction left from earlier calls to the
                // position, then clamps to 0..maxValue. It applies the rounded change and keeps
                // the remainder in accumulator.
                val target = pos.position() + it3 + emitter.accumulator
                val delta = MathUtils.clamp(
                    target,
                    0f,
                    emitter.maxValue.position().toFloat()
                )
                val takeSnapshot = (target != delta)
                val f = delta - pos.position()
                // Position 10, delta 2.7, accumulator 0.2, max 100: target 12.9, f 2.9, round 3,
                // so the position becomes 13, the accumulator -0.1 and 2.7 is returned. At
                // position 98 with delta 5, the target 103 clamps to 100, f is 2 and 2 is
                // returned.
                val round = Math.round(f)
                pos.setPosition(pos.position() + round)
                emitter.accumulator = f - round
                if (takeSnapshot) f else it3
            }

            15 -> {
                val received = instance as FilterViewModel

                val it = p1 as Long
                val rankingFilterDao = received.repository.rankingFilterDao
                // Room's invalidation tracker re-runs the query bound to this id whenever the
                // ranking_filter table changes. The false argument means the query does not run
                // inside a transaction.
                rankingFilterDao.database
                    .invalidationTracker
                    .createLiveData(arrayOf("ranking_filter"), false, RankingFilterQuery(it, rankingFilterDao, 1))
            }

            16 -> {
                val fragment = instance as ScreenSlideShareResultEventFragment

                val uri = p1 as Uri
                val requireActivity = fragment.requireActivity()
                // Builds a chooser that shares the image stream. The read-URI flag lets the chosen
                // app open the uri.
                val builder = ShareCompat.IntentBuilder(requireActivity)
                builder.setStream(uri)
                builder.setChooserTitle(requireActivity.getText(R.string.general_select_app))
                (builder.intent as Intent).setType("image/*")
                val intent = builder.createChooserIntent()
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(intent)
                Unit
            }

            17 -> {
                val it = instance as ShareResultFragment

                p1 as Boolean
                // The Boolean is ignored; any value dismisses the object held by the lazy
                // delegate.
                it.lazyDelegate.value.dismiss()
                Unit
            }

            18 -> {
                val mediator = instance as ParticipantViewModel

                val p0 = p1 as Participant?
                if (p0 != null) {
                    val raceId = p0.raceId
                    // Only a non-null participant starts the coroutine with its race id.
                    CoroutineLauncher.launch(
                        m1_2.k(mediator),
                        null,
                        null,
                        SuspendTask(mediator, raceId, null, 20),
                        3
                    )
                }
                val raceRepository = mediator.raceRepository
                // A null participant observes race id -1.
                raceRepository.observeRace(if (p0 != null) p0.raceId else -1L)
            }

            19 -> {
                val it = instance as EventRepository

                // A null event observes id -1.
                val ref = p1 as Event?
                it.observeEvent(if (ref != null) ref.id else -1L)
            }

            20 -> {
                val holder = instance as f_2

                val db = p1 as SupportSQLiteDatabase
                // Keeps the given SupportSQLiteDatabase in the holder's field and returns Unit.
                holder.i = db
                Unit
            }

            else -> {
                val database = instance as AppDatabase

                val config = p1 as DatabaseConfiguration
                // Returns the open helper the database creates from the configuration.
                database.createHelper(config)
            }
        }
    }
}
