/*
 * Gathers unrelated helpers into the companion of an abstract class whose instance part inserts
 * rows through prepared SQLite statements. The companion's only set-up state is defaultPreferences
 * and moshi: initialize must run before isLoggedIn, getAuthToken or readAuthToken, or the lateinit
 * reads throw. The other helpers stand alone and share no state: paged SQL loading,
 * overflow-checked arithmetic, Joda-Time range checks, Bundle equality and hashing, file and
 * resource copying, Room-style cursor column lookup and snackbar inflation. The composables follow
 * the Compose composer protocol, and ObserveLifecycleState hands its remembered scope down to
 * registerLifecycleObserver. Subclasses supply getInsertSql and bindEntity, which insert and
 * insertAll drive in order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.util3

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.material.r0_2
import androidx.compose.material.t0_2
import androidx.compose.material.t2_2
import androidx.compose.material.d
import androidx.compose.ui.node.g_2
import androidx.lifecycle.LifecycleOwner
import panelbinding.ParticipantItemBinding
import okio.Buffer
import builtins.BuiltinNames
import callbacks.CallbackBridge
import org.joda.time.DateTimeField as DateFieldRule
import com.google.android.gms.common.api.Api.Client as ApiClient
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener as ConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import app.compose.modifier.ModifierExtensions
import com.bugsnag.android.ndk.OpaqueValue
import com.bugsnag.android.s1_2
import com.bugsnag.android.t1_2
import com.bugsnag.android.g
import com.google.common.base.u_2
import com.google.common.base.v
import com.google.common.base.x_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import db.PagedQueryRunner
import descriptors.ClassDescriptor
import descriptors.TypeParameter
import coil3.size.Dimension.Pixels as ColorBase
import coil3.size.Size as ColorPair
import drawing.BoxLayout
import app.compose.bridge.ColorTokens
import app.compose.bridge.ColorUtils
import com.squareup.moshi.Moshi
import compose.runtime.support.ComposeRuntimeUtils
import layout.ColumnLayout
import ui.modifiers.Modifier2
import ui.modifiers.ModifierFactory
import layout.ModifierInfo
import layout.RowLayout
import layout.Spacers
import lifecycleeffect.ComposeLocals
import lifecycleeffect.LifecycleEffectLambda
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import nu.veldezo.sportid.data.model.AuthToken
import org.joda.time.DateTimeFieldType
import org.joda.time.IllegalFieldValueException
import androidx.compose.foundation.pager.PagerState
import app.recap.ComposeBranchLambda
import paging.AppendParams
import paging.ConfigurationHandler
import paging.LoadPage
import paging.ParticipantRepository
import paging.RefreshParams
import app.tracking.ParticipantPagerItem
import app.ui.common.RankingSection
import query.SqlQuery
import resolve.CollectionHelpers
import app.generated.ComposeUtilsKt
import androidx.compose.runtime.Composer
import app.generated.ComposerDefaults
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.IntState
import shapes.Shapes
import ui.widgets.OverlayPanel as CustomSnackbar
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.event.EventTheme
import typeutil.TypeHelpers
import modifier.Alignments
import androidx.compose.ui.materialize
import ui.ModifierDefaults
import app.lambda.ComposeContentLambda
import app.lambda.SqlText
import validation.EntityUpdateAdapter
import valueclass.ValueClassChecks
import androidx.viewbinding.ViewBindings as ViewFinder
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.io.StringWriter
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays

/**
 * Subclasses provide the insert SQL and the parameter binding. A subclass that goes through
 * createClient must also override buildClient, because its default throws.
 */
abstract class CommonUtils {
    companion object {
        /**
         * Set only by initialize. Reading it earlier throws UninitializedPropertyAccessException,
         * and so does every token method, since each one reads the "token" key from it.
         */
        lateinit var defaultPreferences: SharedPreferences
        var preferences: SharedPreferences? = null
        /**
         * Set only by initialize, like defaultPreferences. Both token readers build an AuthToken
         * adapter from it on every call.
         */
        lateinit var moshi: Moshi
        /** The store of the unique identifier: the default shared preferences. */
        val shouldBackupPreferences: SharedPreferences get() = defaultPreferences

        /** Called once by the Application: the default shared preferences and its Moshi (missing from the sources). */
        fun initialize(context: Context, moshi: Moshi) {
            // After this assignment, shouldBackupPreferences returns this same object, because its
            // getter reads defaultPreferences.
            defaultPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
            // The explicit this is needed because the parameter has the same name as the property;
            // a bare moshi would refer to the parameter.
            this.moshi = moshi
        }

        /**
         * Whether the stored data was migrated from an earlier install (missing from the sources; its
         * one caller, the Application, then skips writing the unique identifier). No source marks a
         * migration, so none has happened.
         */
        fun isMigrated(): Boolean = false

        /**
         * The stored token is fully parsed, not just checked for presence. A malformed or
         * trailing-data value therefore throws here instead of returning false. A stored literal
         * null parses to null and gives false.
         */
        fun isLoggedIn(): Boolean {
            return getAuthToken() != null
        }

        /**
         * The JSON is parsed through an okio Buffer and a JsonReader, not a plain string, so the
         * reader is still available after parsing. That lets the code check that the document
         * ended. An absent key returns null without touching Moshi.
         */
        fun getAuthToken(): AuthToken? {
            val tokenString = defaultPreferences.getString("token", null)
            if (tokenString != null) {
                val adapter = moshi.adapter(AuthToken::class.java)
                val buffer = Buffer()
                // JsonReader.of reads from a BufferedSource, so the stored string is first written
                // into a Buffer as UTF-8.
                buffer.writeUtf8(tokenString)
                val reader = JsonReader.of(buffer)
                val token = adapter.fromJson(reader)
                // Any content after the token object is rejected. A
                // stored value with trailing data throws JsonDataException instead of returning a
                // partial token.
                if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                    throw JsonDataException("JSON document was not fully consumed.")
                }
                return token
            }
            return null
        }

        /**
         * Reads the same "token" key in a single call to the adapter's String overload. Absent key
         * gives null; otherwise the adapter's result is returned.
         */
        fun readAuthToken(): AuthToken? {
            val tokenString = defaultPreferences.getString("token", null)
            return tokenString?.let { moshi.adapter(AuthToken::class.java).fromJson(it) }
        }

        /**
         * Identity is checked first, so two nulls are equal. equals runs only when both sides are
         * non-null. For example, null vs "a" gives false without calling equals, and two distinct
         * equal Strings give true through ==.
         */
        fun areEqual(o2: Any?, o4: Any?): Boolean {
            return o2 === o4 || (o2 != null && o4 != null && o2 == o4)
        }

        /**
         * DEFAULT_FLAGS, MODE_NONE, STATE_NONE and TYPE_NONE are all 0, so comparisons against any
         * of them behave the same.
         */
        const val DEFAULT_FLAGS = 0
        const val MODE_NONE = 0
        const val STATE_NONE = 0
        const val TYPE_NONE = 0

        /**
         * Mutable companion state visible to every caller. Nothing in this class synchronizes
         * reads or writes of it.
         */
        var sequence: Int = 0

        /**
         * The RankingSection argument is never read. The result is just whatever e() returns on
         * the receiver.
         */
        fun kotlin.reflect.jvm.internal.impl.storage.l_2.getMemoizedValue(p: RankingSection): Any? {
            return this.e()
        }

        /**
         * Booleans and Numbers pass through unchanged, and so do short strings. Longer strings,
         * Maps, Collections and arrays are written through a t1_2 over a StringWriter and wrapped
         * in OpaqueValue. Every other type, null included, returns null.
         */
        fun sanitizeMetadata(value: Any?): Any? {
            if (value is Boolean || value is Number) {
                return value
            }

            if (value is String) {
                // A string is short only when it has under 64 chars and, if non-ASCII, under 64
                // UTF-8 bytes. An all-ASCII string skips the encoding because each char is one
                // byte. For example, 30 'é' chars are 60 bytes and return as is; 40 of them are 80
                // bytes and take the opaque path.
                if (value.length < 64) {
                    if (value.all { it.code <= 127 }) {
                        return value
                    }

                    val bytes = value.toByteArray(Charsets.UTF_8)
                    if (bytes.size < 64) {
                        return value
                    }
                }
            }

            // A String reaching this check has failed the short test: it has 64 or more chars, or
            // 64 or more UTF-8 bytes.
            if (value is String || value is Map<*, *> || value is Collection<*> || value is Array<*>) {
                // 256 is only the initial buffer capacity. Longer output grows the buffer.
                val out = StringWriter(256)
                // use closes the writer once writing ends. StringWriter.close has no effect, so
                // toString below still returns everything written.
                out.use { output ->
                    val stream = t1_2(output)

                    // A value of type s1_2 writes itself into the stream. Every other value is
                    // passed to the stream's g.a with false.
                    if (value is s1_2) {
                        value.toStream(stream)
                    } else {
                        stream.g.a(value, stream, false)
                    }
                }

                return OpaqueValue(out.toString())
            }

            return null
        }

        /**
         * x_2 and v are matched before Serializable, so a value already of either type comes back
         * unchanged instead of being wrapped again. Other Serializable values go into v, and
         * everything else goes into x_2.
         */
        fun wrapSerializable(value: u_2): u_2 {
            return when (value) {
                is x_2 -> value
                is v -> value
                is Serializable -> v(value)
                else -> x_2(value)
            }
        }

        /**
         * Opens the Uri read-only through the ContentResolver and maps the whole file read-only.
         * Closing the channel and descriptor does not invalidate a NIO mapping, so the returned
         * buffer stays usable. A null descriptor or any IOException, including
         * FileNotFoundException, returns null.
         */
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver
            try {
                resolver.openFileDescriptor(uri, "r", null)?.use { parcelFileDescriptor ->
                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { inputStream ->
                        val fileChannel = inputStream.channel
                        val startOffset = 0L
                        // The mapped length is the file's size at this moment. Bytes appended
                        // later are not part of the buffer.
                        val declaredLength = fileChannel.size()
                        return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
                    }
                }
            } catch (e: IOException) {
                return null
            }
            return null
        }

        /**
         * Turns paging params into a LIMIT/OFFSET page over query and returns the rows with
         * previous and next keys, the offset and the count of rows after the page. How limit and
         * offset are computed depends on the params subtype.
         */
        suspend fun loadPagedItems(
            params: ConfigurationHandler,
            query: SqlQuery,
            totalCount: Int,
            queryRunner: PagedQueryRunner
        ): LoadPage {
            // A null key starts at row 0.
            val anchor = params.key ?: 0
            // For ParticipantRepository the page ends just before anchor, so the limit is capped
            // at anchor to avoid reading past row 0 into rows at or after anchor. For example,
            // loadSize 20 and anchor 5 give limit 5 and offset 0, which is rows 0 to 4.
            val limit = if (params is ParticipantRepository) {
                minOf(params.loadSize, anchor)
            } else {
                params.loadSize
            }

            val offset = when (params) {
                is ParticipantRepository -> {
                    // Example: anchor 50 and loadSize 20 give offset 30, so rows 30 to 49 load and
                    // end right before the anchor. Any anchor below loadSize starts at 0.
                    if (anchor < params.loadSize) 0 else anchor - params.loadSize
                }
                is AppendParams -> anchor
                is RefreshParams -> {
                    // If the anchor would leave less than a full page, the offset moves back so
                    // the page ends at the last row. For example, total 100, loadSize 30 and
                    // anchor 80 give remaining 70, so the offset is 70 and rows 70 to 99 load. A
                    // total of 10 with loadSize 30 gives a remaining of -20, so the offset becomes
                    // 0.
                    val remaining = totalCount - params.loadSize
                    if (anchor >= remaining) maxOf(0, remaining) else anchor
                }
            }

            // The SQL keeps the full limit; the runner is told how many rows remain.
            val itemsToLoad = if (limit + offset > totalCount) totalCount - offset else limit

            // The original SQL is wrapped as a subquery, and limit and offset are written into the
            // text as integers. The original binder is kept so the inner query's placeholders
            // still get their arguments.
            val pagedSql = SqlQuery(
                "SELECT * FROM ( ${query.sql} ) LIMIT $limit OFFSET $offset",
                query.binder
            )
            // The runner receives the wrapped SQL and the number of rows expected to remain within
            // totalCount.
            val items = queryRunner.load(pagedSql, itemsToLoad)
            // loadedEnd is the position just past the last returned row.
            val loadedEnd = items.size + offset
            // A next key is produced only when the page came back full and rows remain after it.
            // For example, offset 40, limit 30, 30 rows and total 100 give a next key of 70.
            // Offset 70 gives a loadedEnd of 100, so the next key is null.
            val nextAnchor = if (
                items.isNotEmpty() && items.size >= limit && loadedEnd < totalCount
            ) {
                loadedEnd
            } else {
                null
            }
            // Offset 0 or an empty page means nothing precedes the page, so the previous key is
            // null.
            val prevAnchor = if (offset > 0 && items.isNotEmpty()) offset else null

            // The rows-after count is clamped at 0, so a page that runs past totalCount never
            // reports a negative count.
            return LoadPage(
                items,
                prevAnchor,
                nextAnchor,
                offset,
                maxOf(0, totalCount - loadedEnd)
            )
        }

        /**
         * Returns true for inline value classes other than the class named by
         * BuiltinNames.RESULT_FQ_NAME, and for types that needsFlattening accepts. A type
         * parameter is judged by its representative upper bound, recursively, so T :
         * SomeInlineClass gives true. The ClassDescriptor cast runs only after both value-class
         * checks pass.
         */
        fun isAlwaysNonNull(type: kotlin.reflect.jvm.internal.impl.types.KotlinType): Boolean {
            val descriptor = type.constructor.declarationDescriptor
            if (descriptor != null && (
                    (ValueClassChecks.isValueClass(descriptor) && ValueClassChecks.isInlineClass(descriptor) &&
                        CollectionHelpers.fqNameOf(descriptor as ClassDescriptor) != BuiltinNames.RESULT_FQ_NAME) ||
                        ValueClassChecks.needsFlattening(type))
            ) {
                return true
            }
            val typeParameter = type.constructor.declarationDescriptor as? TypeParameter
            // Recursion ends when the upper bound no longer resolves to a TypeParameter. A bound
            // that is neither a qualifying class nor a type parameter gives false.
            return typeParameter != null && isAlwaysNonNull(TypeHelpers.representativeUpperBound(typeParameter))
        }

        /**
         * Two's-complement overflow is possible only when both operands have the same sign and the
         * sum's sign differs from them. For example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE
         * and throws, while 5 + -3 can never overflow because the signs differ.
         */
        fun addExact(a: Long, b: Long): Long {
            val sum = a + b
            // The infix xor binds tighter than < and >=, so each test compares (a xor …) with 0. A
            // negative result means the two values' sign bits differ.
            if (a xor sum < 0 && a xor b >= 0) {
                throw ArithmeticException("The calculation caused an overflow: $a + $b")
            }
            return sum
        }

        /**
         * Subtraction overflows only when the operands have opposite signs and the result's sign
         * differs from a. For example, Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE and throws.
         */
        fun subtractExact(a: Long, b: Long): Long {
            val sum = a - b
            if (a xor sum < 0 && a xor b < 0) {
                throw ArithmeticException("The calculation caused an overflow: $a - $b")
            }
            return sum
        }

        /**
         * Both bounds are inclusive. -2147483648L converts, while 2147483648L throws
         * ArithmeticException.
         */
        fun toIntExact(value: Long): Int {
            val minf = -2147483648L
            val maxf = 2147483647L
            if (minf > value || value > maxf) {
                throw ArithmeticException("Value cannot fit in an int: $value")
            }
            return value.toInt()
        }

        /**
         * Both bounds are inclusive. Value 13 with min 1 and max 12 throws Joda's
         * IllegalFieldValueException, reported against the field's type; 12 passes.
         */
        fun verifyChronologyField(
            chronology: DateFieldRule,
            value: Int,
            min: Int,
            max: Int
        ) {
            if (value < min || value > max) {
                throw IllegalFieldValueException(
                    chronology.type,
                    Integer.valueOf(value),
                    Integer.valueOf(min),
                    Integer.valueOf(max)
                )
            }
        }

        /**
         * Same inclusive check as verifyChronologyField, but it takes the DateTimeFieldType
         * directly instead of reading it from a field.
         */
        fun verifyDateTimeField(
            field: DateTimeFieldType,
            value: Int,
            min: Int,
            max: Int
        ) {
            if (value < min || value > max) {
                throw IllegalFieldValueException(
                    field,
                    Integer.valueOf(value),
                    Integer.valueOf(min),
                    Integer.valueOf(max)
                )
            }
        }

        // Remembers a lifecycle scope for the given keys and owner, then registers the callback on it.
        fun ObserveLifecycleState(
            key1: Boolean?,
            key2: Any?,
            lifecycleOwner: LifecycleOwner?,
            callback: (Any?) -> Any?,
            composer: Composer,
            changed: Int
        ) {
            // Only ComposerImpl is supported. Any other Composer implementation makes this cast
            // throw ClassCastException.
            val composerImpl = composer as ComposerImpl
            // Every path must reach the matching endRestartGroup below, or the composer's group
            // stack goes out of balance.
            composerImpl.startRestartGroup(696924721)
            // Each parameter gets a bit slot, and its higher bit means changed: 4/2 for key1,
            // 32/16 for key2, 2048/1024 for callback. key1 is recomputed only when the caller left
            // its slot (changed and 6) empty. 0x80 marks the owner slot as unchanged without
            // checking it.
            val dirty = (if ((changed and 6) == 0) ((if (composerImpl.changedInstance(key1)) 4 else 2) or changed) else changed) or
                (if (composerImpl.changedInstance(key2)) 32 else 16) or 0x80 or
                (if (composerImpl.changedInstance(callback)) 2048 else 1024)
            var owner = lifecycleOwner
            // The body is skipped only when the masked bits equal 1170 (2|16|128|1024), meaning
            // every slot reports unchanged. For example, a changed key2 sets 32 instead of 16, the
            // masked value is no longer 1170, and the body runs.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composerImpl.startDefaults()
                // Unless defaults are still valid on a recomposition, the owner comes from
                // ComposeLocals.localLifecycleOwner and replaces whatever lifecycleOwner was
                // passed in.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                } else {
                    owner = composerImpl.consume(ComposeLocals.localLifecycleOwner) as LifecycleOwner
                }
                // Clears the owner's slot bits (0x380), because the owner may have just been
                // replaced.
                val dirtyWithoutOwner = dirty and 0x380.inv()
                composerImpl.endDefaults()
                // Non-short-circuit or is used so that all three changed calls run. Each call
                // records its value in the slot table, and skipping one would leave a stale
                // comparison for the next composition.
                val invalid = composerImpl.changed(key1) or composerImpl.changed(key2) or composerImpl.changed(owner)
                var observer = composerImpl.rememberedValue()
                // A new LifecycleStartStopEffectScope is built on first composition and whenever key1, key2
                // or the owner changes. Otherwise the remembered one is reused. owner!! throws if
                // no owner was found.
                if (invalid || observer === ComposerDefaults.EMPTY) {
                    observer = LifecycleStartStopEffectScope(owner!!.lifecycle)
                    composerImpl.updateRememberedValue(observer)
                }
                // (dirty shr 3) and 0x380 moves the callback's slot, 1024 or 2048, into the
                // callee's third slot, 128 or 256. The owner and observer slots are left zero, so
                // the callee checks those itself.
                registerLifecycleObserver(
                    owner,
                    observer as LifecycleStartStopEffectScope,
                    callback,
                    composerImpl,
                    (dirtyWithoutOwner shr 3) and 0x380
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            // The restart block captures the resolved owner, not the parameter as passed in.
            val finalOwner = owner
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // On recomposition the restart block calls back with the original key1, key2, the
                // resolved owner, the callback and changed.
                restartScope.updateBlock = t2_2(key1, key2, finalOwner, callback, changed, 6)
            }
        }

        fun registerLifecycleObserver(
            lifecycleOwner: LifecycleOwner?,
            observer: LifecycleStartStopEffectScope,
            callback: (Any?) -> Any?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(228371534)
            // The owner's slot is filled only when the caller left it empty, so bits supplied by
            // ObserveLifecycleState are trusted as given.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(lifecycleOwner)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(observer)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(callback)) 256 else 128)
            }
            // Skipped only when the owner, observer and callback slots all read unchanged
            // (2|16|128 = 146).
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // A new effect is built when the observer or owner instance changes, or when the
                // callback slot reads 256, meaning changed. Non-short-circuit or keeps every
                // changedInstance call running.
                val invalid = composerImpl.changedInstance(observer) or ((dirty and 0x380) == 256) or
                    composerImpl.changedInstance(lifecycleOwner)
                var effect = composerImpl.rememberedValue()
                if (invalid || effect === ComposerDefaults.EMPTY) {
                    effect = LifecycleEffectLambda(lifecycleOwner, observer, callback, 0)
                    composerImpl.updateRememberedValue(effect)
                }
                // Hands the owner, the observer and the remembered effect to
                // ComposeUtilsKt.disposableEffect on every execution of the body.
                ComposeUtilsKt.disposableEffect(lifecycleOwner, observer, effect as (Any?) -> Any?, composerImpl)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda reuses the caller's original changed bits along with the same
                // three arguments.
                restartScope.updateBlock = ComposeContentLambda(changed, 13, lifecycleOwner, observer, callback)
            }
        }

        /**
         * ColorBase and ColorPair are import aliases of coil3.size.Dimension.Pixels and
         * coil3.size.Size, so the result is a Coil pixel size. The width is checked and built
         * before the height is checked.
         */
        fun createDimensionPair(widthDp: Int, heightDp: Int): ColorPair {
            EntityUpdateAdapter.checkValue(widthDp)
            val width = ColorBase(widthDp)
            EntityUpdateAdapter.checkValue(heightDp)
            val height = ColorBase(heightDp)

            return ColorPair(width, height)
        }

        // A pager of participant cards followed by a row of page indicator dots.
        fun ParticipantCardPager(
            participants: List<Any?>?,
            pagerState: PagerState,
            onParticipantCardClick: (Any?) -> Unit,
            onMarkerClick: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            // As in the other composables here, any Composer other than ComposerImpl fails this
            // cast.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1153790765)
            // Four slots: participants 4/2, pagerState 32/16, onParticipantCardClick 256/128,
            // onMarkerClick 2048/1024. Each slot is ORed into changed without first checking
            // whether the caller filled it.
            val changedFlags = changed or (if (composerImpl.changedInstance(participants)) 4 else 2) or
                (if (composerImpl.changed(pagerState)) 32 else 16) or
                (if (composerImpl.changedInstance(onParticipantCardClick)) 256 else 128) or
                (if (composerImpl.changedInstance(onMarkerClick)) 2048 else 1024)
            // Same skip rule as ObserveLifecycleState: skipped only when all four slots read
            // unchanged (1170).
            if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 0x493) != 1170)) {
                // The outer node uses ColumnLayout's policy, so the pager and the row of dots
                // stack vertically.
                val boxMeasurePolicy = ColumnLayout.measurePolicy(
                    ModifierInfo.columnArrangement,
                    ModifierDefaults.columnAlignment,
                    composerImpl,
                    0
                )
                // The hash, the local map and the materialized modifier are read before the node
                // starts, then written into it below. The start, create-or-reuse, set-values
                // sequence is repeated for the dot row.
                val parentComposition = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val baseModifier = Alignments.base
                val modifier = composerImpl.materialize(baseModifier)
                val applier = g_2.b
                composerImpl.startReusableNode()
                // A node is created only on first insertion. Later compositions reuse the existing
                // node in place.
                if (composerImpl.inserting) {
                    composerImpl.createNode(applier)
                } else {
                    composerImpl.useNode()
                }
                val set = g_2.g
                ComposeUtilsKt.setValue(composerImpl, boxMeasurePolicy, set)
                val setLocalMap = g_2.f
                ComposeUtilsKt.setValue(composerImpl, localMap, setLocalMap)
                val setHash = g_2.j
                ComposeUtilsKt.setCompositeHash(composerImpl, parentComposition, setHash)
                val applyUpdate = g_2.k
                ComposeUtilsKt.applyUpdate(composerImpl, applyUpdate)
                val setModifier = g_2.d
                ComposeUtilsKt.setValue(composerImpl, modifier, setModifier)

                // participants is cast to List<TrackingPagerItem> without checking its elements. A
                // null list throws NullPointerException at this cast. The changed argument moves
                // pagerState's slot (16/32) down to 2/4 as the pager's first slot.
                app.pager.HorizontalPagerBridge.horizontalPager(
                    pagerState, null, null, null, 0, 0.0f, ModifierDefaults.pagerAlignment, null, false,
                    null, null, null, null,
                    ComposeRuntimeUtils.composableLambda(
                        1980208956,
                        ParticipantPagerItem(participants as List<app.tracking.TrackingPagerItem>, onMarkerClick, onParticipantCardClick),
                        composerImpl
                    ),
                    composerImpl,
                    ((changedFlags shr 3) and 0xe) or 0x180000,
                    24576,
                    16318
                )

                // The dot row fills the width and wraps its height. indicatorSize (8) serves as
                // both the row's vertical padding and each dot's size.
                val rowModifier = ModifierFactory.fillMaxWidth(ModifierFactory.wrapHeight(baseModifier), 1.0f)
                val indicatorSize = 8f
                val paddedRow = Modifier2.paddingSymmetric(rowModifier, 0.0f, indicatorSize, 1)
                val rowMeasurePolicy = RowLayout.measurePolicy(
                    ModifierInfo.rowArrangement,
                    ModifierDefaults.rowAlignment,
                    composerImpl,
                    6
                )
                val rowHash = composerImpl.compoundKeyHash.hashCode()
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val rowContentModifier = composerImpl.materialize(paddedRow)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(applier)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtilsKt.setValue(composerImpl, rowMeasurePolicy, set)
                ComposeUtilsKt.setValue(composerImpl, rowLocalMap, setLocalMap)
                // Passes the row's hash with the same setHash and applyUpdate values used for the
                // outer node.
                SqlText.updateHashAndApply(rowHash, composerImpl, setHash, composerImpl, applyUpdate)
                ComposeUtilsKt.setValue(composerImpl, rowContentModifier, setModifier)

                // The loop sits in a replace group because the number of dots follows pageCount
                // and can change between compositions.
                composerImpl.startReplaceGroup(482905985)
                // One dot per page. A pageCount of 0 emits an empty row.
                val pageCount = pagerState.pageCount
                for (index in 0 until pageCount) {
                    val color: Long
                    // Each branch has its own replace group key, so moving currentPage swaps
                    // groups cleanly. The selected dot uses the event's primary color. The others
                    // take r0_2.d() from the t0_2.a local with alpha 0.6.
                    if (pagerState.currentPage == index) {
                        composerImpl.startReplaceGroup(412298332)
                        color = EventTheme.primaryColor(composerImpl)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(412300219)
                        val watchAlpha = (composerImpl.consume(t0_2.a) as r0_2).d()
                        color = ColorTokens.withAlpha(watchAlpha, 0.6f, 14)
                        composerImpl.endReplaceGroup()
                    }
                    // Padding is applied before the clip, background and size, so it sits outside
                    // them: each dot draws an 8-wide circle with 2 of spacing on every side.
                    val boxModifier = ModifierExtensions
                        .clip(Modifier2.padding(baseModifier, 2f), Shapes.circle)

                    Spacers.spacer(
                        ModifierFactory.size(
                            BoxLayout.background(boxModifier, color, ColorUtils.rectangleShape),
                            indicatorSize
                        ),
                        composerImpl,
                        0
                    )
                }

                // Closes the loop group, then the row node, then the outer node, in reverse order
                // of their starts.
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // The restart block re-runs the pager with the original four arguments and the
                // caller's changed bits.
                restartScope.updateBlock = ComposeBranchLambda(
                    participants,
                    pagerState,
                    onParticipantCardClick,
                    onMarkerClick,
                    changed,
                    2
                )
            }
        }

        /**
         * require throws IllegalArgumentException. When size equals step, one message covers both.
         * For example, size 0 and step 3 name both values, while size -1 and step -1 name only
         * size.
         */
        fun requirePositiveSizeAndStep(size: Int, step: Int) {
            require(size > 0 && step > 0) {
                if (size != step) {
                    "Both size $size and step $step must be greater than zero."
                } else {
                    "size $size must be greater than zero."
                }
            }
        }

        /**
         * A null argument does nothing. Only IOException is swallowed; runtime exceptions from
         * close still propagate.
         */
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (ignored: IOException) {
            }
        }

        /**
         * Identity and size are checked first. Each key of a is then compared with b's value. A
         * key mapped to null in a and absent from b reads null on both sides and counts as equal.
         */
        fun bundlesEqual(a: Bundle, b: Bundle): Boolean {
            if (a === b) {
                return true
            }
            if (a.size() != b.size()) {
                return false
            }
            for (key in a.keySet()) {
                val aValue = a[key]
                val bValue = b[key]
                // For arrays, == in Kotlin is identity, so two distinct arrays with the same
                // contents fall through to the content checks below.
                if (aValue === bValue || aValue == bValue) {
                    continue
                }
                // After the identity and equals check, a single null side means the values differ.
                if (aValue == null || bValue == null) {
                    return false
                }
                // Nested Bundles are compared recursively with the same rules.
                if (aValue is Bundle && bValue is Bundle) {
                    if (!bundlesEqual(aValue, bValue)) {
                        return false
                    }
                    continue
                }
                // Object arrays are compared deeply, so nested arrays are compared by content too.
                if (aValue is Array<*> && bValue is Array<*>) {
                    if (!aValue.contentDeepEquals(bValue)) {
                        return false
                    }
                    continue
                }
                // Each primitive array type needs its own branch, because none of them is an
                // Array<*>.
                if (aValue is ByteArray && bValue is ByteArray) {
                    if (!aValue.contentEquals(bValue)) {
                        return false
                    }
                    continue
                }
                if (aValue is ShortArray && bValue is ShortArray) {
                    if (!aValue.contentEquals(bValue)) {
                        return false
                    }
                    continue
                }
                if (aValue is IntArray && bValue is IntArray) {
                    if (!aValue.contentEquals(bValue)) {
                        return false
                    }
                    continue
                }
                if (aValue is LongArray && bValue is LongArray) {
                    if (!aValue.contentEquals(bValue)) {
                        return false
                    }
                    continue
                }
                if (aValue is FloatArray && bValue is FloatArray) {
                    if (!aValue.contentEquals(bValue)) {
                        return false
                    }
                    continue
                }
                if (aValue is DoubleArray && bValue is DoubleArray) {
                    if (!aValue.contentEquals(bValue)) {
                        return false
                    }
                    continue
                }
                if (aValue is CharArray && bValue is CharArray) {
                    if (!aValue.contentEquals(bValue)) {
                        return false
                    }
                    continue
                }
                if (aValue is BooleanArray && bValue is BooleanArray) {
                    if (!aValue.contentEquals(bValue)) {
                        return false
                    }
                    continue
                }
                // Both values are non-null here, so this is a plain equals on non-array,
                // non-Bundle values.
                if (!aValue.equals(bValue)) {
                    return false
                }
            }
            return true
        }

        /**
         * Only values feed the hash; keys do not. The combination is 31-based and follows keySet
         * iteration order. For example, a single key holding IntArray [1] gives Arrays.hashCode
         * 32, so the result is 31*1+32 = 63.
         */
        fun bundleHashCode(bundle: Bundle): Int {
            var result = 1
            for (key in bundle.keySet()) {
                val o: Any? = bundle[key]
                var valueHash: Int
                valueHash = when {
                    // Nested Bundles hash recursively, and arrays hash by content, matching how
                    // bundlesEqual compares them.
                    o is Bundle -> {
                        bundleHashCode(o)
                    }
                    o is Array<*> -> {
                        Arrays.deepHashCode(o)
                    }
                    o is ByteArray -> {
                        Arrays.hashCode(o)
                    }
                    o is ShortArray -> {
                        Arrays.hashCode(o)
                    }
                    o is IntArray -> {
                        Arrays.hashCode(o)
                    }
                    o is LongArray -> {
                        Arrays.hashCode(o)
                    }
                    o is FloatArray -> {
                        Arrays.hashCode(o)
                    }
                    o is DoubleArray -> {
                        Arrays.hashCode(o)
                    }
                    o is CharArray -> {
                        Arrays.hashCode(o)
                    }
                    o is BooleanArray -> {
                        Arrays.hashCode(o)
                    }
                    o != null -> {
                        o.hashCode()
                    }
                    else -> {
                        // A null value adds 0 to the hash.
                        0
                    }
                }
                result = 31 * result + valueHash
            }
            return result
        }

        /**
         * The raw resource is closed in finally whether the copy returns or throws. If
         * openRawResource throws, inputStream is still null and closeQuietly ignores it.
         */
        fun copyRawResource(file: File, r: Resources, i: Int): Boolean {
            var inputStream: InputStream? = null
            return try {
                inputStream = r.openRawResource(i)
                copyStreamToFile(file, inputStream)
            } finally {
                closeQuietly(inputStream)
            }
        }

        /**
         * Disk writes are allowed under StrictMode for this thread only, and the old policy is
         * restored in finally. The file is truncated, not appended to. On IOException the error is
         * logged and false is returned; bytes already written stay in the file.
         */
        fun copyStreamToFile(file: File, inputStream: InputStream): Boolean {
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var out: FileOutputStream? = null
            return try {
                out = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                var readLen: Int
                // also stores the count into readLen before the comparison. -1 marks end of
                // stream.
                while (inputStream.read(buffer).also { readLen = it } != -1) {
                    out.write(buffer, 0, readLen)
                }
                true
            } catch (e: IOException) {
                Log.e(
                    "TypefaceCompatUtil",
                    "Error copying resource contents to temp file: " + e.message
                )
                false
            } finally {
                closeQuietly(out)
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        /**
         * Uses the lookup rules of findColumnIndex. When the column is not found, the exception
         * message lists the cursor's columns, or "unknown" if listing them throws.
         */
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            val index = findColumnIndex(c, name)
            if (index >= 0) {
                return index
            }
            var availableColumns = "unknown";
            try {
                // Try to extract the available columns, but if that fails, fall back to "unknown"
                availableColumns = c.columnNames.joinToString()
            } catch (e: Exception) {
                Log.d(
                    "RoomCursorUtil", "Cannot collect column names for debug purposes", e
                )
            }
            throw IllegalArgumentException(
                "column '$name' does not exist. Available columns: $availableColumns"
            )
        }

        /**
         * Tries the exact name, then the backtick-quoted name, then, on API 25 and lower only, a
         * suffix match on a table-prefixed name. For example, "id" matches "user.id" or
         * "`user.id`". Returns -1 when nothing matches.
         */
        fun findColumnIndex(c: Cursor, name: String): Int {
            var index = c.getColumnIndex(name)
            if (index >= 0) {
                return index
            }
            // Fall back to the backtick-quoted name.
            index = c.getColumnIndex("`$name`")
            if (index >= 0) {
                return index
            }
            // On API 25 and lower, also match a column whose name ends with the table-prefixed name.
            if (Build.VERSION.SDK_INT <= 25) {
                // An empty name would shrink the suffix to just ".", so the suffix search is
                // skipped for it.
                if (!name.isEmpty()) {
                    val columnNames = c.columnNames
                    val prefix = ".$name"
                    val quotedPrefix = ".$name`"
                    for (i in columnNames.indices) {
                        val colName = columnNames[i]
                        // The length check requires at least one character before the dot. The
                        // quoted form must also start with a backtick.
                        if (colName.length >= name.length + 2 &&
                            (colName.endsWith(prefix) ||
                                (colName[0] == '`' && colName.endsWith(quotedPrefix)))
                        ) {
                            return i
                        }
                    }
                }
            }
            return -1
        }

        /**
         * The name includes the process and thread ids plus an index from 0 to 99. createNewFile
         * succeeds only for a name that does not yet exist, and an IOException on one name moves
         * on to the next. Returns null when there is no cache dir or all 100 names are taken.
         */
        fun tempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir
            if (cacheDir == null) {
                return null
            }
            // The pid and tid keep concurrent callers in different threads or processes from
            // competing for the same names.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0..99) {
                val file = File(cacheDir, "$prefix$i")
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        /**
         * The layout is inflated with attachToRoot false and then added to the group by hand. id
         * tracks the child being looked up, so the exception names the first view that is missing.
         * The view is added before the checks, so a throw leaves it in the group.
         */
        fun inflateSnackbar(group: ViewGroup): CustomSnackbar {
            val view = LayoutInflater.from(group.context).inflate(R.layout.snackbar, group, false)
            group.addView(view)
            var id = R.id.close_image_button
            val closeButton = ViewFinder.findChildViewById(view, R.id.close_image_button) as ImageView?
            if (closeButton != null) {
                // The content id is read from com.davemorrissey.labs.subscaleview.R, not from the
                // app's own R class.
                id = com.davemorrissey.labs.subscaleview.R.id.content
                val content = ViewFinder.findChildViewById(
                    view,
                    com.davemorrissey.labs.subscaleview.R.id.content
                ) as LinearLayout?
                if (content != null) {
                    id = R.id.icon_image_button
                    val iconButton = ViewFinder.findChildViewById(view, R.id.icon_image_button) as ImageView?
                    if (iconButton != null) {
                        id = R.id.message_text_view
                        val messageView = ViewFinder.findChildViewById(view, R.id.message_text_view) as TextView?
                        if (messageView != null) {
                            id = R.id.title_text_view
                            val titleView = ViewFinder.findChildViewById(view, R.id.title_text_view) as TextView?
                            if (titleView != null) {
                                // The root must be a FrameLayout, or this cast throws
                                // ClassCastException.
                                val binding = ParticipantItemBinding(
                                    view as FrameLayout,
                                    closeButton,
                                    content,
                                    iconButton,
                                    messageView,
                                    titleView,
                                    0
                                )
                                return CustomSnackbar(group, binding)
                            }
                        }
                    }
                }
            }
            // id still holds the id of the lookup that returned null, so the message names that
            // view.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        fun createSnackbar(
            group: ViewGroup,
            drawable: Drawable?,
            color: Int,
            title: String?,
            message: String?
        ): CustomSnackbar {
            // Inflates the snackbar and adds it to the group, but does not show it. showSnackbar
            // is the variant that calls show.
            val snackbar = inflateSnackbar(group)
            val binding = snackbar.binding
            (binding.iconView as ImageView).setImageDrawable(drawable)
            // ImageView.setColorFilter(int) tints the drawable with the color in SRC_ATOP mode.
            binding.iconView.setColorFilter(color)
            val titleView = binding.titleView as TextView
            // The title is always made visible, even when title is null.
            titleView.visibility = View.VISIBLE
            titleView.text = title
            snackbar.setMessage(message)
            return snackbar
        }

        /** createSnackbar, shown at once (the timeline's and explore's "subscribed" notice). */
        fun showSnackbar(
            group: ViewGroup,
            drawable: Drawable?,
            color: Int,
            title: String?,
            message: String?
        ): CustomSnackbar = createSnackbar(group, drawable, color, title, message).also { it.show() }

        /** Fires a one-shot screen event (the participant sheet's "go to Mibenix" click). */
        fun trigger(event: events.EventLiveData) {
            event.value = Unit
        }
    }

    /**
     * Both listeners are cast to CallbackBridge before buildClient runs. A listener that does not
     * implement it throws ClassCastException.
     */
    open fun createClient(
        context: Context,
        looper: Looper,
        callbackHandler: ClientSettings,
        settings: Any?,
        connectionCallbacks: ConnectionCallbacks,
        failedCallbacks: ConnectionFailedListener
    ): ApiClient {
        return buildClient(
            context,
            looper,
            callbackHandler,
            settings,
            connectionCallbacks as CallbackBridge,
            failedCallbacks as CallbackBridge
        )
    }

    /**
     * The default implementation throws, so createClient returns only when a subclass overrides
     * this method.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        callbackHandler: ClientSettings,
        settings: Any?,
        connectionCallbacks: CallbackBridge,
        failedCallbacks: CallbackBridge
    ): ApiClient {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    /**
     * A null iterable does nothing. One statement is prepared and reused for every entity, and
     * null entities are skipped. use closes the statement even if binding or step throws partway,
     * leaving earlier rows already inserted.
     */
    open fun insertAll(connection: SQLiteConnection, entities: Iterable<Any?>?) {
        if (entities == null) return
        val stmt = connection.prepare(getInsertSql())
        stmt.use {
            for (entity in entities) {
                if (entity == null) continue
                bindEntity(stmt, entity)
                stmt.step()
                // reset makes the statement executable again so the next entity's binding and step
                // run a new insert.
                stmt.reset()
            }
        }
    }

    /**
     * A null entity does nothing. Each call prepares and closes its own statement, so no reset is
     * needed.
     */
    open fun insert(connection: SQLiteConnection, entity: Any?) {
        if (entity == null) return
        val stmt = connection.prepare(getInsertSql())
        stmt.use {
            bindEntity(stmt, entity)
            stmt.step()
        }
    }

    /**
     * Must bind every parameter that getInsertSql's placeholders expect. insert and insertAll call
     * it before each step.
     */
    abstract fun bindEntity(query: SQLiteStatement, entity: Any?)

    /**
     * Read once per insert or insertAll call, when the statement is prepared.
     */
    abstract fun getInsertSql(): String
}
