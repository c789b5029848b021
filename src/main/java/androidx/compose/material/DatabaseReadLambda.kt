/*
 * Runs one of several actions chosen by the type code. Type 0 draws the content of a NodeDrawScope
 * clipped to a rectangle built from two floats packed into key and the padding. Types 1 to 6 each
 * run one keyed SELECT on the SQLiteConnection given as the argument and map the first row to a
 * model object, or return null when no row matches. Type 7 checks weather_alerts and returns a
 * Boolean, and every other code treats target as a GpsTrackingService. Each query branch closes
 * its statement in a finally block and decodes JSON or date columns with the TypeConverters from
 * the target's lazyProvider.
 */
package androidx.compose.material

import adapters.TypeSerializer
import androidx.compose.ui.node.NodeDrawScope
import androidx.compose.ui.unit.LayoutDirection
import app.event.model.ListShortcutsCache
import app.event.model.NotificationsCache
import app.event.model.ParticipantMellaRelStats
import cache.RaceElevation
import clipping.DrawTransform
import concurrency.GlobalTaskScope
import concurrency.Launcher
import app.data.TypeConverters
import dao.ContactInfoDao
import app.db.LazyScope
import dao.NotificationsDao
import dao.RaceElevationDao
import app.db.ResultScope
import app.db.StorageProviderHolder
import app.media.AppUtils
import androidx.compose.foundation.layout.PaddingValues
import nu.veldezo.event_core.data.model.Address
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.data.model.ArticleType
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.SocialLink
import nu.veldezo.event_core.data.remote.response.ElevationData
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import render.DrawContexts
import androidx.sqlite.SQLiteConnection
import app.coroutines.SuspendTask
import types.TypeFactory

/**
 * Holds the three values the branches of invoke read. Each branch casts target and the argument to
 * the types it expects, so a type code paired with the wrong objects throws ClassCastException at
 * the first cast.
 */
class DatabaseReadLambda(
    val target: Any?,
    val key: Long,
    val type: Int
) : Function1<Any?, Any?> {

    /**
     * Takes the same three values with key first and passes them on to the primary constructor, so
     * both argument orders build identical instances.
     */
    constructor(key: Long, target: Any?, type: Int) : this(target, key, type)

    /**
     * Returns Unit for the drawing and GPS branches, a model object or null for the query
     * branches, and a Boolean for type 7.
     */
    override fun invoke(p: Any?): Any? {
        // Codes 0 to 7 have their own branches; any other Int, negative values included, falls to
        // the else branch.
        when (type) {
            0 -> {
                val modifier = target as PaddingValues
                val scope = p as NodeDrawScope
                // key carries two Float bit patterns: the width in the high 32 bits and the height
                // in the low 32. drawScope.size() below uses the same layout.
                val boxWidthPx = java.lang.Float.intBitsToFloat((key ushr 32).toInt())
                // A width of zero or less skips clipping and draws the content unchanged. NaN also
                // lands in the else branch, because the comparison is then false.
                if (boxWidthPx > 0f) {
                    val offset = scope.toPx(OutlinedTextFieldSizes.innerPadding)
                    val drawScope = scope.canvasScope
                    val diff = scope.toPx(modifier.startPadding(scope.getLayoutDirection())) - offset
                    // Despite its name, this value is the far edge of the rectangle in
                    // left-to-right layout: twice the inner padding plus the width plus diff.
                    // Example: an inner padding of 16 px and a start padding of 16 px give diff 0,
                    // so a 100 px width yields 132.
                    val boxCenter = offset * 2f + (boxWidthPx + diff)
                    val layoutDirection = scope.getLayoutDirection()
                    // Left-to-right clamps a negative diff to 0. Right-to-left mirrors boxCenter
                    // against the canvas width, so a 400 px canvas and a boxCenter of 132 give a
                    // left edge of 268.
                    val leftCenter = when (layoutDirection) {
                        LayoutDirection.Rtl -> java.lang.Float.intBitsToFloat((drawScope.size() ushr 32).toInt()) - boxCenter
                        else -> if (diff < 0f) 0f else diff
                    }
                    val layoutDirection2 = scope.getLayoutDirection()
                    // The right edge mirrors in the same way: 132 in left-to-right, and 400 minus
                    // the clamped diff (here 400) in right-to-left.
                    val rightEdge = if (layoutDirection2 == LayoutDirection.Rtl) {
                        java.lang.Float.intBitsToFloat((drawScope.size() ushr 32).toInt()) - (if (diff < 0f) 0f else diff)
                    } else {
                        boxCenter
                    }
                    val boxHeightPx = java.lang.Float.intBitsToFloat((key and 4294967295L).toInt())
                    // The vertical range is centred on y = 0, so a height of 20 px clips from -10
                    // to 10.
                    val height = -boxHeightPx / 2.0f
                    val bottom = boxHeightPx / 2f
                    val drawContext = scope.drawContext()
                    // The size is captured before save so that the finally block can restore it
                    // along with the canvas state, even when drawContent throws. Without the
                    // restore, the clip would carry into later drawing on the same canvas.
                    val save = drawContext.size()
                    drawContext.canvas().save()
                    try {
                        (drawContext.transform as DrawTransform).clipRect(leftCenter, height, rightEdge, bottom, 0)
                        scope.drawContent()
                    } finally {
                        // Restores the canvas and the size saved above
                        DrawContexts.restore(drawContext, save)
                    }
                } else {
                    scope.drawContent()
                }
                return Unit
            }
            1 -> {
                val holder = target as LazyScope
                val conn = p as SQLiteConnection
                // Binds key as the article id. Because of LIMIT 1 and the single step, at most one
                // row is mapped.
                val sql = "SELECT * FROM article WHERE id=? LIMIT 1"
                val stmt = conn.prepare(sql)
                try {
                    stmt.bindLong(1, key)
                    // Every column index is resolved before stepping, so a missing column throws
                    // even when no row matches.
                    val idIdx = AppUtils.getColumnIndexOrThrow(stmt, "id")
                    val typeIdx = AppUtils.getColumnIndexOrThrow(stmt, "type")
                    val imageUrlIdx = AppUtils.getColumnIndexOrThrow(stmt, "image_url")
                    val titleIdx = AppUtils.getColumnIndexOrThrow(stmt, "title")
                    val subtitleIdx = AppUtils.getColumnIndexOrThrow(stmt, "subtitle")
                    val contentsIdx = AppUtils.getColumnIndexOrThrow(stmt, "contents")
                    val btnTextIdx = AppUtils.getColumnIndexOrThrow(stmt, "btn_text")
                    val btnUrlIdx = AppUtils.getColumnIndexOrThrow(stmt, "btn_url")
                    val publishedFromIdx = AppUtils.getColumnIndexOrThrow(stmt, "published_from")
                    val featuredIdx = AppUtils.getColumnIndexOrThrow(stmt, "featured")
                    val sponsoredIdx = AppUtils.getColumnIndexOrThrow(stmt, "sponsored")
                    val isExclusiveIdx = AppUtils.getColumnIndexOrThrow(stmt, "is_exclusive")
                    // When no row matches, step returns false and the branch returns null instead
                    // of throwing.
                    return if (stmt.step()) {
                        val id = stmt.getLong(idIdx)
                        val typeStr = stmt.getText(typeIdx)
                        // Only the exact strings GENERAL and FEATURED map to an ArticleType. Any
                        // other text, including a different letter case, throws
                        // IllegalArgumentException.
                        val type = when (typeStr) {
                            "GENERAL" -> ArticleType.GENERAL
                            "FEATURED" -> ArticleType.FEATURED
                            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $typeStr")
                        }
                        val imageUrl = if (stmt.isNull(imageUrlIdx)) null else stmt.getText(imageUrlIdx)
                        val title = stmt.getText(titleIdx)
                        val subtitle = stmt.getText(subtitleIdx)
                        val contents = stmt.getText(contentsIdx)
                        val btnText = if (stmt.isNull(btnTextIdx)) null else stmt.getText(btnTextIdx)
                        val btnUrl = if (stmt.isNull(btnUrlIdx)) null else stmt.getText(btnUrlIdx)
                        val publishedFrom = if (stmt.isNull(publishedFromIdx)) null else stmt.getText(publishedFromIdx)
                        // The date text, which may be null, is parsed by the TypeConverters from
                        // the target's lazyProvider. A null result stops the read with
                        // IllegalStateException.
                        val publishedFromDateTime = (holder.lazyProvider.value as TypeConverters).parseZonedDateTime(publishedFrom)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                        // Each flag is stored as an integer and is true when the column value,
                        // converted to Int, is not zero.
                        val featured = stmt.getLong(featuredIdx).toInt() != 0
                        val sponsored = stmt.getLong(sponsoredIdx).toInt() != 0
                        val isExclusive = stmt.getLong(isExclusiveIdx).toInt() != 0
                        Article(
                            id,
                            type,
                            imageUrl,
                            title,
                            subtitle,
                            contents,
                            btnText,
                            btnUrl,
                            publishedFromDateTime,
                            featured,
                            sponsored,
                            isExclusive
                        )
                    } else {
                        null
                    }
                } finally {
                    // Closing in finally releases the statement on every exit path: a mapped row,
                    // null, or any exception thrown above.
                    stmt.close()
                }
            }
            2 -> {
                val holder = target as ContactInfoDao
                val conn = p as SQLiteConnection
                // There is no LIMIT, so several rows could match, but only the first row reached
                // by step is mapped.
                val sql = "SELECT * FROM contact_info WHERE id = ?"
                val stmt = conn.prepare(sql)
                try {
                    stmt.bindLong(1, key)
                    val idIdx = AppUtils.getColumnIndexOrThrow(stmt, "id")
                    val descriptionIdx = AppUtils.getColumnIndexOrThrow(stmt, "description")
                    val addressIdx = AppUtils.getColumnIndexOrThrow(stmt, "address")
                    val phoneNumberIdx = AppUtils.getColumnIndexOrThrow(stmt, "phone_number")
                    val emailAddressIdx = AppUtils.getColumnIndexOrThrow(stmt, "email_address")
                    val websiteIdx = AppUtils.getColumnIndexOrThrow(stmt, "website")
                    val socialLinksIdx = AppUtils.getColumnIndexOrThrow(stmt, "social_links")
                    return if (stmt.step()) {
                        val id = stmt.getLong(idIdx)
                        val description = stmt.getText(descriptionIdx)
                        val addressJson = if (stmt.isNull(addressIdx)) null else stmt.getText(addressIdx)
                        val converters = holder.lazyProvider.value as TypeConverters
                        // The address is stored as JSON text. A NULL column and a parse that
                        // yields null both end in IllegalStateException, so a row without an
                        // address cannot be read.
                        val address = (if (addressJson != null) {
                            converters.converter.adapter(Address::class.java).fromJson(addressJson)
                        } else {
                            null
                        }) ?: throw IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Address', but it was NULL.")
                        val phoneNumber = if (stmt.isNull(phoneNumberIdx)) null else stmt.getText(phoneNumberIdx)
                        val emailAddress = if (stmt.isNull(emailAddressIdx)) null else stmt.getText(emailAddressIdx)
                        val website = if (stmt.isNull(websiteIdx)) null else stmt.getText(websiteIdx)
                        val socialLinksJson = if (stmt.isNull(socialLinksIdx)) null else stmt.getText(socialLinksIdx)
                        val socialConverters = holder.lazyProvider.value as TypeConverters
                        // The element type is passed as an explicit List<SocialLink> type. The
                        // cast that follows is unchecked, so the elements are not verified at this
                        // point.
                        val socialType = TypeFactory.newParameterizedType(List::class.java, SocialLink::class.java)
                        val socialLinks = (if (socialLinksJson != null) {
                            socialConverters.converter.typeAdapter(socialType, TypeSerializer.EMPTY, null).fromJson(socialLinksJson) as List<SocialLink>?
                        } else {
                            null
                        }) ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.SocialLink>', but it was NULL.")
                        ContactInfo(
                            id,
                            description,
                            address,
                            phoneNumber,
                            emailAddress,
                            website,
                            socialLinks
                        )
                    } else {
                        null
                    }
                } finally {
                    stmt.close()
                }
            }
            3 -> {
                val holder = target as ResultScope
                val conn = p as SQLiteConnection
                // Rows are looked up by eventId, and at most one is read.
                val sql = "SELECT * FROM list_shortcuts_cache WHERE eventId=? LIMIT 1"
                val stmt = conn.prepare(sql)
                try {
                    stmt.bindLong(1, key)
                    val eventIdIdx = AppUtils.getColumnIndexOrThrow(stmt, "eventId")
                    val itemsIdx = AppUtils.getColumnIndexOrThrow(stmt, "items")
                    return if (stmt.step()) {
                        val eventId = stmt.getLong(eventIdIdx)
                        val itemsJson = if (stmt.isNull(itemsIdx)) null else stmt.getText(itemsIdx)
                        // Decoding is handed to parseListShortcutList with the JSON text or null.
                        // Whatever the input, a null result raises IllegalStateException.
                        val items = (holder.lazyProvider.value as TypeConverters).parseListShortcutList(itemsJson)
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListShortcut>', but it was NULL.")
                        ListShortcutsCache(eventId, items)
                    } else {
                        null
                    }
                } finally {
                    stmt.close()
                }
            }
            4 -> {
                val holder = target as NotificationsDao
                val conn = p as SQLiteConnection
                val sql = "SELECT * FROM notifications_cache WHERE eventId=? LIMIT 1"
                val stmt = conn.prepare(sql)
                try {
                    stmt.bindLong(1, key)
                    val eventIdIdx = AppUtils.getColumnIndexOrThrow(stmt, "eventId")
                    val notificationsIdx = AppUtils.getColumnIndexOrThrow(stmt, "notifications")
                    return if (stmt.step()) {
                        val eventId = stmt.getLong(eventIdIdx)
                        val notificationsJson = if (stmt.isNull(notificationsIdx)) null else stmt.getText(notificationsIdx)
                        val converters = holder.lazyProvider.value as TypeConverters
                        val notificationType = TypeFactory.newParameterizedType(List::class.java, Notification::class.java)
                        val notifications = (if (notificationsJson != null) {
                            // Follows the same pattern as the social links: the JSON text is
                            // decoded as List<Notification>, and a NULL column or a null parse
                            // throws.
                            converters.converter.typeAdapter(notificationType, TypeSerializer.EMPTY, null).fromJson(notificationsJson) as List<Notification>?
                        } else {
                            null
                        }) ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Notification>', but it was NULL.")
                        NotificationsCache(eventId, notifications)
                    } else {
                        null
                    }
                } finally {
                    stmt.close()
                }
            }
            5 -> {
                val holder = target as StorageProviderHolder
                val conn = p as SQLiteConnection
                // Here key is a participant id, not an event id.
                val sql = "SELECT * FROM participant_mellarel_stats WHERE participantId=? LIMIT 1"
                val stmt = conn.prepare(sql)
                try {
                    stmt.bindLong(1, key)
                    val participantIdIdx = AppUtils.getColumnIndexOrThrow(stmt, "participantId")
                    val statsIdx = AppUtils.getColumnIndexOrThrow(stmt, "stats")
                    return if (stmt.step()) {
                        val participantId = stmt.getLong(participantIdIdx)
                        val statsJson = if (stmt.isNull(statsIdx)) null else stmt.getText(statsIdx)
                        val converters = holder.lazyProvider.value as TypeConverters
                        val statsType = TypeFactory.newParameterizedType(List::class.java, MellaRelStatsItem::class.java)
                        val stats = (if (statsJson != null) {
                            converters.converter.typeAdapter(statsType, TypeSerializer.EMPTY, null).fromJson(statsJson) as List<MellaRelStatsItem>?
                        } else {
                            null
                        }) ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.MellaRelStatsItem>', but it was NULL.")
                        ParticipantMellaRelStats(participantId, stats)
                    } else {
                        null
                    }
                } finally {
                    stmt.close()
                }
            }
            6 -> {
                val holder = target as RaceElevationDao
                val conn = p as SQLiteConnection
                // Only the first matching row is stepped, so each raceId is treated as having one
                // row.
                val sql = "SELECT * FROM race_elevation WHERE raceId = ?"
                val stmt = conn.prepare(sql)
                try {
                    stmt.bindLong(1, key)
                    val raceIdIdx = AppUtils.getColumnIndexOrThrow(stmt, "raceId")
                    val elevationDataIdx = AppUtils.getColumnIndexOrThrow(stmt, "elevationData")
                    val timestampIdx = AppUtils.getColumnIndexOrThrow(stmt, "timestamp")
                    return if (stmt.step()) {
                        val raceId = stmt.getLong(raceIdIdx)
                        val elevationDataJson = if (stmt.isNull(elevationDataIdx)) null else stmt.getText(elevationDataIdx)
                        val converters = holder.lazyProvider.value as TypeConverters
                        val elevationType = TypeFactory.newParameterizedType(List::class.java, ElevationData::class.java)
                        val elevationData = (if (elevationDataJson != null) {
                            converters.converter.typeAdapter(elevationType, TypeSerializer.EMPTY, null).fromJson(elevationDataJson) as List<ElevationData>?
                        } else {
                            null
                        }) ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.remote.response.ElevationData>', but it was NULL.")
                        // The timestamp is read after the elevation list but passed before it,
                        // because RaceElevation takes raceId, timestamp and then the data.
                        val timestamp = stmt.getLong(timestampIdx)
                        RaceElevation(raceId, timestamp, elevationData)
                    } else {
                        null
                    }
                } finally {
                    stmt.close()
                }
            }
            7 -> {
                // In this branch target is the nullable event id, and key is a millisecond time
                // compared against lastUpdatedTimestamp.
                val selectedEventId = target as Long?
                val conn = p as SQLiteConnection
                // Yields 0 when an alert for the event was updated within the last 60 minutes, 1 otherwise
                val sql = "SELECT CASE WHEN EXISTS (SELECT 1 FROM weather_alerts WHERE selectedEventId = ? AND ((? - lastUpdatedTimestamp) / 60000) <= ?) THEN 0 ELSE 1 END"
                // With integer operands, SQLite truncates the division. Example: a key of
                // 10,000,000 and a lastUpdatedTimestamp of 6,340,001 differ by 3,659,999 ms, which
                // truncates to 60 minutes, so that alert still counts as recent. A timestamp later
                // than key gives a negative value and also counts as recent.
                val stmt = conn.prepare(sql)
                try {
                    // A null event id binds SQL NULL. Because selectedEventId = NULL is never
                    // true, no alert matches and the query yields 1.
                    if (selectedEventId == null) {
                        stmt.bindNull(1)
                    } else {
                        stmt.bindLong(1, selectedEventId)
                    }
                    stmt.bindLong(2, key)
                    stmt.bindLong(3, 60L)
                    // Returns true when the query yields 1, meaning no recent alert exists for the
                    // event. Returns false when a recent alert exists, and also if step finds no
                    // row.
                    return stmt.step() && stmt.getLong(0).toInt() != 0
                } finally {
                    stmt.close()
                }
            }
            else -> {
                // Every type not listed above lands here: target is the tracking service, p is
                // whether the phone's GPS is on (named manual) and key is the tracked participant's
                // id (named timestamp).
                val service = target as GpsTrackingService
                val manual = p as Boolean
                val timestamp = key
                val defaultKey = GpsTrackingService.DEFAULT_KEY
                // A true argument skips both steps, and the branch only returns Unit.
                if (!manual) {
                    // Only with GPS off: the task turns the participant's GPS off on the server
                    // (DisableGpsUseCase) and tracking stops; with GPS on it does neither.
                    Launcher.launch(GlobalTaskScope.INSTANCE, null, null, SuspendTask(service, timestamp, null, 11), 3)
                    service.stopTracking()
                }
                return Unit
            }
        }
    }
}
