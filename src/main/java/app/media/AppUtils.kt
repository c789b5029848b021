/*
 * Gathers stateless helpers in the companion object of an abstract class whose subclasses supply
 * four reflection lookups. The helpers cover: building a POST to "me/staging_resources" from a
 * file or content Uri; overflow-aware long arithmetic; accessibility item info for children of a
 * selectable group; bitmap conversion and cache reuse; date windows around
 * EventTheme.currentEvent; SQLite column lookup; LiveData combiners; JSON entry registration;
 * camera id choice; and image header sniffing. Some helpers call each other: addBestPairFeature
 * relies on isSpacingSufficient, getUpcomingEventTime on getEventEndTime, getColumnIndexOrThrow on
 * findColumnIndex and findColumnIndexExact, and filterCameraIds on selectCameraIdByFacing. Each
 * combiner first seeds its mediator with the sources' current values and then attaches one
 * SourceObserver per slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.t_2
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.patrykandpatrick.vico.core.common.DrawingContext as ChartDrawingContextWrapper
import chartscope.context
import chartscope.bounds
import app.compat.CompatProvider
import app.event.EventTheme
import app.semantics.BackCallbackOwner
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import app.semantics.NodeCoordinatesHolder
import app.semantics.bounds
import app.semantics.config
import app.semantics.parent
import app.semantics.placeOrder
import app.semantics.topLeft
import app.ui.helpers.CommonHelpers
import app.ui.util.startOfDay
import util.handler.CameraManagerCompat
import util.handler.a
import util.handler.b
import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper
import callbacks.UseCaseManager
import androidx.camera.core.CameraInfo as LifecycleBinder
import androidx.camera.camera2.internal.cameraId
import androidx.camera.camera2.internal.d
import androidx.camera.camera2.internal.e
import com.facebook.FacebookException
import com.facebook.HttpMethod
import common.SupportFunctions
import encoding.TextEncoder
import geometry.PointerEventData
import geometry.combine
import graph.CaptureSession
import graph.ChatTimetableHandler
import graph.SessionToken
import keys.KeyHolder
import app.media.MathUtils
import net.ImageRequestConfig
import net.charsetOf
import net.MediaTypeHelper
import observers.SourceObserver
import org.json.JSONObject
import qualifiers.ChatShopHandler
import registry.RegisteredEntry
import shared.SharedContract
import sqlite.SQLiteStatement
import strings.StringConcat
import tuples.Quadruple
import version.SemanticVersion
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.math.RoundingMode
import java.nio.charset.Charset
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Holds no instance state; concrete subclasses supply only the four abstract lookups, and every
 * helper below is reached through the companion.
 */
abstract class AppUtils : SharedContract {

    abstract fun getDeclaredMethod(cls: Class<*>, field: Field): Method
    abstract fun getDeclaredConstructor(cls: Class<*>): Constructor<*>
    abstract fun hasDeclaredField(cls: Class<*>): Boolean
    abstract fun getFieldNames(cls: Class<*>): Array<String>

    @Suppress("unused")
    companion object {
        
        /**
         * Create a staging resource request.
         */
        fun createStagingRequest(token: SessionToken, uri: Uri, callback: UseCaseManager): ChatTimetableHandler {
            // The path is read before the scheme is checked, but only the file branch uses it.
            val path = uri.path
            // The scheme check ignores case, so "FILE" passes too. A file Uri with a null path
            // does not match here, fails the content test below, and ends in the exception.
            return if (
                "file".equals(uri.scheme, ignoreCase = true) && path != null
            ) {
                val file = File(path)
                // Opens the file read-only; a missing file makes this call throw before any
                // request is built.
                val pfd =
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                val stagingResource = CaptureSession(pfd)
                // Capacity 1 because the request carries a single "file" entry.
                val parameters = Bundle(1)
                parameters.putParcelable("file", stagingResource)
                // Both branches build the same request and differ only in whether CaptureSession
                // wraps a descriptor or the Uri.
                ChatTimetableHandler(
                    token,
                    "me/staging_resources",
                    parameters,
                    HttpMethod.POST,
                    callback
                )
            } else if ("content".equals(
                    uri.scheme,
                    ignoreCase = true
                )
            ) {
                val stagingResource = CaptureSession(uri)
                val parameters = Bundle(1)
                parameters.putParcelable("file", stagingResource)
                ChatTimetableHandler(
                    token,
                    "me/staging_resources",
                    parameters,
                    HttpMethod.POST,
                    callback
                )
            } else {
                // Any other scheme, such as http, is rejected here.
                throw FacebookException("The image Uri must be either a file:// or content:// Uri")
            }
        }

        fun putBase64Param(handler: ChatShopHandler, name: String, s: String) {
            // The value is run through TextEncoder.encode before being stored under name.
            handler.putParam(name, TextEncoder.encode(s))
        }

        fun saturatedMultiply(a: Long, b: Long): Long {
            // Sums the leading zero counts of a, ~a, b and ~b to bound the product's width. For
            // example, a=3 and b=5 give 62+0+61+0=123; anything above 65 means the product fits in
            // a Long, so it is multiplied directly.
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a)
                .plus(java.lang.Long.numberOfLeadingZeros(a.inv()))
                .plus(java.lang.Long.numberOfLeadingZeros(b))
                .plus(java.lang.Long.numberOfLeadingZeros(b.inv()))
            return if (leadingZeros > 65) {
                a * b
            } else {
                // When the signs match, a xor b ushr 63 is 0 and limit is Long.MAX_VALUE. When
                // they differ it is 1, and MAX_VALUE+1 wraps to Long.MIN_VALUE, so a negative
                // product saturates downward.
                val limit = Long.MAX_VALUE + ((a xor b) ushr 63)

                // the product certainly overflows
                if (leadingZeros < 64 || b == Long.MIN_VALUE && a < 0) {
                    // Example: a=2^32 and b=2^31 give 31+0+32+0=63, so limit is returned without
                    // multiplying.
                    return limit
                }

                // otherwise the product is checked by dividing it back
                val result = a * b
                // The a==0 test keeps the check from dividing by zero. Otherwise, a wrapped
                // product divided by a no longer gives back b.
                if (a == 0L || result / a == b) {
                    return result
                }
                limit
            }
        }

        /**
         * Sets the collection item position of a selected node inside a selectable group.
         */
        fun addBestPairFeature(
            sink: AccessibilityNodeInfoCompat,
            node: NodeCoordinatesHolder
        ) {
            // an item info set on the node itself is applied as it stands
            val itemInfo = node.config().props.get(BackCallbackOwner.itemInfo) as CollectionItemInfo?
            if (itemInfo != null) {
                // The node's own row and column values, with the selected flag (false when the
                // property is missing), are set first. A later call at the end of this method
                // replaces them when the node also sits in a selectable group.
                sink.setCollectionItemInfo(com.google.common.cache.g_2.c(
                    node.config().props.get(BackCallbackOwner.selected) as Boolean? ?: false,
                    itemInfo.rowIndex, itemInfo.rowSpan, itemInfo.columnIndex, itemInfo.columnSpan
                ))
            }
            // Nodes without a parent stop here, keeping whatever item info was set above.
            val parent = node.parent() ?: return

            // Only children of a selectable group are handled
            if (parent.config().props.get(BackCallbackOwner.selectableGroup) == null) return
            // A missing collection info on the parent is allowed. A negative row or column count
            // stops processing.
            val scrollCoords =
                parent.config().props.get(BackCallbackOwner.collectionInfo) as CollectionInfo?
            if (scrollCoords != null) {
                if (scrollCoords.rowCount < 0 || scrollCoords.columnCount < 0) {
                    return
                }
            }
            // The node itself must carry the selected property, even with a false value; otherwise
            // no position is computed.
            val hasBestPairFeature =
                node.config().props.contains(BackCallbackOwner.selected)
            if (!hasBestPairFeature) {
                return
            }
            val visibleNodes: ArrayList<NodeCoordinatesHolder> = ArrayList()
            val children = parent.getChildren(false, false)

            // startCount counts the selectable siblings with a lower placeOrder and becomes this
            // node's index. Example: selectable siblings at place orders 0, 1 and 2, with the node
            // at 2, give startCount 2. The node itself is also added to visibleNodes.
            var startCount = 0
            for (i in children.indices) {
                val child = children[i]
                val isSelectable = child.config().props.contains(BackCallbackOwner.selected)
                if (isSelectable) {
                    visibleNodes.add(child)

                    // Count the selectable siblings placed before this node
                    val isBefore =
                        child.layoutNode.placeOrder() < node.layoutNode.placeOrder()
                    if (isBefore) {
                        startCount++
                    }
                }
            }

            // Guards the spacing check below against an empty sibling list.
            if (visibleNodes.isEmpty()) {
                return
            }

            // Horizontally spread siblings form one row, so the index goes into the column.
            // Otherwise they form one column. Example: three chips in a row with the node third
            // give row 0, column 2.
            val isEvenlySpaced: Boolean = isSpacingSufficient(visibleNodes)
            val rowIndex = if (isEvenlySpaced) 0 else startCount
            val columnIndex = if (isEvenlySpaced) startCount else 0
            // The property value is cast to Boolean when passed on below; a missing value counts
            // as not selected.
            val isSelected =
                node.config().props.get(BackCallbackOwner.selected) ?: false

            val info = com.google.common.cache.g_2.c(
                isSelected as Boolean, rowIndex, 1, columnIndex, 1
            )
            // Every entry has span 1 in both directions; only the index along the chosen axis
            // varies.
            sink.setCollectionItemInfo(info)
        }
        
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            // A BitmapDrawable whose intrinsic size equals its bitmap's size returns that same
            // bitmap object, so changes to the result show in the drawable.
            if (drawable is BitmapDrawable) {
                if (drawable.bitmap == null) {
                    throw IllegalArgumentException("bitmap is null")
                }
                // A size mismatch, for example from density scaling, produces a filtered, scaled
                // copy.
                return if (intrinsicWidth == drawable.bitmap.width && intrinsicHeight == drawable.bitmap
                        .height
                ) {
                    drawable.bitmap
                } else Bitmap.createScaledBitmap(
                    drawable.bitmap, intrinsicWidth,
                    intrinsicHeight, true
                )
            }
            val bounds: Rect = drawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // Drawables with no intrinsic size report -1, and Bitmap.createBitmap throws
            // IllegalArgumentException for a width or height of zero or less.
            val bitmap =
                Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            drawable.setBounds(left, top, right, bottom)
            return bitmap
        }
        
        fun hashCombine(seed: Int, value: Int): Int = CommonHelpers.combineHash(seed, value, 31)
        fun parseVersion(): SemanticVersion {
            // Parses a fixed version string. "1.7.0" yields major 1, minor 7 and patch 0, with no
            // pre-release or build part.
            val m = "1.7.0"
            val match = Regex("(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)(?:-([\\dA-z\\-]+(?:\\.[\\dA-z\\-]+)*))?(?:\\+([\\dA-z\\-]+(?:\\.[\\dA-z\\-]+)*))?")
                .matchEntire(m) ?: throw IllegalArgumentException("Invalid version string [$m]")
            // Groups 4 and 5 are empty strings when absent, and takeIf turns them into null.
            // SemanticVersion takes pre-release, major, build, minor and patch in that order.
            return match.groupValues.let {
                val major = it[1].toInt()
                val minor = it[2].toInt()
                val patch = it[3].toInt()
                SemanticVersion(
                    it[4].takeIf { group -> group.isNotEmpty() },
                    major,
                    it[5].takeIf { group -> group.isNotEmpty() },
                    minor,
                    patch
                )
            }
        }

        // Returns the earlier of two instants: the start of the day after the event's dateTo, and
        // today's UTC start plus days. Example: an event ending 3 days from now with days=10 gives
        // the start of the day 4 days ahead. The result is null when there is no current event or
        // no dateTo.
        fun getEventEndTime(days: Int): ZonedDateTime? {
            val event = EventTheme.currentEvent.value
            return event?.dateTo?.plusDays(1)?.let { to ->
                val endDate = startOfDay(to)
                val now = startOfDay(ZonedDateTime.now(ZoneOffset.UTC))
                val daysDate = now.plusDays(days.toLong())
                if (endDate.isBefore(daysDate)) endDate else daysDate
            }
        }

        // Returns the event's start day when the event begins 1 to 6 days ahead, today while a
        // started event has not ended, and otherwise null.
        fun getUpcomingEventTime(): ZonedDateTime? {
            val event = EventTheme.currentEvent.value
            val from = event?.dateFrom
            if (from == null) return null

            val startDate = startOfDay(from)
            val now = ZonedDateTime.now(ZoneOffset.UTC)
            val today = startOfDay(now)

            return if (startDate.isAfter(today)) {
                val daysBetween: Long = ChronoUnit.DAYS.between(today, startDate)
                // An event starting exactly 6 days ahead still counts; one starting 7 days ahead
                // gives null.
                val isUpcoming = daysBetween <= 6
                if (isUpcoming) startDate else null
            } else {
                // The 10-day cap only shortens distant end dates and never moves the end before
                // today, so only a past end date turns this into null.
                val lastDate: ZonedDateTime? = getEventEndTime(10)
                if (lastDate != null && !today.isAfter(lastDate)) today else null
            }
        }

        /**
         * Returns true when the nodes are spread more horizontally than vertically.
         */
        fun isSpacingSufficient(list: ArrayList<NodeCoordinatesHolder>): Boolean {
            // With fewer than two nodes the list counts as horizontal, so addBestPairFeature puts
            // the single node in row 0.
            if (list.size < 2) {
                return true
            }
            // Each adjacent pair, in the list's order rather than sorted by position, yields |dx|
            // and |dy|. These are packed as float bits, dx in the high 32 bits and dy in the low
            // 32. topLeft is read the same way: x from the high half, y from the low half masked
            // to 32 bits.
            val spacings =
                list.zipWithNext { previous, current ->
                    val previousX: Float = java.lang.Float.intBitsToFloat(
                        (previous.bounds().topLeft() shr 32).toInt()
                    )
                    val currentX: Float = java.lang.Float.intBitsToFloat(
                        (current.bounds().topLeft() shr 32).toInt()
                    )
                    val previousY: Float = java.lang.Float.intBitsToFloat(
                        (previous.bounds().topLeft() and 4294967295L).toInt()
                    )
                    val currentY: Float = java.lang.Float.intBitsToFloat(
                        (current.bounds().topLeft() and 4294967295L).toInt()
                    )
                    val dxUnit = Math.abs(previousX - currentX)
                    val dyUnit = Math.abs(previousY - currentY)

                    val highBits = java.lang.Float.floatToRawIntBits(dxUnit).toLong() shl 32
                    val lowBits = java.lang.Float.floatToRawIntBits(dyUnit).toLong() and
                            4294967295L
                    PointerEventData(highBits or lowBits)
                }
            // A single gap is used as it stands; several gaps are folded pairwise with
            // PointerEventData.combine.
            val totalSpacing = if (spacings.size == 1) {
                spacings.first().packedValue
            } else {
                spacings.reduce { acc, next ->
                    PointerEventData(
                        PointerEventData.combine(acc.packedValue, next.packedValue)
                    )
                }.packedValue
            }
            val xUnit: Float = java.lang.Float.intBitsToFloat((totalSpacing shr 32).toInt())
            val yUnit: Float = java.lang.Float.intBitsToFloat((totalSpacing and 4294967295L).toInt())

            // The comparison is strict, so equal spread gives false. Example: nodes at (0,0) and
            // (100,0) give x 100 against y 0, and the result is true.
            return yUnit < xUnit
        }
        
        fun asStringSource(string: String): KeyHolder = KeyHolder(string)
        fun checkedAdd2(a: Long, b: Long): Long {
            // Overflow can only happen when a and b share a sign and the sum's sign differs from
            // theirs. Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, so a xor sum is
            // negative and the method throws.
            val sum = a + b
            // Check for a change in sign in the outcome.
            if (a xor b < 0 || a xor sum >= 0) {
                return sum
            }
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }

        /**
         * Resolves the charset of a content type, adding utf-8 to the type when it has none.
         */
        fun parseContentType(contentType: ImageRequestConfig?): Pair<Charset, ImageRequestConfig?> {
            val ct = contentType
            return if (ct == null) {
                // With no content type, UTF-8 is assumed and no type is returned.
                Pair(Charsets.UTF_8, null)
            } else {
                val charset = ImageRequestConfig.charsetOf(ct)
                if (charset == null) {
                    // Example: "text/plain" has no charset, so the type is parsed again as
                    // "text/plain; charset=utf-8" and paired with UTF-8.
                    Pair(Charsets.UTF_8, MediaTypeHelper.parseOrNull("$ct; charset=utf-8"))
                } else {
                    Pair(charset, ct)
                }
            }
        }

        fun findColumnIndex(c: SQLiteStatement, columnName: String): Int {
            val exact = findColumnIndexExact(c, columnName)
            if (exact >= 0) {
                return exact
            }
            // Give a second try with quoted column name
            val index = findColumnIndexExact(c, "`${columnName}`")
            if (index >= 0) {
                return index
            }
            // The prefix fallback runs only on API level 25 or lower, and only for a non-empty
            // name.
            if (Build.VERSION.SDK_INT <= 25 && columnName.isNotEmpty()) {
                // Match column names that carry a prefix before the requested name
                val columnCount = c.getColumnCount()
                val dotFullName = ".$columnName"
                val dotBacktickFullName = StringConcat.joinWithChar('`', ".", columnName)
                for (i in 0 until columnCount) {
                    val value = c.getColumnName(i)
                    // Example: a request for "id" matches the column "t.id", which ends with ".id"
                    // and has the minimum length of 4. The first matching column wins.
                    if (value.length >= columnName.length + 2 &&
                        (value.endsWith(dotFullName) ||
                                value[0] == '`' && value.endsWith(dotBacktickFullName))
                    ) {
                        return i
                    }
                }
            }
            // Callers treat -1 as not found; getColumnIndexOrThrow turns it into an exception.
            return -1
        }


        fun findColumnIndexExact(c: SQLiteStatement, columnName: String): Int {
            // A case-sensitive linear scan that returns the first equal name.
            for (i in 0 until c.getColumnCount()) {
                if (columnName == c.getColumnName(i)) {
                    return i
                }
            }
            return -1
        }

        fun combineTwoLiveData(
            f1: LiveData<*>,
            f2: LiveData<*>
        ): MediatorLiveData<Pair<Any?, Any?>> {
            val mediator: MediatorLiveData<Pair<Any?, Any?>> = MediatorLiveData<Pair<Any?, Any?>>()
            // The mediator is seeded from the sources' current values before any source is
            // attached. Each SourceObserver gets its own slot number, and the numbers differ
            // across every combiner in this object.
            SupportFunctions.applyInitialValue(mediator, Pair(f1.value, f2.value))
            // MediatorLiveData throws IllegalArgumentException when the same source is added again
            // with a different observer, so passing one LiveData as both f1 and f2 fails.
            mediator.addSource(
                f1,
                SourceObserver(mediator, 0)
            )
            mediator.addSource(
                f2,
                SourceObserver(mediator, 1)
            )
            return mediator
        }
        // Kotlin picks this overload over the general four-source one when f2 and f3 are
        // statically MediatorLiveData, because it is more specific; both use slots 5 to 8.
        fun combineFourLiveData(
            f1: LiveData<*>,
            f2: MediatorLiveData<*>,
            f3: MediatorLiveData<*>,
            f4: LiveData<*>
        ): MediatorLiveData<Quadruple<Any?, Any?, Any?, Any?>> {
            val mediator: MediatorLiveData<Quadruple<Any?, Any?, Any?, Any?>> =
                MediatorLiveData<Quadruple<Any?, Any?, Any?, Any?>>()
            SupportFunctions.applyInitialValue(mediator, Quadruple(f1.value, f2.value, f3.value, f4.value))
            mediator.addSource(
                f1,
                SourceObserver(mediator, 5)
            )
            mediator.addSource(
                f2,
                SourceObserver(mediator, 6)
            )
            mediator.addSource(
                f3,
                SourceObserver(mediator, 7)
            )
            mediator.addSource(
                f4,
                SourceObserver(mediator, 8)
            )
            return mediator
        }
        
        // Chosen over the general three-source overload when f1 and f2 are statically
        // MutableLiveData. Here the first two initial values come from d() instead of value.
        fun combineThreeLiveData(
            f1: MutableLiveData<*>,
            f2: MutableLiveData<*>,
            f3: LiveData<*>
        ): MediatorLiveData<Triple<Any?, Any?, Any?>> {
            val mediator: MediatorLiveData<Triple<Any?, Any?, Any?>> = MediatorLiveData<Triple<Any?, Any?, Any?>>()
            SupportFunctions.applyInitialValue(mediator, Triple(f1.d(), f2.d(), f3.value))
            mediator.addSource(
                f1,
                SourceObserver(mediator, 2)
            )
            mediator.addSource(
                f2,
                SourceObserver(mediator, 3)
            )
            mediator.addSource(
                f3,
                SourceObserver(mediator, 4)
            )
            return mediator
        }
        
        // The same combinations over any LiveData sources (declared nowhere in the sources; the live
        // map view model passes map and switchMap results): the same observers keep each slot current.
        fun combineThreeLiveData(
            f1: LiveData<*>,
            f2: LiveData<*>,
            f3: LiveData<*>
        ): MediatorLiveData<Triple<Any?, Any?, Any?>> {
            val mediator: MediatorLiveData<Triple<Any?, Any?, Any?>> = MediatorLiveData<Triple<Any?, Any?, Any?>>()
            SupportFunctions.applyInitialValue(mediator, Triple(f1.value, f2.value, f3.value))
            mediator.addSource(f1, SourceObserver(mediator, 2))
            mediator.addSource(f2, SourceObserver(mediator, 3))
            mediator.addSource(f3, SourceObserver(mediator, 4))
            return mediator
        }

        fun combineFourLiveData(
            f1: LiveData<*>,
            f2: LiveData<*>,
            f3: LiveData<*>,
            f4: LiveData<*>
        ): MediatorLiveData<Quadruple<Any?, Any?, Any?, Any?>> {
            val mediator: MediatorLiveData<Quadruple<Any?, Any?, Any?, Any?>> =
                MediatorLiveData<Quadruple<Any?, Any?, Any?, Any?>>()
            SupportFunctions.applyInitialValue(mediator, Quadruple(f1.value, f2.value, f3.value, f4.value))
            mediator.addSource(f1, SourceObserver(mediator, 5))
            mediator.addSource(f2, SourceObserver(mediator, 6))
            mediator.addSource(f3, SourceObserver(mediator, 7))
            mediator.addSource(f4, SourceObserver(mediator, 8))
            return mediator
        }

        fun parseAndRegisterEntries(json: JSONObject) {
            // Only top-level keys whose value is a JSON object are read, and objects with an empty
            // or missing "k" are skipped. Example: {"a":{"k":"x,y","v":"1"}} adds an entry built
            // from "a", "1" and ["x","y"]. split keeps empty pieces, so "x,,y" gives three items.
            json.keys().asSequence().forEach { key ->
                val entry = json.optJSONObject(key) ?: return@forEach
                val k: String = entry.optString("k")
                val v: String = entry.optString("v")
                if (k.isEmpty()) return@forEach
                RegisteredEntry.registered().add(
                    RegisteredEntry(
                        key,
                        v,
                        k.split(",")
                    )
                )
            }
        }
        
        fun selectCameraIdByFacing(
            cameraManager: CameraManagerCompat,
            lensFacing: Int?,
            cameraIds: ArrayList<String>
        ): String? {
            // Returns an id for filterCameraIds to skip. Only a given lens facing, with both "0"
            // and "1" present, can produce one.
            if (lensFacing == null ||
                !(cameraIds.contains("0") && cameraIds.contains("1"))
            ) {
                return null
            }
            return if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                // The value returned for id "0" is cast to Int; a null value makes the cast throw.
                val lensFacingOfCamera: Int = cameraManager
                    .b("0")
                    .a(CameraCharacteristics.LENS_FACING) as Int
                // When back is requested and "0" reports back, "1" is returned.
                if (lensFacingOfCamera == CameraCharacteristics.LENS_FACING_BACK) {
                    "1"
                } else {
                    null
                }
            } else if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                val lensFacingOfCamera: Int = cameraManager
                    .b("1")
                    .a(CameraCharacteristics.LENS_FACING) as Int
                // When front is requested and "1" reports front, "0" is returned.
                if (lensFacingOfCamera == CameraCharacteristics.LENS_FACING_FRONT) {
                    "0"
                } else {
                    null
                }
            } else {
                // Any other lens facing skips nothing.
                null
            }
        }

        fun divideAndRound(a: Long, b: Long, mode: RoundingMode): Long {
            // A zero b makes this division throw ArithmeticException.
            val div = a / b
            val rem = a - b * div // equal to a % b
            return if (rem == 0L) {
                div
            } else {
                // (a xor b) shr 63 is 0 or -1, and or-ing it with 1 gives the quotient's sign as 1
                // or -1.
                val signum: Int = 1 or ((a xor b) shr java.lang.Long.SIZE - 1).toInt()
                val increment: Boolean
                when (mode) {
                    RoundingMode.UNNECESSARY -> {
                        if (rem != 0L) {
                            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                        }
                        return div
                    }
                    RoundingMode.DOWN -> return div
                    RoundingMode.UP -> increment = true
                    RoundingMode.CEILING -> increment = signum > 0
                    // Example: a=-7, b=2 gives div -3 and signum -1, so FLOOR moves the result to
                    // -4.
                    RoundingMode.FLOOR -> increment = signum < 0
                    // Example: a=7, b=2 with HALF_EVEN gives div 3 and rem 1. cmp is 1-(2-1)=0, a
                    // tie, and since div is odd the result rounds to 4.
                    RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                        val absRem = Math.abs(rem)
                        val cmpRemToHalfDivisor = absRem - (Math.abs(b) - absRem)
                        // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(b) / 2).
                        if (cmpRemToHalfDivisor == 0L) { // exactly on the half mark
                            increment =
                                mode == RoundingMode.HALF_UP ||
                                        (mode == RoundingMode.HALF_EVEN && div and 1L != 0L)
                        } else {
                            increment = cmpRemToHalfDivisor > 0 // closer to the UP value
                        }
                    }
                    else -> throw AssertionError()
                }
                if (increment) div + signum else div
            }
        }

        fun gcd(a: Long, b: Long): Long {
            SupportFunctions.checkNonNegative("a", a)
            SupportFunctions.checkNonNegative("b", b)
            // gcd(0, b) is b, so gcd(0, 0) is 0.
            if (a == 0L) {
                return b
            } else if (b == 0L) {
                return a
            }

            // Binary GCD algorithm
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            var a = a shr aTwos // divide out all 2s
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var b = b shr bTwos // divide out all 2s
            while (a != b) { // both a, b are odd
                val delta = a - b

                // delta shr 63 is all ones for a negative delta, so the and keeps delta, and
                // otherwise yields 0.
                val minDeltaOrZero = delta and (delta shr 63) // delta if it is negative, else 0
                val absDelta = delta - minDeltaOrZero - minDeltaOrZero
                // set b to min(a,b)
                b = b + minDeltaOrZero
                // set a to abs(delta) with all 2s divided out
                a = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
            }
            return a shl Math.min(aTwos, bTwos)
        }

        fun getOrCreateBitmap(wrapper: ChartDrawingContextWrapper, cacheKeyNamespace: CompatProvider, vararg keys: Any?): Bitmap {
            val context = wrapper.context
            // Width and height are part of the cache key, so a resized area gets its own bitmap.
            val width = MathUtils.roundToInt(context.bounds().width())
            val height = MathUtils.roundToInt(context.bounds().height())
            val cache = context.bitmapCache()
            val cached = cache.getCached(cacheKeyNamespace, *keys, width, height) as Bitmap?
            if (cached != null) {
                // A reused bitmap still holds the last drawing, so it is cleared to transparent
                // before it is returned.
                cached.eraseColor(Color.TRANSPARENT)
                return cached
            }
            // A zero-sized bounds area makes createBitmap throw IllegalArgumentException.
            val newBitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
            val cache2 = context.bitmapCache()
            // The new bitmap is stored under the same namespace, keys and size that were used for
            // the lookup above.
            cache2.putCached(
                cacheKeyNamespace,
                *keys, width, height,
                element = newBitmap
            )
            return newBitmap
        }
        
        // A non-negative facing is treated as a camera index and returned if it exists, or -1 if
        // not. A negative value picks the first back-facing camera, or 0 when there is none.
        // Example: two cameras with facing -1, camera 0 front and camera 1 back, give 1; facing 5
        // gives -1.
        fun findCameraId(facing: Int): Int {
            val numberOfCameras = Camera.getNumberOfCameras()
            if (numberOfCameras == 0) {
                // -1 also signals that the device has no cameras.
                Log.w("s70.g", "No cameras!")
                return -1
            }
            val explicitRequest = facing >= 0
            var index = facing
            if (!explicitRequest) {
                // Without a requested camera, pick the first back-facing one
                index = 0
                while (index < numberOfCameras) {
                    val info = Camera.CameraInfo()
                    Camera.getCameraInfo(index, info)
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        break
                    }
                    index++
                }
            }
            if (index < numberOfCameras) {
                return index
            }
            return if (explicitRequest) {
                -1
            } else {
                0
            }
        }
        
        fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int {
            val index = findColumnIndex(stmt, name)
            if (index >= 0) {
                return index
            }

            // Generating punctuated list as: [a, b, c]
            val columnNamesString = buildList(stmt.getColumnCount()) {
                repeat(stmt.getColumnCount()) {
                    add(stmt.getColumnName(it))
                }
            }.let {
                it.joinToString()
            }
            throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$columnNamesString]")
        }

        /**
         * Returns 1 for a GIF, 2 for an animated WebP, 3 for another WebP and 0 otherwise.
         */
        fun detectImageType(file: File): Int {
            var type = 0
            try {
                val header = ByteArray(21)
                // A single read may return fewer than 21 bytes, or -1 for an empty file; then
                // every check fails and 0 is returned.
                val headerRead: Int = FileInputStream(file).use { it.read(header) }
                // A GIF needs only its first three bytes. A WebP needs "RIFF" at bytes 0 to 3 and
                // "WEBP" at bytes 8 to 11.
                if (headerRead >= 3 && header[0] == 'G'.code.toByte()
                    && header[1] == 'I'.code.toByte() && header[2] == 'F'.code.toByte()
                ) {
                    // GIF
                    type = 1
                } else if (headerRead >= 12 && header[0] == 'R'.code.toByte()
                    && header[1] == 'I'.code.toByte() && header[2] == 'F'.code.toByte()
                    && header[3] == 'F'.code.toByte()
                    && header[8] == 'W'.code.toByte() && header[9] == 'E'.code.toByte()
                    && header[10] == 'B'.code.toByte() && header[11] == 'P'.code.toByte()
                ) {
                    // WebP; an extended VP8X header with the animation flag means animated
                    type = if (headerRead >= 17 && header[12] == 'V'.code.toByte()
                        && header[13] == 'P'.code.toByte() && header[14] == '8'.code.toByte()
                        && header[15] == 'X'.code.toByte() && (header[20].toInt() and 2) != 0
                    ) {
                        // Bytes past the amount read stay zero, so a 17 to 20 byte read can never
                        // show the flag in byte 20 and yields 3.
                        2
                    } else {
                        3
                    }
                }
                return type
            } catch (e: IOException) {
                e.printStackTrace()
                return type
            }
        }
        fun filterCameraIds(
            factory: t_2,
            selector: CameraSelector?,
            cameraIds: ArrayList<String>
        ): ArrayList<Any> {
            try {
                val result = ArrayList<Any>()
                // Without a selector, every id is returned in its original order.
                if (selector == null) {
                    for (cameraId in cameraIds) {
                        result.add(cameraId)
                    }
                } else {
                    // Reading lensFacing can throw IllegalStateException; it is caught so that no
                    // id is skipped.
                    val skippedCameraId: String? =
                        try {
                            val lensFacing: Int? = selector.lensFacing
                            selectCameraIdByFacing(
                                factory.e,
                                lensFacing,
                                cameraIds
                            )
                        } catch (e: IllegalStateException) {
                            null
                        }

                    val availableInfos: ArrayList<LifecycleBinder> = ArrayList()
                    for (cameraId in cameraIds) {
                        if (cameraId == skippedCameraId) {
                            continue
                        }
                        // Each remaining id goes through factory.d, and the results are passed to
                        // selector.filter.
                        availableInfos.add(factory.d(cameraId))
                    }

                    // The result keeps the order that filter returns.
                    for (binder in selector.filter(availableInfos)) {
                        result.add((binder as LifecycleBinder).cameraId())
                    }
                }
                return result
            } catch (compat: CameraAccessExceptionCompat) {
                throw InitializationException(CameraUnavailableExceptionHelper.createFrom(compat))
            } catch (e: CameraUnavailableException) {
                throw InitializationException(e)
            }
        }
        
    }
}
