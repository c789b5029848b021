/*
 * Reads and writes AccountSubscriptions, whose two dates are both optional. fromJson leaves a date
 * null when its key is absent or the adapter returns null, and it never throws for a missing
 * property. One ZonedDateTime adapter, resolved in the constructor, serves both keys.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime
import com.squareup.moshi.JsonReader.Options

class AccountSubscriptionsJsonAdapter(moshi: Moshi) : JsonAdapter<AccountSubscriptions>() {
    private val options = Options.of("valid_from", "valid_to")

    /**
     * Moshi has no built-in ZonedDateTime support, so construction fails unless an adapter for
     * that type is registered in the Moshi instance.
     */
    private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "validFrom")

    override fun fromJson(reader: JsonReader): AccountSubscriptions {
        var validFrom: ZonedDateTime? = null
        var validTo: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> validFrom = zonedDateTimeAdapter.fromJson(reader)
                1 -> validTo = zonedDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} gives an instance with both dates null.
        return AccountSubscriptions(validFrom = validFrom, validTo = validTo)
    }

    override fun toJson(writer: JsonWriter, value_: AccountSubscriptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valid_from")
        // A null date is handed to the adapter as is, so how it is written depends on the
        // ZonedDateTime adapter registered in Moshi.
        zonedDateTimeAdapter.toJson(writer, value_.validFrom)
        writer.name("valid_to")
        zonedDateTimeAdapter.toJson(writer, value_.validTo)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AccountSubscriptions").append(')')
    }
}
