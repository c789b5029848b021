package converters

import app.data.TypeConverters
import app.db.SessionScope
import app.db.SyncProviderHolder
import com.squareup.moshi.Moshi
import nu.veldezo.event_core.data.model.Participant
import java.time.ZonedDateTime

/*
 * The event database's type converters (app.data.TypeConverters) under the name and member names the R8-merged
 * query bodies (androidx.compose.foundation.text.selection.d0_2) give them, and the DAOs' lazy converters
 * (Room's __typeConverters) as they read them.
 */

typealias EventTypeConverters = TypeConverters

/** Participant from its JSON column; null for a null column. */
fun EventTypeConverters.toParticipant(json: String?): Participant? = parseParticipant(json)

/** ZonedDateTime from its JSON column; null for a null column. */
fun EventTypeConverters.toZonedDateTime(text: String?): ZonedDateTime? = parseZonedDateTime(text)

/** The Moshi instance the converters use. */
val EventTypeConverters.jsonMapper: Moshi get() = converter

/** The gps_ping DAO's lazy converters. */
val SessionScope.typeConverters: Lazy<TypeConverters> get() = lazyProvider

/** The participant_passings DAO's lazy converters. */
val SyncProviderHolder.typeConverters: Lazy<TypeConverters> get() = lazyProvider
