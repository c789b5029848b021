/*
 * Converts Poi to and from a JSON object of seven keys, where the distance key is spelled
 * distance_on_track. The keys name, address, latitude and longitude are required: a JSON null for
 * one throws as it is read, and an absent one throws after the object ends. The keys icon, group
 * and distance_on_track may be null or absent and then stay null. The delegates are shared by
 * type, so stringAdapter serves both name and address and doubleAdapter serves both coordinates.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ALL")
public class PoiJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Poi>() {
  /**
   * Each position in this list is the index that selectName returns, and the when branches below
   * match on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "icon", "group", "address",
      "latitude", "longitude", "distance_on_track")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val iconAdapter: JsonAdapter<Icon> = moshi.adapter(Icon::class.java, emptySet(), "icon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "group")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  /**
   * javaObjectType requests the boxed Double type, unlike the primitive type behind doubleAdapter,
   * which matches a field that may be null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "distance_on_track")

  /**
   * Example: {"name":"Gate","address":"Main","latitude":1.5,"longitude":2.5,"color":"red"} skips
   * color and gives a Poi whose icon, group and distanceOnTrack are null. If longitude is dropped,
   * the call throws once the object is closed.
   */
  public override fun fromJson(reader: JsonReader): Poi {
    var name: String? = null
    var icon: Icon? = null
    var group: String? = null
    var address: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var distanceOnTrack: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // There is no null check here, so a JSON null for icon stays null, just like an absent
        // icon.
        1 -> icon = iconAdapter.fromJson(reader)
        2 -> group = nullableStringAdapter.fromJson(reader)
        3 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
            reader)
        4 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        5 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        6 -> distanceOnTrack = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Poi(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        icon = icon,
        group = group,
        address = address ?: throw Util.missingProperty("address", "address", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        distanceOnTrack = distanceOnTrack
    )
  }

  /**
   * Every call writes all seven keys in this order, including the nullable ones.
   */
  public override fun toJson(writer: JsonWriter, value: Poi?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("icon")
    iconAdapter.toJson(writer, value.icon)
    writer.name("group")
    nullableStringAdapter.toJson(writer, value.group)
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("distance_on_track")
    nullableDoubleAdapter.toJson(writer, value.distanceOnTrack)
    writer.endObject()
  }

  public override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Poi").append(')') }
}
