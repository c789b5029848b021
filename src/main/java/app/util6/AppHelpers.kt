/*
 * Gathers unrelated helpers behind one abstract base class. Each instance carries a kind code that
 * changes toString and hashCode. Subclasses supply configuration, a type factory and annotation
 * lookups through abstract members, and the open methods use these to resolve types, create
 * converter and id-generator classes reflectively, and build reference properties. The companion
 * object holds static helpers that need no instance: camera capability checks, a remembered chart
 * axis, reading a metadata block from a mapped buffer, colour parsing and button tinting, HTTP
 * response and request conversion, race highlight building, checked and rounded integer
 * arithmetic, log tags, and parsing event bindings from JSON.
 */
package app.util6

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Log
import androidx.appcompat.widget.AppCompatButton
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.q_2
import com.fasterxml.jackson.annotation.ObjectIdGenerator
import app.util2.DataStore
import app.util2.Name
import app.util4.ConverterBase
import app.ui.helpers.CommonHelpers
import app.ui.util.formatDistance
import app.ui.util.formatWithPattern
import app.eventdetail.formatDistance
import app.map.NearestPoint
import app.map.NearestPointComparator
import app.text.TextSlices
import app.event.model.TimetableEntry
import util.handler.CameraManagerCompat
import util.handler.getCharacteristics
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis.ItemPlacer
import app.util6.axis.StartAxis as ShowService
import com.fasterxml.jackson.databind.util.ClassUtil
import classes.ConverterNone
import classes.ValueConverter
import com.facebook.appevents.codeless.internal.EventBinding
import com.fasterxml.jackson.databind.exc.InvalidTypeIdException
import com.google.android.gms.maps.model.LatLng
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.common.Position
import config.JsonConfig
import config.instantiator
import config.canOverrideAccess
import converter.resolverClass
import converter.generatorClass
import converter.ConverterRequest
import drawing.ChartEntryModel
import drawing.LineChartPainter
import factory.TypeFactory
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import livedata.CoroutineExtensions
import headers.HeaderListBuilder
import http.ChatConnection
import okhttp3.Response
import okhttp3.Headers
import http.RequestWrapper
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Type
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import kotlin.math.roundToInt
import mapping.MappingBinding
import mapping.ParameterElement
import mapping.PathElement
import metadata.TableMetadata
import network.BodyHandle
import coil3.network.NetworkResponse as ChatShopHandler
import network.HeaderMap
import network.ShopRequest
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.TimingLoopType
import org.json.JSONException
import org.json.JSONObject
import io.ktor.util.StringValuesBuilder
import props.ReferenceProperty
import shows.Show
import shows.color
import androidx.sqlite.SQLiteConnection
import sqlite.SQLiteStatement
import typing.AnnotatedMember
import typing.BeanDescription
import com.fasterxml.jackson.databind.JavaType
import typing.MapperConfig

/**
 * kind picks the special cases in toString and hashCode: 11 uses the simple class name for both,
 * 14 uses describe() for toString only, and any other value falls back to Object's identity-based
 * versions.
 */
abstract class AppHelpers(val kind: Int) {
    /**
     * Ignores flag and delegates with kind 8, which matches neither special case, so such
     * instances use the default toString and hashCode.
     */
    constructor(flag: Boolean) : this(8)

    /**
     * A null Type maps to null and never reaches the type factory; any other Type is converted by
     * getTypeFactory().constructType.
     */
    open fun getJavaType(rawType: Type?): JavaType? {
        if (rawType == null) {
            return null
        }
        return getTypeFactory().constructType(rawType)
    }

    /**
     * Accepts either a ready converter, which is returned as is, or a Class naming one. A
     * ConverterNone class or one ClassUtil treats as bogus yields null. A class that does not
     * implement ValueConverter throws IllegalStateException, and so does any value that is neither
     * a converter nor a Class.
     */
    open fun findConverter(converterDef: Any): ValueConverter? {
        if (converterDef is ValueConverter) {
            return converterDef
        }
        if (converterDef !is Class<*>) {
            throw IllegalStateException("AnnotationIntrospector returned Converter definition of type " + converterDef.javaClass.name + "; expected type Converter or Class<Converter> instead")
        }
        val beanInfo: Class<*> = converterDef
        return when {
            beanInfo == ConverterNone::class.java || ClassUtil.isBogusClass(beanInfo) -> null
            !ValueConverter::class.java.isAssignableFrom(beanInfo) -> throw IllegalStateException("AnnotationIntrospector returned Class " + beanInfo.name + "; expected Class<Converter>")
            else -> {
                val config: JsonConfig = getConfig()
                config.instantiator()
                // Passes the config's access-override flag, so ClassUtil may make a non-public
                // no-arg constructor accessible only when the config allows it.
                ClassUtil.createInstance(beanInfo, config.canOverrideAccess()) as ValueConverter?
            }
        }
    }

    /**
     * Looks up the member for the property type through the MapperConfig and uses it twice: as the
     * stored type info, and together with the property's raw class to get the AppHelpers that
     * withAnnotations returns for the third argument.
     */
    open fun createReferenceProperty(property: JavaType, id: MapperConfig, gen: BeanDescription): ReferenceProperty {
        val typeInfo = id.findMember(property, gen)
        return ReferenceProperty(
            7,
            typeInfo,
            withAnnotations(property.rawClass, typeInfo)
        )
    }

    /**
     * Mirrors toString for kind 11, so every kind-11 instance of the same class hashes to the hash
     * of its simple name; other kinds use identity hashing.
     */
    override fun hashCode(): Int {
        return when (kind) {
            11 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // simpleName is null for anonymous classes, so kind 11 needs a named class or the !!
            // throws NullPointerException.
            11 -> javaClass.kotlin.simpleName!!
            14 -> describe()
            else -> super.toString()
        }
    }

    abstract fun describe(): String

    abstract fun findTypeInfo(property: Class<*>): AnnotatedMember

    abstract fun getConfig(): JsonConfig

    abstract fun getTypeFactory(): TypeFactory

    abstract fun resolveIdValue(key: String): Any?

    abstract fun typeIdError(property: JavaType, key: String, v: String): InvalidTypeIdException

    abstract fun withAnnotations(property: Class<*>, key: AnnotatedMember): AppHelpers

    open fun failForType(type: Class<*>, message: String): Any {
        getJavaType(type)
        resolveIdValue(message)
        throw NullPointerException()
    }

    open fun checkClassCast(request: ConverterRequest) {
        val c: Class<*> = request.resolverClass
        val config: JsonConfig = getConfig()
        config.instantiator()
        if (ClassUtil.createInstance(c, config.canOverrideAccess()) != null) {
            throw ClassCastException()
        }
    }

    /**
     * Creates the generator class named by the request reflectively, then calls forScope with the
     * request's scope and returns the generator that call gives back. A class that is not an
     * ObjectIdGenerator fails the cast with ClassCastException.
     */
    open fun createSerializer(request: ConverterRequest): ObjectIdGenerator<*> {
        val b: Class<*> = request.generatorClass
        val config: JsonConfig = getConfig()
        config.instantiator()
        return (ClassUtil.createInstance(b, config.canOverrideAccess()) as ObjectIdGenerator<*>).forScope(request.scope)
    }

    companion object {
        @JvmField
        var sharedInstance: SplitListItem? = null
        const val FLAG_F: Int = 0
        const val FLAG_E: Int = 0
        const val FLAG_D: Int = 0
        const val FLAG_C: Int = 0

        /**
         * Reports whether the camera lists capability 0 among its available request capabilities;
         * a null capability array counts as not compatible.
         */
        @JvmStatic
        @Throws(InitializationException::class)
        fun isBackwardCompatible(cameraId: String, cameraManager: CameraManagerCompat): Boolean {
            // A Robolectric build fingerprint short-circuits to true before any camera query is
            // made.
            if ("robolectric" == Build.FINGERPRINT) {
                return true
            }
            val capabilities: IntArray?
            try {
                capabilities = cameraManager.getCharacteristics(cameraId)
                    .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
            } catch (e: CameraAccessExceptionCompat) {
                // Access failures are rethrown as InitializationException, the one exception type
                // this method declares.
                throw InitializationException(androidx.camera.camera2.internal.CameraUnavailableExceptionHelper.createFrom(e))
            }
            if (capabilities != null) {
                for (capability in capabilities) {
                    // 0 is the backward-compatible capability
                    if (capability == 0) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * The axis is built once per set of inputs: remember recomputes only when one of its keys
         * changes, and the keys include every parameter plus the fixed label positions and the
         * label.
         */
        @JvmStatic
        @Composable
        fun rememberAxisItem(
            entity: LineChartPainter,
            valueFormatter: CartesianValueFormatter,
            amount: Float = 4.0f,
            modifier: ChartEntryModel,
            itemPlacer: ItemPlacer,
        ): ShowService {
            val horizontalLabelPosition = VerticalAxis.HorizontalLabelPosition.Outside
            val verticalLabelPosition = Position.Vertical.Center
            // Created on every composition before remember runs; it is both a key and a
            // constructor argument, so the remembered axis is rebuilt whenever this value differs
            // from the one in the previous call.
            val label = ConverterBase.createDefault()
            return remember(
                null,
                entity,
                0.0f,
                horizontalLabelPosition,
                verticalLabelPosition,
                valueFormatter,
                null,
                amount,
                modifier,
                itemPlacer,
                label,
                null,
                null
            ) {
                ShowService(
                    entity,
                    horizontalLabelPosition,
                    verticalLabelPosition,
                    valueFormatter,
                    amount,
                    modifier,
                    itemPlacer,
                    label
                )
            }
        }

        /**
         * Walks a table directory to the table tagged meta, then walks that table's entry list to
         * the first entry with one of two tags, and returns a TableMetadata pointing at that
         * entry's root and vtable. It throws IOException when no such table or entry exists.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(buffer: MappedByteBuffer): TableMetadata {
            var position: Int
            var length: Long
            var inherit: Int
            var id: Int
            var offset: Long
            var offset2: Long
            var type: Int
            // Works on a duplicate, so the caller's buffer keeps its position and byte order while
            // sharing the same bytes.
            val duplicate: ByteBuffer = buffer.duplicate()
            // The header and both directories are read big-endian; the order switches to
            // little-endian only once the wanted entry is found.
            duplicate.order(ByteOrder.BIG_ENDIAN)
            // Skips a 4-byte field, then reads the table count as an unsigned 16-bit value; more
            // than 100 tables is rejected as unreadable.
            duplicate.position(duplicate.position() + 4)
            val short: Int = duplicate.getShort().toInt() and 65535
            if (short > 100) {
                throw IOException("Cannot read metadata.")
            }
            // Skips the rest of the header so the loop starts at the first 16-byte directory
            // record.
            duplicate.position(duplicate.position() + 6)
            offset = -1L
            position = 0
            // Each record is a tag, a skipped int, an offset and a skipped int. The offset is
            // masked to unsigned so values above Int.MAX_VALUE stay positive. The loop stops at
            // the first matching tag and leaves offset at -1 when none matches.
            while (position < short) {
                id = duplicate.getInt()
                duplicate.position(duplicate.position() + 4)
                offset2 = duplicate.getInt().toLong() and 4294967295L
                duplicate.position(duplicate.position() + 4)
                // "meta" table tag
                if (1835365473 == id) {
                    offset = offset2
                    break
                }
                position++
            }
            if (offset != -1L) {
                // Moves to the absolute table offset: at position 60 with offset 300 the step is
                // 240, which lands on 300.
                duplicate.position(duplicate.position() + (offset - duplicate.position().toLong()).toInt())
                // Skips 12 bytes, then reads an unsigned 32-bit count of 12-byte records, each a
                // tag, an offset relative to the table start, and a skipped int.
                duplicate.position(duplicate.position() + 12)
                length = duplicate.getInt().toLong() and 4294967295L
                type = 0
                while (type < length) {
                    inherit = duplicate.getInt()
                    offset2 = duplicate.getInt().toLong() and 4294967295L
                    duplicate.getInt()
                    // "Emji" / "emji" list tags
                    if (1164798569 == inherit || 1701669481 == inherit) {
                        // The entry offset is relative to the found table, so the data starts at
                        // the table offset plus the entry offset.
                        duplicate.position((offset2 + offset).toInt())
                        val metadata = TableMetadata()
                        duplicate.order(ByteOrder.LITTLE_ENDIAN)
                        // The first little-endian int at the data start is a relative offset to
                        // the root: a start of 1000 holding 12 gives a root of 1012.
                        val root: Int = duplicate.position() + duplicate.getInt(duplicate.position())
                        metadata.buffer = duplicate
                        metadata.position = root
                        // The root holds a signed offset back to its vtable, so vtableStart is the
                        // root minus that int; the vtable's first short is stored as its size.
                        inherit = root - duplicate.getInt(root)
                        metadata.vtableStart = inherit
                        metadata.vtableSize = (metadata.buffer as ByteBuffer).getShort(inherit).toInt()
                        return metadata
                    }
                    type++
                }
            }
            // Reached when no table matches, or when the table has no entry with either tag.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun getValueOrDefault(store: DataStore, key: Name, serializable: Serializable?): Any? {
            // A missing key and a stored null both return the default.
            var value: Any? = store.values[key]
            // Byte arrays are copied so the caller cannot change the stored array through the
            // returned value; other values are returned as stored.
            if (value is ByteArray) {
                value = Arrays.copyOf(value, value.size)
            }
            if (value == null) {
                return serializable
            }
            return value
        }

        @JvmStatic
        fun setDrawableTint(drawable: Drawable, tint: Int) {
            drawable.setTint(tint)
        }

        @JvmStatic
        fun joinWithColon(s0: String?, s1: String?): String? {
            if (s1 == null) {
                return s0
            }
            return s0 + ": " + s1
        }

        @JvmStatic
        fun quoteTruncated(input: String?): String {
            var input: String? = input
            // Null gives the unquoted marker [N/A]; every other result is wrapped in double
            // quotes.
            if (input == null) {
                return "[N/A]"
            }
            // Strings over 500 characters keep their first and last 500 with ]...[ between, so a
            // 1,200-character input becomes 1,005 characters before quoting. For lengths from 501
            // to 999 the two parts overlap, so some characters appear twice.
            if (input.length > 500) {
                input = input.substring(0, 500) + "]...[" + input.substring(input.length - 500)
            }
            return "\"" + input + "\""
        }

        @JvmStatic
        fun countChanges(connection: SQLiteConnection): Int {
            val statement: SQLiteStatement = connection.prepare("SELECT changes()")
            val changes: Long = statement.use {
                it.step()
                it.getLong(0)
            }
            return changes.toInt()
        }

        @JvmStatic
        fun hashCombine(i: Int, j: Long): Int {
            return CommonHelpers.combineLongHash(i, 31, j)
        }

        @JvmStatic
        fun getShowBackgroundColor(context: Context, show: Show): Int {
            // Falls back to the defaultShowBackground resource when the show has no colour or the
            // colour fails to parse.
            return parseHexColor(show.color)
                ?: context.getColor(R.color.defaultShowBackground)
        }

        @JvmStatic
        fun parseHexColor(colorStr: String?): Int? {
            // Stored values lack the leading '#', so "FF8800" is parsed as "#FF8800". Null, empty
            // and any value parseColor rejects all give null, because every Exception is caught.
            return if (colorStr == null || colorStr.isEmpty()) {
                null
            } else {
                try {
                    Color.parseColor("#$colorStr")
                } catch (_: Exception) {
                    null
                }
            }
        }

        @JvmStatic
        fun tintButtonForShow(button: AppCompatButton, show: Show) {
            // Background and text both get two-state lists, so a disabled button keeps the shared
            // disabled colours whatever the show colour is.
            val bgColor = getShowBackgroundColor(button.getContext(), show)
            val bgColors = intArrayOf(
                button.getContext().getColor(R.color.buttonBasicDisabledBackground),
                bgColor
            )
            // ColorStateList uses the first matching state set. The negated enabled attribute
            // matches only disabled buttons, and the empty set after it matches every other state,
            // so this order must be kept.
            val bgStates = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
            button.setBackgroundTintList(ColorStateList(bgStates, bgColors))
            val luminance =
                ((Color.red(bgColor) * 0.299) + (Color.green(bgColor) * 0.587) + (Color.blue(
                    bgColor
                ) * 0.114))
            // Luminance weights red, green and blue by 0.299, 0.587 and 0.114. Pure blue gives
            // 29.07, a ratio of 0.114, so the second colour is chosen, while white gives 1.0 and
            // the first.
            val textColor = if ((luminance / 255) > 0.5) -16777216 else -1
            val textColors = intArrayOf(
                button.getContext().getColor(R.color.buttonDisabledTextColor),
                textColor
            )
            val textStates = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
            button.setTextColor(ColorStateList(textStates, textColors))
        }

        @JvmStatic
        fun ceilDivideBy8(value: Int): Int {
            val roundingMode = RoundingMode.CEILING
            // Divides by 8 and rounds toward positive infinity. 13 gives 1 remainder 5 and becomes
            // 2, while -13 gives -1 remainder -5 and stays -1, which is the ceiling of -1.625.
            // Exact multiples return early.
            val quotient: Int = value / 8
            val remainder: Int = value - 8 * quotient
            if (remainder == 0) {
                return quotient
            }
            // value xor 8 keeps value's sign bit, so the shift-and-or yields 1 for non-negative
            // values and -1 for negative ones, the direction an increment moves the truncated
            // quotient.
            val signum: Int = (value xor 8) shr 31 or 1
            val increment: Boolean = when (roundingMode) {
                RoundingMode.UNNECESSARY -> {
                    if (remainder != 0) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    false
                }
                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val abs = Math.abs(remainder)
                    val i4 = abs - (Math.abs(8) - abs)
                    if (i4 == 0) {
                        false
                    } else {
                        i4 > 0
                    }
                }
                else -> throw AssertionError()
            }
            return if (increment) quotient + signum else quotient
        }

        @JvmStatic
        fun buildFromRequest(response: Response): ChatShopHandler {
            // Copies code, request and response times, grouped headers and, when a body exists, a
            // handle over its source into the imported network response type, and keeps the
            // original response as well.
            val code: Int = response.code
            val requestMillis: Long = response.requestMillis
            val responseMillis: Long = response.responseMillis
            val headers: Headers = response.headers
            // Header names are lowercased with the root locale and grouped in first-seen order, so
            // "Set-Cookie: a" followed by "set-cookie: b" becomes set-cookie -> [a, b].
            val grouped: LinkedHashMap<String, MutableList<String>> = LinkedHashMap()
            for ((name, value) in headers) {
                val key: String = name.lowercase(Locale.ROOT)
                var list: MutableList<String>? = grouped.get(key)
                if (list == null) {
                    list = ArrayList<String>()
                    grouped.put(key, list)
                }
                list.add(value)
            }
            val headerMap = HeaderMap(grouped.toMap())
            val body: ChatConnection? = response.body
            val source = body?.source()
            // A response without a body gets a null handle.
            var bodyHandle: BodyHandle? = null
            if (source != null) {
                bodyHandle = BodyHandle(source)
            }
            return ChatShopHandler(code, requestMillis, responseMillis, headerMap, bodyHandle, response)
        }

        @JvmStatic
        fun buildRaceHighlights(context: Context, race: Race, pois: List<Poi>): List<TimetableEntry> {
            // Returns an empty list unless the route has points and the race has both a START and
            // a FINISH timing loop; only the first loop of each of those types is used.
            val route: List<LatLng> = race.route()
            if (!route.isEmpty()) {
                val loops: List<TimingLoop> = race.timelines
                val start = loops.firstOrNull { it.type == TimingLoopType.START }
                val finish = loops.firstOrNull { it.type == TimingLoopType.FINISH }
                if (start != null && finish != null) {
                    val splits = loops.filter { it.type == TimingLoopType.SPLIT }
                    val visibleSplits = splits.filter { !it.isHidden }
                    val highlightPois = pois.filter { it.group == "Point of interest" }
                    val entries: ArrayList<TimetableEntry> = ArrayList()
                    val startTitle: String = context.getString(R.string.start_line)
                    val startSubtitle: String = context.getString(R.string.race_highlight_race_start_time, formatWithPattern("HH:mm", race.start))
                    // The start entry sits at distance 0 with the start time formatted as HH:mm,
                    // and the finish sits at race.distance with the formatted race distance. Both
                    // are in every non-empty result.
                    val startEntry = TimetableEntry(startTitle, startSubtitle, LatLng(start.latitude, start.longitude), 0.0)
                    val finishTitle: String = context.getString(R.string.finish_line)
                    val finishSubtitle: String = context.getString(R.string.race_highlight_distance, race.formatDistance(context))
                    val finishEntry = TimetableEntry(finishTitle, finishSubtitle, LatLng(finish.latitude, finish.longitude), race.distance)
                    entries.add(startEntry)
                    entries.add(finishEntry)
                    // The shuffle makes the choice random, so when more than six POIs qualify,
                    // different ones may appear on each call.
                    val shuffled = highlightPois.toMutableList()
                    Collections.shuffle(shuffled)
                    for (poi in shuffled.take(6)) {
                        val poiPosition: LatLng = poi.toLatLng()
                        val nearest: NearestPoint?
                        if (route.isEmpty()) {
                            nearest = null
                        } else {
                            // closest point of the route to the POI
                            var minDistance = Double.MAX_VALUE
                            var nearestIndex = 0
                            // A linear scan over all route points keeps the first index with the
                            // smallest distance, so ties keep the earlier point.
                            route.forEachIndexed { index, point ->
                                val distance = CoroutineExtensions.distanceBetween(poiPosition, point)
                                if (distance < minDistance) {
                                    nearestIndex = index
                                    minDistance = distance
                                }
                            }
                            nearest = NearestPoint(route[nearestIndex], nearestIndex, minDistance)
                        }
                        if (nearest != null) {
                            val index: Int = nearest.index
                            // distance along the route up to the nearest point
                            var distance = 0.0
                            // Sums segment lengths from the route start to the nearest point:
                            // index 3 adds segments 0-1, 1-2 and 2-3, and index 0 leaves the
                            // distance at 0.
                            if (index > 0 && index < route.size) {
                                var i = 0
                                while (i < index) {
                                    val from = route[i]
                                    i++
                                    distance += CoroutineExtensions.distanceBetween(from, route[i])
                                }
                            }
                            val subtitle: String = context.getString(R.string.race_highlight_distance, distance.formatDistance(context, true))
                            entries.add(TimetableEntry(poi.name, subtitle, poiPosition, distance))
                        }
                    }
                    // Splits only top up when there are fewer than six entries, which means at
                    // most three POIs were added. They never bring the total above six.
                    if (entries.size < 6 && !visibleSplits.isEmpty()) {
                        val remaining: Int = 6 - entries.size
                        val indices: LinkedHashSet<Int> = LinkedHashSet()
                        val size: Int = visibleSplits.size
                        val min: Int = Math.min(remaining, size)
                        if (min > 0) {
                            if (min == 1) {
                                // A single pick takes the middle split, for example index 2 of 5.
                                indices.add(size / 2)
                            } else {
                                // spread the picked splits evenly
                                val last = size - 1
                                // Evenly spaced picks include the first and last split: 5 splits
                                // and 4 picks give a step of 4/3 and indices 0, 1, 3 and 4 from
                                // rounding 0, 1.33, 2.67 and 4. Since picks never exceed splits,
                                // the step is at least 1 and the indices stay distinct.
                                val step = last.toDouble() / (min - 1)
                                for (i in 0 until min) {
                                    indices.add((i * step).roundToInt().coerceIn(0, last))
                                }
                            }
                        }
                        for (index in indices) {
                            val loop = visibleSplits[index]
                            // Splits use their stored distanceFromStart rather than the
                            // nearest-point sum used for POIs.
                            val distance = loop.distanceFromStart
                            val subtitle: String = context.getString(R.string.race_highlight_distance, distance.formatDistance(context, true))
                            entries.add(TimetableEntry(loop.name, subtitle, LatLng(loop.latitude, loop.longitude), distance))
                        }
                    }
                    return entries.sortedWith(NearestPointComparator())
                }
            }
            return emptyList()
        }

        @JvmStatic
        suspend fun buildDocument(request: ShopRequest): RequestWrapper {
            // Copies the request URL, method and every header value into a new builder. A name
            // with several values is added once per value, in the order listed.
            val builder = q_2(10)
            builder.n0(request.url)
            builder.c0(request.method, null)
            val headerBuilder = HeaderListBuilder(6, false)
            for ((key, values) in request.headers.byName) {
                for (value in values) {
                    headerBuilder.add(key, value)
                }
            }
            val headers: Headers = headerBuilder.build()
            builder.d = headers.newBuilder()
            return RequestWrapper(builder)
        }

        @JvmStatic
        fun mergeHeader(target: StringValuesBuilder, builder: StringValuesBuilder) {
            // appendAll keeps the values already in target and adds the builder's values after
            // them, so repeated keys collect values rather than replace them.
            for ((key, values) in builder.entries()) {
                target.appendAll(key, values)
            }
        }

        @JvmStatic
        fun addExact(i: Int, j: Int): Int {
            // Adds in Long, where the sum of two Ints cannot overflow, then checks whether
            // narrowing changes it: Int.MAX_VALUE + 1 is 2147483648 as a Long but -2147483648 as
            // an Int, so it throws.
            val result: Long = i.toLong() + j.toLong()
            val jj: Int = result.toInt()
            if (result != jj.toLong()) {
                throw ArithmeticException("overflow: checkedAdd($i, $j)")
            }
            return jj
        }

        @JvmStatic
        fun mapAndJoin(supabaseUrl: String): String {
            // After slicing, every '/' and '.' becomes '-' and sb- is prefixed, so a slice of
            // a.b/c would give sb-a-b-c.
            return "sb-" + TextSlices.sliceAt(supabaseUrl, "/").replace('/', '-').replace('.', '-')
        }

        @JvmStatic
        fun logError(tag: String, msg: String, e: Exception) {
            val logTag = buildLogTag(tag)
            // The built tag's configured level decides whether the message is written at all.
            if (Log.isLoggable(logTag, 6)) {
                Log.e(logTag, msg, e)
            }
        }

        @JvmStatic
        fun logDebug(tag: String, msg: String, arg: Any?) {
            val logTag = buildLogTag(tag)
            // String.format runs only when the level is loggable, so a silenced tag skips the
            // formatting; msg is formatted with arg as its only argument.
            if (Log.isLoggable(logTag, 3)) {
                Log.d(logTag, String.format(msg, arg))
            }
        }

        /** The datatransport log tag (buildLogTag) under the name the CCT request copy calls. */
        @JvmStatic
        fun getTag(s: String): String = buildLogTag(s)

        @JvmStatic
        fun buildLogTag(s: String): String {
            if (Build.VERSION.SDK_INT < 26) {
                // older releases limit log tags to 23 characters
                val tag = "TRuntime.".plus(s)
                // "TRuntime." takes 9 characters, so s keeps at most 14 of its own: a 15-character
                // s makes a 24-character tag, which is cut to 23.
                return if (tag.length > 23) tag.substring(0, 23) else tag
            }
            return "TRuntime.".plus(s)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseEventBinding(mapping: JSONObject): MappingBinding {
            // event_name, method, event_type, app_version and path are required and throw
            // JSONException when missing. path_type defaults to absolute and parameters to an
            // empty list, while optString gives component_id and activity_name the empty string
            // when they are absent.
            val eventName = mapping.getString("event_name")
            val methodName = mapping.getString("method")
            // Names are upper-cased with the English locale before valueOf; an unknown name throws
            // IllegalArgumentException, not JSONException.
            val method = EventBinding.MappingMethod.valueOf(methodName.uppercase(Locale.ENGLISH))
            val eventType = mapping.getString("event_type")
            val type = EventBinding.ActionType.valueOf(eventType.uppercase(Locale.ENGLISH))
            val appVersion = mapping.getString("app_version")
            val pathArray = mapping.getJSONArray("path")
            val path = ArrayList<PathElement>()
            val len = pathArray.length()
            var i = 0
            while (i < len) {
                val jsonPath = pathArray.getJSONObject(i)
                path.add(PathElement(jsonPath))
                i++
            }
            val pathType = mapping.optString("path_type", "absolute")
            val parameterArray = mapping.optJSONArray("parameters")
            val parameters = ArrayList<ParameterElement>()
            if (parameterArray != null) {
                val parameterCount = parameterArray.length()
                i = 0
                while (i < parameterCount) {
                    val jsonParameter = parameterArray.getJSONObject(i)
                    parameters.add(ParameterElement(jsonParameter))
                    i++
                }
            }
            val componentId = mapping.optString("component_id")
            return MappingBinding(
                eventName,
                method,
                type,
                appVersion,
                path,
                parameters,
                componentId,
                pathType,
                mapping.optString("activity_name")
            )
        }

        /** A colour stored as hex without its '#' (the chat timetable's style), or null when there is none or it does not parse. */
        @JvmStatic
        fun parseColor(hex: String?): Int? =
            if (hex.isNullOrEmpty()) null else try { android.graphics.Color.parseColor("#" + hex) } catch (e: IllegalArgumentException) { null }
    }
}
