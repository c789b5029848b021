/*
 * A single class whose two untyped fields, primary and secondary, hold different objects depending
 * on which constructor or caller filled them, and every method casts them to the types it expects,
 * so a method only works on an instance set up for its role. The roles include a string-to-id
 * registry, a Glide-backed image loader that tracks requests by id, QR alignment-pattern search
 * and module sizing over a BitMatrix, and Kotlin type-parameter erasure. Others are protobuf
 * extension writing from an iterator, subtitle lookup over sorted event times, lazy-layout slot
 * reuse, emoji span building, snapshot forwarding and media renderer creation. A method used on an
 * instance set up for another role fails at its cast, and after clear() every method that needs a
 * non-null field fails the same way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shared

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.view.Choreographer
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet
import androidx.compose.ui.layout.t1_2
import androidx.datastore.preferences.protobuf.o1_2
import androidx.compose.ui.text.input.K
import androidx.compose.animation.core.AnimationState
import animation.Converters
import audioprocessing.AudioProcessorChain
import audioprocessor.AudioProcessor
import audiorenderer.AudioRenderer
import audiorenderer.DefaultAudioSink
import audiosink.AudioSinkBuilder
import com.google.zxing.common.BitMatrix
import cameramotion.CameraMotionRenderer
import checks.Checks
import classdata.ClassData
import classdata.ClassDataFinder
import classids.ClassIds
import codecfactory.CodecFactory
import com.google.zxing.NotFoundException
import descriptors.ClassDescriptor
import descriptors.TypeParameterDescriptor
import emoji.EmojiProcessCallback
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.TypefaceEmojiSpan as EmojiSpan
import emoji.EmojiSpannable
import emojispan.SpanFactory
import erasure.ErasureOptions
import erasure.ErasureTypeAttributes
import erasurelambdas.LazyValueFactory
import errortypes.ErrorType
import flagset.FlagSet
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory
import okhttp3.OkHttpClient
import okhttp3.OkHttpClient.Builder
import imageglide.ImageTarget
import com.github.piasy.biv.loader.glide.GlideProgressSupport
import com.github.piasy.biv.loader.ImageLoader.Callback
import com.github.piasy.biv.loader.ImageLoader
import imagerenderer.ImageRenderer
import indexedentries.IndexedEntry
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.jvm.internal.impl.load.kotlin.s_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.t_2
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.SimpleType as b0_2
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl as g0_2
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes as i0_2
import kotlin.reflect.jvm.internal.impl.types.m0_2
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as n0_2
import kotlin.reflect.jvm.internal.impl.types.FlexibleType as r_2
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor as t0_2
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as x0_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as x_2
import app.kotlin.types.*
import lazylayout.ItemContentFactory
import com.google.zxing.common.detector.MathUtils
import app.dispatch3.Assertions
import androidx.media3.common.util.Util
import metadata.MetadataVersion
import metadatarenderer.MetadataRenderer
import qrdetector.AlignmentPattern
import qrdetector.AlignmentPatternFinder
import com.google.zxing.ResultPoint
import renderer.ComponentListener
import androidx.media3.exoplayer.Renderer
import resultpoint.ResultPointCallback
import runtimeclass.RuntimeClassFinder
import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableOrderedScatterSet
import signatures.FunctionBuilder
import signatures.FunctionEnhancement
import signatures.SignatureBuilder
import qualifiers.TypeQualifiers
import signaturevisitor.MethodSignatureVisitor
import slotcursor.SlotCursor
import slotnodes.SlotNodes
import slottree.NodeListSource
import snapshotlistener.SnapshotListener
import snapshotmodel.Snapshot
import snapshotsource.SnapshotSource
import snapshotstore.SnapshotConverter
import snapshotstore.SnapshotEvent
import snapshotstore.SnapshotStore
import stringjoin.StringJoin
import stringwrap.StringWrap
import androidx.media3.common.text.Cue
import subtitle.Subtitle
import textrenderer.TextRenderer
import typeutils.TypeUtils
import videorenderer.VideoRenderer
import videorenderer.VideoRendererBuilder
import com.bumptech.glide.RequestManager

class SharedHelper : ImageLoader, NodeListSource, Subtitle, t1_2, EmojiProcessCallback, SnapshotListener,
    ClassDataFinder {

    /**
     * First role-dependent slot, for example a ConcurrentHashMap of ids, a Glide RequestManager, a
     * BitMatrix, a Context, an entry iterator, a class name or a lazy error type; methods cast it
     * without checking.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second role-dependent slot, for example the id counter, the request map, sorted event times
     * or the pending protobuf entry. Besides the constructors, only writeUntil, handleEmoji and
     * clear assign either field.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores both values unchanged; this suits roles with no dedicated constructor, such as a
     * BitMatrix with an optional ResultPointCallback, cues with their event times, or an
     * ItemContentFactory with a count map.
     */
    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Needs the mode-28 constructor: a ConcurrentHashMap with an AtomicInteger starting at 0.
     * Known keys are served without locking; a miss takes the map's monitor so that threads racing
     * on the same new key get one id. Ids follow the order of first request: "a" gets 0, "b" gets
     * 1, and "a" again returns 0.
     */
    fun getOrCreateId(key: String): Int {
        val ids = primary as ConcurrentHashMap<String, Int>
        val existing = ids[key]
        if (existing != null) {
            return existing
        }
        val id: Int
        synchronized(ids) {
            // Rechecks inside the lock, because another thread may have added the key between the
            // unlocked read and this point.
            val current = ids[key]
            if (current != null) {
                id = current
            } else {
                id = (secondary as AtomicInteger).getAndIncrement()
                ids.putIfAbsent(key, id)
            }
        }
        return id
    }

    /**
     * Needs the default branch of the (context, mode) constructor: primary is a RequestManager and
     * secondary maps request ids to targets. The one-element BooleanArray is handed to the target
     * as a mutable flag shared with the callback.
     */
    override fun loadImage(requestId: Int, uri: Uri, callback: Callback) {
        val loaded = BooleanArray(1)
        val target = ImageTarget(uri.toString(), loaded, callback)
        // Clearing first means a reused id drops its older target instead of leaving an untracked
        // one behind.
        clearRequest(requestId)
        // The map is written under this instance's monitor, the same lock @Synchronized
        // clearRequest uses.
        synchronized(this) {
            (secondary as HashMap<Int, ImageTarget>).put(requestId, target)
        }
        val request = (primary as com.bumptech.glide.RequestManager).o().M(uri)
        request.K(target, request)
    }

    // Walks the line with Bresenham's algorithm and measures the black-white-black run along it.
    fun sizeOfBlackWhiteBlackRun(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        // Steep lines swap x and y so the loop always steps along the longer axis. In the steep
        // case startY and endY keep fromX and toX; otherwise all four take the unswapped
        // coordinates.
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        val startX: Int
        val endX: Int
        var startY = fromX
        var endY = toX
        if (steep) {
            startX = fromY
            endX = toY
        } else {
            startX = fromX
            startY = fromY
            endX = toX
            endY = toY
        }
        val dx = Math.abs(endX - startX)
        val dy = Math.abs(endY - startY)
        // error starts at -dx/2 and gains dy on each step. Once it turns positive, y moves one
        // step and error drops by dx, which traces the integer line.
        var error = -dx / 2
        var yStep = -1
        val xStep: Int
        if (startX < endX) {
            xStep = 1
        } else {
            xStep = -1
        }
        if (startY < endY) {
            yStep = 1
        }
        // xLimit lies one step past endX, so the end pixel itself is tested.
        val xLimit = endX + xStep
        var y = startY
        // state 0 means inside the first black run, 1 inside white and 2 inside the second black
        // run. A pixel advances the state when its colour differs from the current run. Example:
        // from a black start, pixels B B W W B B W change state at 2 and 4 and return the distance
        // 6 at the last W.
        var state = 0
        var x = startX
        while (x != xLimit) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y
            val inWhite = state == 1
            if (inWhite == (primary as BitMatrix).get(realX, realY)) {
                if (state == 2) {
                    return MathUtils.distance(x, y, startX, startY)
                }
                state++
            }
            error += dy
            if (error > 0) {
                // Stops when y would have to move past endY.
                if (y == endY) {
                    break
                }
                y += yStep
                error -= dx
            }
            x += xStep
        }
        // A line that ends while still in the second black run is measured to one step past the
        // end point; any other ending returns NaN, meaning no black-white-black pattern was found.
        if (state == 2) {
            return MathUtils.distance(xLimit, endY, startX, startY)
        }
        return Float.NaN
    }

    /**
     * Measures towards (toX, toY) and then along the mirrored direction, clipping the mirrored end
     * to the image by scaling the vector so that it stays on the same line. Example: from (10,10)
     * to (30,10) in an image 20 wide, the mirrored x is -10, scaleX = 10/20 = 0.5 and x is clipped
     * to 0. projectedY stays 10, so the second run goes to (0,10).
     */
    fun sizeOfBlackWhiteBlackRunBothWays(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        val image = primary as BitMatrix
        val result = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY)
        var otherToX = fromX - (toX - fromX)
        var otherToY = 0
        val scaleX: Float
        if (otherToX < 0) {
            scaleX = fromX.toFloat() / (fromX - otherToX)
            otherToX = 0
        } else {
            val width = image.width
            if (otherToX >= width) {
                scaleX = (width - 1 - fromX).toFloat() / (otherToX - fromX)
                otherToX = width - 1
            } else {
                scaleX = 1.0f
            }
        }
        val fromYFloat = fromY.toFloat()
        // The y offset is scaled by scaleX so that the clipped x end stays on the mirrored line; a
        // y clip then rescales the x offset by scaleY.
        val projectedY = (fromYFloat - (toY - fromY) * scaleX).toInt()
        val scaleY: Float
        if (projectedY < 0) {
            scaleY = fromYFloat / (fromY - projectedY)
        } else {
            val height = image.height
            if (projectedY >= height) {
                scaleY = (height - 1 - fromY).toFloat() / (projectedY - fromY)
                otherToY = height - 1
            } else {
                otherToY = projectedY
                scaleY = 1.0f
            }
        }
        // Both halves count the start pixel, hence the subtracted 1. A NaN half makes the whole
        // sum NaN.
        return sizeOfBlackWhiteBlackRun(fromX, fromY, ((otherToX - fromX) * scaleY + fromX).toInt(), otherToY) +
            result - 1.0f
    }

    /**
     * Erases a bound declared by a class by keeping each of its arguments only when the argument
     * exists, its parameter is not in visitedTypeParameters, and substitutor.f().d(...) returns
     * non-null. Every other argument becomes a star projection of its parameter. A flexible bound
     * gets this treatment for each of its two halves.
     */
    fun eraseUpperBounds(substitutor: t0_2, upperBounds: List<*>, typeAttr: ErasureTypeAttributes): Set<x_2> =
        buildSet<x_2> {
            val iterator = upperBounds.iterator()
            if (iterator.hasNext()) {
                val upperBound = iterator.next() as x_2
                val declaration = upperBound.P().f()
                if (declaration is ClassDescriptor) {
                    val visited = typeAttr.visitedTypeParameters
                    val unwrapped = upperBound.l0()
                    val erased: x0_2 = when (unwrapped) {
                        is r_2 -> {
                            var lowerType = unwrapped.b
                            if (!lowerType.P().parameters.isEmpty() && lowerType.P().f() != null) {
                                val parameters = lowerType.P().parameters
                                // Arguments are matched to parameters by index, and getOrNull
                                // turns a missing argument into a star projection instead of an
                                // exception.
                                val arguments = (parameters as Iterable<TypeParameterDescriptor>).map { parameter ->
                                    val argument = upperBound.E().getOrNull(parameter.index) as n0_2?
                                    val isVisited = visited != null && visited.contains(parameter)
                                    if (argument != null && !isVisited &&
                                        substitutor.f().d(argument.b()) != null
                                    ) {
                                        argument
                                    } else {
                                        g0_2(parameter)
                                    }
                                }
                                lowerType = kotlin.reflect.jvm.internal.impl.types.c_2.s(lowerType, arguments, null, 2)
                            }
                            var upperType = unwrapped.c
                            if (!upperType.P().parameters.isEmpty() && upperType.P().f() != null) {
                                val parameters = upperType.P().parameters
                                val arguments = (parameters as Iterable<TypeParameterDescriptor>).map { parameter ->
                                    val argument = upperBound.E().getOrNull(parameter.index) as n0_2?
                                    val isVisited = visited != null && visited.contains(parameter)
                                    if (argument != null && !isVisited &&
                                        substitutor.f().d(argument.b()) != null
                                    ) {
                                        argument
                                    } else {
                                        g0_2(parameter)
                                    }
                                }
                                upperType = kotlin.reflect.jvm.internal.impl.types.c_2.s(upperType, arguments, null, 2)
                            }
                            kotlin.reflect.jvm.internal.impl.types.c_2.g(lowerType, upperType)
                        }

                        is b0_2 -> {
                            if (!unwrapped.P().parameters.isEmpty() && unwrapped.P().f() != null) {
                                val parameters = unwrapped.P().parameters
                                val arguments = (parameters as Iterable<TypeParameterDescriptor>).map { parameter ->
                                    val argument = upperBound.E().getOrNull(parameter.index) as n0_2?
                                    val isVisited = visited != null && visited.contains(parameter)
                                    if (argument != null && !isVisited &&
                                        substitutor.f().d(argument.b()) != null
                                    ) {
                                        argument
                                    } else {
                                        g0_2(parameter)
                                    }
                                }
                                kotlin.reflect.jvm.internal.impl.types.c_2.s(unwrapped, arguments, null, 2)
                            } else {
                                unwrapped
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The erased type, combined with the original unwrapped type through c_2.j,
                    // goes through the substitutor with OUT_VARIANCE before it is added.
                    add(
                        substitutor.g(
                            kotlin.reflect.jvm.internal.impl.types.c_2.j(erased, unwrapped),
                            Variance.OUT_VARIANCE
                        )
                    )
                } else if (declaration is TypeParameterDescriptor) {
                    val visited = typeAttr.visitedTypeParameters
                    // A type parameter already listed as visited is replaced by erasedDefaultType
                    // instead of being expanded. An unvisited one contributes the erasure of its
                    // own upper bounds through recursion.
                    if (visited != null && visited.contains(declaration)) {
                        add(erasedDefaultType(typeAttr))
                    } else {
                        val bounds = declaration.upperBounds
                        addAll(eraseUpperBounds(substitutor, bounds, typeAttr))
                    }
                }
            }
        }

    /**
     * Joins the result of name.b() with the descriptor, for example "get" followed by
     * "(I)Ljava/lang/Object;", and hands the joined signature to a visitor bound to this instance.
     */
    fun methodVisitor(name: kotlin.reflect.jvm.internal.impl.name.Name, descriptor: String): MethodSignatureVisitor {
        val nameString = name.b()
        val signature = s_2(nameString + descriptor)
        return MethodSignatureVisitor(this, signature)
    }

    // Writes all pending extension fields whose number is below the given limit.
    fun writeUntil(fieldNumber: Int, output: androidx.compose.ui.text.input.q_2) {
        // Needs the extensions constructor: primary is the entry iterator and secondary the
        // current, not yet written entry, or null once the entries run out. The loop stops at the
        // first entry whose key value a, used here as the field number, reaches fieldNumber, and
        // leaves that entry pending for a later call with a higher limit.
        val iterator = primary as Iterator<*>
        while (true) {
            val entry = secondary as Map.Entry<*, *>?
            if (entry == null || (entry.key as kotlin.reflect.jvm.internal.impl.protobuf.n_2).a >= fieldNumber) {
                return
            }
            val key = (secondary as Map.Entry<*, *>).key as kotlin.reflect.jvm.internal.impl.protobuf.n_2
            val value = (secondary as Map.Entry<*, *>).value
            kotlin.reflect.jvm.internal.impl.protobuf.i_2.c
            val type = key.b
            val number = key.a
            // When key.c is set, the value is a list and each element is written with its own tag.
            if (key.c) {
                for (element in value as List<*>) {
                    // Group elements are framed by tags with wire types 3 and 4, the protobuf
                    // start-group and end-group types, with message.e(output) in between. Other
                    // types write one tag with the type's wire type, then the value.
                    if (type == WireFormat.FieldType.GROUP) {
                        val message = element as kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
                        output.K(number, 3)
                        message.e(output)
                        output.K(number, 4)
                        continue
                    }
                    output.K(number, type.wireType)
                    kotlin.reflect.jvm.internal.impl.protobuf.i_2.k(output, type, element)
                }
            } else if (type == WireFormat.FieldType.GROUP) {
                val message = value as kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
                output.K(number, 3)
                message.e(output)
                output.K(number, 4)
            } else {
                output.K(number, type.wireType)
                kotlin.reflect.jvm.internal.impl.protobuf.i_2.k(output, type, value)
            }
            // Moves to the next entry, or sets secondary to null so that every later call returns
            // at once.
            if (iterator.hasNext()) {
                secondary = iterator.next() as Map.Entry<*, *>
                continue
            }
            secondary = null
        }
    }

    /**
     * secondary holds sorted event times. With inclusive false, binarySearchCeil finds the first
     * time strictly after timeUs. For times [0, 1000, 2000], timeUs 1000 gives 2, while timeUs
     * 2000 gives 3, which is past the end, so the method returns -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val eventTimes = secondary as LongArray
        val index = Util.binarySearchCeil(eventTimes, timeUs, false, false)
        if (index < eventTimes.size) {
            return index
        }
        return -1
    }

    // Keeps at most seven reusable slots per content type.
    override fun b(slotIds: SlotIdsSet) {
        // The count map in secondary is reused and cleared on every call. The set is walked in
        // insertion order through its linked nodes: bits 31 to 61 of each node hold the next
        // index, and Int.MAX_VALUE ends the chain. The first seven ids of a content type are
        // counted and kept; later ones are removed from slotIds.
        val countPerType = secondary as MutableObjectIntMap<Any?>
        countPerType.clear()
        val set = slotIds.b as MutableOrderedScatterSet<Any?>
        val elements = set.elements
        val nodes = set.nodes
        var index = set.head
        while (index != Int.MAX_VALUE) {
            val next = (nodes[index] shr 31 and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val type = (primary as ItemContentFactory).getContentType(slotId)
            val keyIndex = countPerType.findKeyIndex(type)
            var count: Int
            if (keyIndex >= 0) {
                count = countPerType.values[keyIndex]
            } else {
                count = 0
            }
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                count++
                countPerType.set(count, type)
            }
            index = next
        }
    }

    override fun getEventTime(index: Int): Long {
        val eventTimes = secondary as LongArray
        // An index outside 0 until size fails these argument checks instead of reading the array.
        Assertions.checkArgument(index >= 0)
        Assertions.checkArgument(index < eventTimes.size)
        return eventTimes[index]
    }

    /**
     * primary holds one cue for each event time in secondary. With inclusive true,
     * binarySearchFloor picks the last time not after timeUs, so times [0, 1000] with timeUs 500
     * give index 0. The result is an empty list when no time lies at or before timeUs, or when the
     * chosen cue is Cue.EMPTY.
     */
    override fun getCues(timeUs: Long): List<Cue> {
        val index = Util.binarySearchFloor(secondary as LongArray, timeUs, true, false)
        if (index != -1) {
            val cue = (primary as Array<Cue>)[index]
            if (cue !== Cue.EMPTY) {
                return Collections.singletonList(cue)
            }
        }
        return Collections.emptyList()
    }

    /**
     * primary is a RuntimeClassFinder and secondary a DeserializedDescriptorResolver. The class is
     * looked up with MetadataVersion.DEFAULT. A null lookup gives null; otherwise the method
     * returns the resolver's g result for the found class.
     */
    override fun findClassData(classId: kotlin.reflect.jvm.internal.impl.name.ClassId): ClassData? {
        val classFinder = primary as RuntimeClassFinder
        val resolver = secondary as kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
        resolver.c().c
        val kotlinClass = com.google.common.reflect.d_2.i(classFinder, classId, MetadataVersion.DEFAULT)
        if (kotlinClass == null) {
            return null
        }
        ClassIds.classIdOf(kotlinClass.klass).equals(classId)
        return resolver.g(kotlinClass)
    }

    /**
     * Two slots are interchangeable exactly when their content types are equal, so two null types
     * also match.
     */
    override fun f(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = primary as ItemContentFactory
        return factory.getContentType(slotId) == factory.getContentType(reusableSlotId)
    }

    /**
     * A rasterizer whose flags have the 4 bit set gets no span, yet the method still returns true
     * so processing goes on. The spannable is created lazily on the first emoji, and it reuses the
     * input when that is already Spannable.
     */
    override fun handleEmoji(charSequence: CharSequence, start: Int, end: Int, rasterizer: TypefaceEmojiRasterizer): Boolean {
        if ((rasterizer.flags and 4) > 0) {
            return true
        }
        if ((primary as EmojiSpannable?) == null) {
            primary = EmojiSpannable(
                if (charSequence is Spannable) charSequence else SpannableString(charSequence)
            )
        }
        secondary as SpanFactory
        val span = EmojiSpan(rasterizer)
        (primary as EmojiSpannable).setSpan(span, start, end, 33)
        return true
    }

    override fun getEventTimeCount(): Int {
        return (secondary as LongArray).size
    }

    /**
     * Stays null when handleEmoji never added a span, because only handleEmoji creates the
     * spannable.
     */
    override fun getResult(): Any? {
        return primary as EmojiSpannable?
    }

    /**
     * Gets the list from the wrapped source. When the cursor has a position, the nodes that
     * SlotNodes.collect gathers there are placed before that list; a negative position returns the
     * source's list alone.
     */
    override fun nodes(index: Int?): List<*> {
        val list = (primary as NodeListSource).nodes(null)
        val cursor = secondary as SlotCursor
        val position = cursor.position
        if (position < 0) {
            return list
        }
        return (SlotNodes.collect(cursor, index, position, cursor.valueAt(cursor.groups, position)) as Collection<*>) +
            list
    }

    /**
     * A null snapshot is still dispatched, as an event carrying null, so the store gets an event
     * on every call.
     */
    override fun onSnapshot(snapshot: Snapshot?) {
        val store = secondary as SnapshotStore
        val converted =
            if (snapshot != null) SnapshotConverter.convert(snapshot, (primary as SnapshotSource).key, store.mapper)
            else null
        SnapshotStore.dispatch(store, SnapshotEvent(converted))
    }

    override fun onSnapshotAdded(snapshot: Snapshot?) {}

    /**
     * Falls back to entry.defaultIndex when primary has no index for the key; a key mapped to null
     * falls back the same way.
     */
    fun indexOf(entry: IndexedEntry): Int {
        val index = (primary as LinkedHashMap<Any?, Int>)[entry.key]
        if (index != null) {
            return index
        }
        return entry.defaultIndex
    }

    /**
     * The second estimate runs from the other point back towards this one. Each estimate is
     * divided by 7, and by 14 when both are present, which averages them. Example: estimates 70
     * and 84 give 154/14 = 11. The result is NaN only when both estimates are NaN.
     */
    fun calculateModuleSizeOneWay(pattern: ResultPoint, otherPattern: ResultPoint): Float {
        val fromX = pattern.x.toInt()
        val fromY = pattern.y.toInt()
        val toX = otherPattern.x.toInt()
        val toY = otherPattern.y.toInt()
        val moduleSizeEst1 = sizeOfBlackWhiteBlackRunBothWays(fromX, fromY, toX, toY)
        val moduleSizeEst2 = sizeOfBlackWhiteBlackRunBothWays(otherPattern.x.toInt(), toY, pattern.x.toInt(), fromY)
        if (moduleSizeEst1.isNaN()) {
            return moduleSizeEst2 / 7.0f
        }
        if (moduleSizeEst2.isNaN()) {
            return moduleSizeEst1 / 7.0f
        }
        return (moduleSizeEst1 + moduleSizeEst2) / 14.0f
    }

    /**
     * Removes the id's target under this instance's monitor and passes it to the RequestManager's
     * n; an unknown id does nothing.
     */
    @Synchronized
    fun clearRequest(requestId: Int) {
        val target = (secondary as HashMap<Int, ImageTarget>).remove(requestId)
        if (target != null) {
            (primary as com.bumptech.glide.RequestManager).n(target)
        }
    }

    /**
     * After this, every method that casts either field to a non-null type throws.
     */
    fun clear() {
        primary = null
        secondary = null
    }

    override fun onSnapshotRemoved(snapshot: Snapshot?) {}

    /**
     * primary must be a FlagSet; the flag value is the bit index to read.
     */
    fun contains(flag: Int): Boolean {
        return (primary as FlagSet).flags.get(flag)
    }

    /**
     * Needs the mode-5 constructor: primary is a Context and secondary the CodecFactory shared by
     * the video and audio renderers. Renderers are added in a fixed order: video, audio, text,
     * metadata, camera motion, then image.
     */
    fun createRenderers(
        handler: Handler,
        videoListener: ComponentListener,
        audioListener: ComponentListener,
        textOutput: ComponentListener,
        metadataOutput: ComponentListener,
    ): Array<Renderer> {
        val renderers = ArrayList<Renderer>()
        val context = primary as Context
        val videoBuilder = VideoRendererBuilder(context)
        val codecFactory = secondary as CodecFactory
        videoBuilder.codecFactory = codecFactory
        videoBuilder.allowedJoiningTimeMs = 5000L
        videoBuilder.eventHandler = handler
        videoBuilder.eventListener = videoListener
        videoBuilder.maxDroppedFramesToNotify = 50
        // built is checked and then set by hand, so each builder yields one renderer. The handler
        // and listener must both be set or both be null, and here both are assigned from non-null
        // parameters.
        Checks.checkState(!videoBuilder.built)
        val eventHandler = videoBuilder.eventHandler
        Checks.checkState(
            eventHandler == null && videoBuilder.eventListener == null ||
                eventHandler != null && videoBuilder.eventListener != null
        )
        videoBuilder.built = true
        renderers.add(VideoRenderer(videoBuilder))
        // When the sink builder has no processor chain it gets an empty one, and when it has no
        // capabilities it gets a mode-20 instance that holds only the application context.
        val audioSinkBuilder = AudioSinkBuilder(context, 2)
        Checks.checkState(!audioSinkBuilder.built)
        audioSinkBuilder.built = true
        if (audioSinkBuilder.processorChain == null) {
            audioSinkBuilder.processorChain = AudioProcessorChain(emptyArray<AudioProcessor>())
        }
        if (audioSinkBuilder.capabilities == null) {
            audioSinkBuilder.capabilities = SharedHelper(context, 20)
        }
        val audioSink = DefaultAudioSink(audioSinkBuilder)
        val appContext = primary as Context
        renderers.add(AudioRenderer(appContext, codecFactory, handler, audioListener, audioSink))
        val textLooper = handler.looper
        renderers.add(TextRenderer(textOutput, textLooper))
        val metadataLooper = handler.looper
        renderers.add(MetadataRenderer(metadataOutput, metadataLooper))
        renderers.add(MetadataRenderer(metadataOutput, metadataLooper))
        renderers.add(CameraMotionRenderer())
        // The image renderer gets a separate CodecFactory built from the context rather than the
        // shared one.
        renderers.add(ImageRenderer(CodecFactory(context, 0.toByte())))
        return renderers.toTypedArray()
    }

    @Throws(NotFoundException::class)
    fun findAlignmentInRegion(
        overallEstModuleSize: Float,
        estAlignmentX: Int,
        estAlignmentY: Int,
        allowanceFactor: Float,
    ): AlignmentPattern {
        // The search area extends allowanceFactor times the module size around the estimate,
        // clipped to the image. Example: module 4, factor 4 and estimate (100, 50) in a 120x120
        // image give an allowance of 16, a left edge of 84 and a width of min(119, 116) - 84 = 32.
        // That is at least 3 * 4 = 12, and the top is 34 with a height of 32, so the search goes
        // on.
        val allowance = (allowanceFactor * overallEstModuleSize).toInt()
        val alignmentAreaLeftX = Math.max(0, estAlignmentX - allowance)
        val image = primary as BitMatrix
        val alignmentAreaWidth = Math.min(image.width - 1, estAlignmentX + allowance) - alignmentAreaLeftX
        val minSize = 3.0f * overallEstModuleSize
        // An area narrower or shorter than three modules cannot hold the pattern, so
        // NotFoundException is thrown.
        if (alignmentAreaWidth < minSize) {
            throw NotFoundException.getNotFoundInstance()
        }
        val alignmentAreaTopY = Math.max(0, estAlignmentY - allowance)
        val alignmentAreaHeight = Math.min(image.height - 1, estAlignmentY + allowance) - alignmentAreaTopY
        if (alignmentAreaHeight < minSize) {
            throw NotFoundException.getNotFoundInstance()
        }
        val finderImage = primary as BitMatrix
        val finder = AlignmentPatternFinder(
            finderImage,
            alignmentAreaLeftX,
            alignmentAreaTopY,
            alignmentAreaWidth,
            alignmentAreaHeight,
            overallEstModuleSize,
            secondary as ResultPointCallback?,
        )
        val width = finder.width
        val startX = finder.startX
        val maxJ = width + startX
        val height = finder.height
        val middleI = height / 2 + finder.startY
        // Holds three run lengths: index 1 is the black run, and indexes 0 and 2 are the white
        // runs on either side of it.
        val stateCount = IntArray(3)
        // Scans rows alternately below and above the middle row.
        for (iGen in 0 until height) {
            // Successive iGen values 0, 1, 2, 3, 4 give row offsets 0, -1, +1, -2, +2 from
            // middleI.
            val i = (if ((iGen and 1) == 0) (iGen + 1) / 2 else -((iGen + 1) / 2)) + middleI
            stateCount[0] = 0
            stateCount[1] = 0
            stateCount[2] = 0
            var j = startX
            // Skips leading unset pixels, so the first set pixel moves the state from 0 to 1.
            while (j < maxJ && !finderImage.get(j, i)) {
                j++
            }
            var currentState = 0
            while (j < maxJ) {
                if (finderImage.get(j, i)) {
                    if (currentState == 1) {
                        stateCount[1]++
                    } else if (currentState == 2) {
                        if (finder.foundPatternCross(stateCount)) {
                            val confirmed = finder.handlePossibleCenter(i, j, stateCount)
                            if (confirmed != null) {
                                return confirmed
                            }
                        }
                        // The trailing white run becomes the leading one and the new black pixel
                        // starts the middle run, so overlapping candidates along the row are all
                        // tried.
                        stateCount[0] = stateCount[2]
                        stateCount[1] = 1
                        stateCount[2] = 0
                        currentState = 1
                    } else {
                        currentState++
                        stateCount[currentState]++
                    }
                } else {
                    if (currentState == 1) {
                        currentState++
                    }
                    stateCount[currentState]++
                }
                j++
            }
            // Tries the candidate that ends at the right edge of the area.
            if (finder.foundPatternCross(stateCount)) {
                val confirmed = finder.handlePossibleCenter(i, maxJ, stateCount)
                if (confirmed != null) {
                    return confirmed
                }
            }
        }
        // When no candidate is confirmed, the finder's first recorded possible center is returned;
        // with none recorded, NotFoundException is thrown.
        val possibleCenters = finder.possibleCenters
        if (possibleCenters.isEmpty()) {
            throw NotFoundException.getNotFoundInstance()
        }
        return possibleCenters[0] as AlignmentPattern
    }

    /**
     * Needs the (SignatureBuilder, className) constructor. The block fills the FunctionBuilder,
     * and then its parameter and return type strings form the JVM descriptor. Parameters are
     * joined through t_2.a. A return type longer than one character goes through StringWrap.wrap
     * with ';' and "L", while a one-character type such as V is kept as is. The class name is
     * joined with '.' in front of the descriptor to form the key.
     */
    fun addFunction(name: String, descriptor: String, block: (FunctionBuilder) -> Unit) {
        val enhancements = (secondary as SignatureBuilder).enhancements
        val builder = FunctionBuilder(this, name, descriptor)
        block.invoke(builder)
        val className = primary as String
        val parameters = builder.parameters
        val parameterTypes = parameters.map { it.a as String }
        val returnType = builder.returnType.a as String
        val jvmDescriptor = StringBuilder()
            .append(name)
            .append('(')
            .append(parameterTypes.joinToString("", transform = t_2.a))
            .append(')')
            .append(if (returnType.length > 1) StringWrap.wrap(';', "L", returnType) else returnType)
            .toString()
        val signature = StringJoin.join('.', className, jvmDescriptor)
        val returnQualifiers = builder.returnType.b as TypeQualifiers
        val parameterQualifiers = parameters.map { it.b as TypeQualifiers }
        // Stores the return qualifiers, the parameter qualifiers in parameter order, and
        // builder.details under the joined signature.
        enhancements.put(signature, FunctionEnhancement(returnQualifiers, parameterQualifiers, builder.details))
    }

    /**
     * Uses the attributes' default type with its arguments erased when both exist. Otherwise it
     * falls back to the ErrorType held lazily in primary, which the ErasureOptions constructor
     * sets.
     */
    fun erasedDefaultType(typeAttr: ErasureTypeAttributes): x0_2 {
        val defaultType = typeAttr.defaultType
        if (defaultType != null) {
            val erased = TypeUtils.eraseArguments(defaultType)
            if (erased != null) {
                return erased
            }
        }
        return (primary as Lazy<*>).value as ErrorType
    }

    /**
     * Delegates to the function that the ErasureOptions constructor stored in secondary, passing
     * the parameter and attributes together as an m0_2 key.
     */
    fun getErasedUpperBound(typeParameter: TypeParameterDescriptor, typeAttr: ErasureTypeAttributes): x_2 {
        return (secondary as kotlin.reflect.jvm.internal.impl.storage.e_2)
            .invoke(m0_2(typeParameter, typeAttr)) as x_2
    }

    /**
     * Both the lazy default error type and the erasure function receive this instance, so
     * erasedDefaultType and getErasedUpperBound depend on this constructor.
     */
    constructor(options: ErasureOptions) {
        val storageManager =
            kotlin.reflect.jvm.internal.impl.storage.k_2("Type parameter upper bound erasure results")
        primary = lazy(LazyValueFactory(5, this))
        secondary = storageManager.b(androidx.compose.ui.input.pointer.g0_2(17, this))
    }

    /**
     * Mode 28 builds the id registry for getOrCreateId. Mode 4 stores the Choreographer and the
     * calling thread's Looper, so it needs a thread that has a Looper. Mode 7 stores an ordered
     * map and a list. Mode 13 sets only a float AnimationState starting at 0, with both times at
     * Long.MIN_VALUE. Any other mode stores a concurrent map and a reference queue.
     */
    constructor(mode: Int) {
        when (mode) {
            4 -> {
                primary = Choreographer.getInstance()
                secondary = Looper.myLooper()
            }

            7 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = ArrayList<Any?>()
            }

            13 -> {
                val converter = Converters.FloatConverter
                val initialValue = 0.0f
                secondary = AnimationState(
                    converter,
                    initialValue,
                    converter.convertToVector.invoke(initialValue),
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }

            28 -> {
                primary = ConcurrentHashMap<String, Int>()
                secondary = AtomicInteger(0)
            }

            else -> {
                primary = ConcurrentHashMap<Any?, Any?>()
                secondary = ReferenceQueue<Any>()
            }
        }
    }

    /**
     * Mode 5 prepares createRenderers, and mode 20 keeps only the application context, which is
     * null for a null context. Any other mode sets up the image loader: a map of pending targets,
     * progress support set up on a new OkHttpClient, and the RequestManager from b_2.c(context).
     */
    constructor(context: Context?, mode: Int) {
        when (mode) {
            5 -> {
                primary = context
                secondary = CodecFactory(context, 0.toByte())
            }

            20 -> {
                primary = context?.applicationContext
            }

            else -> {
                secondary = HashMap<Int, ImageTarget>(3)
                val glide = com.bumptech.glide.b_2.a(context)
                val clientBuilder = Builder()
                GlideProgressSupport.init(glide, clientBuilder.build())
                primary = com.bumptech.glide.b_2.c(context)
            }
        }
    }

    /**
     * Reads the first entry ahead into secondary for writeUntil; with no entries secondary stays
     * null and writeUntil returns immediately.
     */
    constructor(extensions: kotlin.reflect.jvm.internal.impl.protobuf.m_2) {
        val iterator = (extensions.a.a.entries as o1_2).iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * Holds the builder whose enhancements addFunction fills and the class name joined in front of
     * each signature.
     */
    constructor(components: SignatureBuilder, className: String) {
        secondary = components
        primary = className
    }

    /**
     * Leaves both fields null, so a role's objects must be assigned through the public fields
     * before use.
     */
    constructor()

    // BigImageViewer's ImageLoader: prefetching downloads into Glide's cache; cancelling clears the targets.
    override fun prefetch(uri: Uri) {
        (primary as com.bumptech.glide.RequestManager).downloadOnly().load(uri).preload()
    }

    override fun cancel(requestId: Int) {
        clearRequest(requestId)
    }

    /**
     * Copies the keys first, because clearRequest removes entries from the same map while the loop
     * runs.
     */
    override fun cancelAll() {
        for (requestId in ArrayList((secondary as HashMap<Int, *>).keys)) {
            clearRequest(requestId)
        }
    }

    companion object {
        @JvmStatic
        fun typeAttributesOf(attributes: List<*>): i0_2 {
            if (attributes.isEmpty()) {
                return i0_2.Companion(attributes)
            }
            return i0_2.Companion(attributes)
        }
    }
}
