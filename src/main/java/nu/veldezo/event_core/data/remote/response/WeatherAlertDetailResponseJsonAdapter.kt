/*
 * Converts WeatherAlertDetailResponse to and from a JSON object with eighteen fixed keys. Three
 * adapters taken from Moshi at construction do the value work: one shared by the fifteen string
 * fields, one for the two ZonedDateTime fields and one for the Int precedence. fromJson fills one
 * nullable local per key while scanning the object, skips unknown keys, and builds the response
 * only after the closing brace, failing on any null or absent key. toJson writes every key back in
 * the order of the options list, so a read then write keeps the field set but not the input's key
 * order or its unknown keys.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.time.ZonedDateTime

public class WeatherAlertDetailResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<WeatherAlertDetailResponse>() {
  /**
   * selectName matches a key against this list and returns its position, so index 0 is
   * attributionURL and 17 is urgency; the when branches in fromJson rely on this exact order, and
   * inserting a key means renumbering every later branch.
   */
  private val options: Options = Options.of("attributionURL", "certainty", "description",
      "detailsUrl", "effectiveTime", "eventOnsetTime", "eventSource", "expireTime", "id",
      "importance", "issuedTime", "name", "phenomenon", "precedence", "severity", "source",
      "token", "urgency")

  /**
   * One instance serves all fifteen String properties, not only attributionURL.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attributionURL")

  /**
   * Shared by expireTime and issuedTime; how the timestamp text is parsed and written depends on
   * the adapter Moshi returns here.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "expireTime")

  /**
   * Int::class.javaPrimitiveType asks for the primitive int adapter, so precedence is read and
   * written as a JSON number such as 3.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "precedence")

  /**
   * Capacity 48 matches the result length: 21 for "GeneratedJsonAdapter(", 26 for
   * "WeatherAlertDetailResponse" and 1 for ")".
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("WeatherAlertDetailResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): WeatherAlertDetailResponse {
    // Each local stays null until its key is read, which is how an absent key is told apart later;
    // if a key appears twice, the later value wins.
    var attributionURL: String? = null
    var certainty: String? = null
    var description: String? = null
    var detailsUrl: String? = null
    var effectiveTime: String? = null
    var eventOnsetTime: String? = null
    var eventSource: String? = null
    var expireTime: ZonedDateTime? = null
    var id: String? = null
    var importance: String? = null
    var issuedTime: ZonedDateTime? = null
    var name: String? = null
    var phenomenon: String? = null
    var precedence: Int? = null
    var severity: String? = null
    var source: String? = null
    var token: String? = null
    var urgency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A known key holding an explicit JSON null throws at once through Util.unexpectedNull,
      // naming both the Kotlin property and the JSON key.
      when (reader.selectName(options)) {
        0 -> attributionURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributionURL", "attributionURL", reader)
        1 -> certainty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("certainty", "certainty", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        3 -> detailsUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailsUrl", "detailsUrl", reader)
        4 -> effectiveTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("effectiveTime", "effectiveTime", reader)
        5 -> eventOnsetTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventOnsetTime", "eventOnsetTime", reader)
        6 -> eventSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventSource", "eventSource", reader)
        7 -> expireTime = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expireTime", "expireTime", reader)
        8 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        9 -> importance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("importance", "importance", reader)
        10 -> issuedTime = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuedTime", "issuedTime", reader)
        11 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        12 -> phenomenon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phenomenon", "phenomenon", reader)
        13 -> precedence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precedence", "precedence", reader)
        14 -> severity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("severity", "severity", reader)
        15 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
        16 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        17 -> urgency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urgency", "urgency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the next
          // hasNext call sees the following key.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader positioned after this object, so a caller
    // reading an enclosing array or object can carry on.
    reader.endObject()
    // Arguments are checked in parameter order, so when several keys are absent only the first is
    // reported: with both id and token absent, the error names id.
    return WeatherAlertDetailResponse(
        attributionURL = attributionURL ?: throw Util.missingProperty("attributionURL", "attributionURL", reader),
        certainty = certainty ?: throw Util.missingProperty("certainty", "certainty", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        detailsUrl = detailsUrl ?: throw Util.missingProperty("detailsUrl", "detailsUrl", reader),
        effectiveTime = effectiveTime ?: throw Util.missingProperty("effectiveTime",
        "effectiveTime", reader),
        eventOnsetTime = eventOnsetTime ?: throw Util.missingProperty("eventOnsetTime",
        "eventOnsetTime", reader),
        eventSource = eventSource ?: throw Util.missingProperty("eventSource", "eventSource",
        reader),
        expireTime = expireTime ?: throw Util.missingProperty("expireTime", "expireTime", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        importance = importance ?: throw Util.missingProperty("importance", "importance", reader),
        issuedTime = issuedTime ?: throw Util.missingProperty("issuedTime", "issuedTime", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        phenomenon = phenomenon ?: throw Util.missingProperty("phenomenon", "phenomenon", reader),
        precedence = precedence ?: throw Util.missingProperty("precedence", "precedence", reader),
        severity = severity ?: throw Util.missingProperty("severity", "severity", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        urgency = urgency ?: throw Util.missingProperty("urgency", "urgency", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: WeatherAlertDetailResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order whatever order they arrived in, and each value goes
    // through the same adapter that reads it in fromJson.
    writer.beginObject()
    writer.name("attributionURL")
    stringAdapter.toJson(writer, value.attributionURL)
    writer.name("certainty")
    stringAdapter.toJson(writer, value.certainty)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("detailsUrl")
    stringAdapter.toJson(writer, value.detailsUrl)
    writer.name("effectiveTime")
    stringAdapter.toJson(writer, value.effectiveTime)
    writer.name("eventOnsetTime")
    stringAdapter.toJson(writer, value.eventOnsetTime)
    writer.name("eventSource")
    stringAdapter.toJson(writer, value.eventSource)
    writer.name("expireTime")
    zonedDateTimeAdapter.toJson(writer, value.expireTime)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("importance")
    stringAdapter.toJson(writer, value.importance)
    writer.name("issuedTime")
    zonedDateTimeAdapter.toJson(writer, value.issuedTime)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("phenomenon")
    stringAdapter.toJson(writer, value.phenomenon)
    writer.name("precedence")
    // Because this goes through the int adapter, precedence appears as a bare JSON number, not a
    // quoted string.
    intAdapter.toJson(writer, value.precedence)
    writer.name("severity")
    stringAdapter.toJson(writer, value.severity)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("urgency")
    stringAdapter.toJson(writer, value.urgency)
    writer.endObject()
  }
}
