/*
 * Converts WeatherAlert objects to and from JSON objects with twelve fixed keys, each required and
 * non-null. fromJson matches each key against options by index and decodes its value with one of
 * three delegate adapters taken from the Moshi instance. It builds the WeatherAlert only after the
 * closing brace, so a missing key fails at the end while an explicit null fails at once. toJson
 * writes the same twelve keys in the same order through the same delegates.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.WeatherAlertSeverity

class WeatherAlertJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherAlert>() {

    /**
     * Positions here are the indices selectName returns and the when branches in fromJson match
     * on, so a key must be added or moved in both places together; spelling is exact and
     * case-sensitive, e.g. "attributionURL" but "detailsUrl".
     */
    private val options = JsonReader.Options.of(
        "attributionURL",
        "certainty",
        "countryCode",
        "description",
        "detailsUrl",
        "eventSource",
        "expireTime",
        "importance",
        "issuedTime",
        "severity",
        "source",
        "urgency",
    )

    /**
     * One String adapter serves all nine string fields; the last argument is only a label Moshi
     * uses in error messages, not a binding to a JSON key.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "attributionURL")
    /**
     * Both expireTime and issuedTime go through this; Moshi has no built-in ZonedDateTime adapter,
     * so the Moshi instance must have one registered or this constructor throws.
     */
    private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "expireTime")
    /**
     * The JSON form of severity is defined by whatever adapter Moshi resolves for
     * WeatherAlertSeverity, not by this class.
     */
    private val severityAdapter = moshi.adapter<WeatherAlertSeverity>(WeatherAlertSeverity::class.java, emptySet(), "severity")

    /**
     * Locals start null and record which keys were seen; if a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): WeatherAlert? {
        var attributionUrl: String? = null
        var certainty: String? = null
        var countryCode: String? = null
        var description: String? = null
        var detailsUrl: String? = null
        var eventSource: String? = null
        var expireTime: ZonedDateTime? = null
        var importance: String? = null
        var issuedTime: ZonedDateTime? = null
        var severity: WeatherAlertSeverity? = null
        var source: String? = null
        var urgency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so name and value are both
                    // skipped to keep the reader on the next key; extra fields in the payload are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attributionUrl = stringAdapter.fromJson(reader)
                    if (attributionUrl == null) {
                        // An explicit JSON null for a required key fails immediately with a
                        // JsonDataException naming the key and the reader's path; every other
                        // branch follows the same rule.
                        throw Util.unexpectedNull("attributionURL", "attributionURL", reader)
                    }
                }
                1 -> {
                    certainty = stringAdapter.fromJson(reader)
                    if (certainty == null) {
                        throw Util.unexpectedNull("certainty", "certainty", reader)
                    }
                }
                2 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    }
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                4 -> {
                    detailsUrl = stringAdapter.fromJson(reader)
                    if (detailsUrl == null) {
                        throw Util.unexpectedNull("detailsUrl", "detailsUrl", reader)
                    }
                }
                5 -> {
                    eventSource = stringAdapter.fromJson(reader)
                    if (eventSource == null) {
                        throw Util.unexpectedNull("eventSource", "eventSource", reader)
                    }
                }
                6 -> {
                    expireTime = zonedDateTimeAdapter.fromJson(reader)
                    if (expireTime == null) {
                        throw Util.unexpectedNull("expireTime", "expireTime", reader)
                    }
                }
                7 -> {
                    importance = stringAdapter.fromJson(reader)
                    if (importance == null) {
                        throw Util.unexpectedNull("importance", "importance", reader)
                    }
                }
                8 -> {
                    issuedTime = zonedDateTimeAdapter.fromJson(reader)
                    if (issuedTime == null) {
                        throw Util.unexpectedNull("issuedTime", "issuedTime", reader)
                    }
                }
                9 -> {
                    severity = severityAdapter.fromJson(reader)
                    if (severity == null) {
                        throw Util.unexpectedNull("severity", "severity", reader)
                    }
                }
                10 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                }
                11 -> {
                    urgency = stringAdapter.fromJson(reader)
                    if (urgency == null) {
                        throw Util.unexpectedNull("urgency", "urgency", reader)
                    }
                }
            }
        }
        // A missing key is reported only after the whole object is read, and the first absent key
        // in constructor order is the one named, e.g. if both certainty and urgency are missing,
        // certainty is reported.
        reader.endObject()
        return WeatherAlert(
            attributionURL = attributionUrl ?: throw Util.missingProperty("attributionURL", "attributionURL", reader),
            certainty = certainty ?: throw Util.missingProperty("certainty", "certainty", reader),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            detailsUrl = detailsUrl ?: throw Util.missingProperty("detailsUrl", "detailsUrl", reader),
            eventSource = eventSource ?: throw Util.missingProperty("eventSource", "eventSource", reader),
            expireTime = expireTime ?: throw Util.missingProperty("expireTime", "expireTime", reader),
            importance = importance ?: throw Util.missingProperty("importance", "importance", reader),
            issuedTime = issuedTime ?: throw Util.missingProperty("issuedTime", "issuedTime", reader),
            severity = severity ?: throw Util.missingProperty("severity", "severity", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader),
            urgency = urgency ?: throw Util.missingProperty("urgency", "urgency", reader),
        )
    }

    /**
     * A null alert is rejected rather than written as JSON null; callers that need null support
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: WeatherAlert?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with exactly the spelling that options expects, so fromJson can read
        // this output back.
        writer.beginObject()
        writer.name("attributionURL")
        stringAdapter.toJson(writer, value_.attributionURL)
        writer.name("certainty")
        stringAdapter.toJson(writer, value_.certainty)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("detailsUrl")
        stringAdapter.toJson(writer, value_.detailsUrl)
        writer.name("eventSource")
        stringAdapter.toJson(writer, value_.eventSource)
        writer.name("expireTime")
        zonedDateTimeAdapter.toJson(writer, value_.expireTime)
        writer.name("importance")
        stringAdapter.toJson(writer, value_.importance)
        writer.name("issuedTime")
        zonedDateTimeAdapter.toJson(writer, value_.issuedTime)
        writer.name("severity")
        severityAdapter.toJson(writer, value_.severity)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("urgency")
        stringAdapter.toJson(writer, value_.urgency)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "WeatherAlert" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 34) {
        append("GeneratedJsonAdapter(")
        append("WeatherAlert")
        append(')')
    }
}
