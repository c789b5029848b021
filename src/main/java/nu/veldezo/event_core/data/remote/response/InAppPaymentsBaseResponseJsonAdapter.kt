/*
 * Generic adapter for InAppPaymentsBaseResponse<T>, which wraps a single "data" value of type T.
 * Moshi passes the concrete type argument in types, and the adapter for T is looked up from it, so
 * one class serves every payload type. Reading and writing both hand the "data" value to that
 * adapter.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Type
import com.squareup.moshi.JsonReader.Options

@Suppress("UNCHECKED_CAST")
class InAppPaymentsBaseResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<InAppPaymentsBaseResponse<T>>() {
  init {
    // Example: for InAppPaymentsBaseResponse<String>, types holds only String. An empty or
    // two-element array fails here, before any adapter lookup.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
        "but received ${types.size}" }
  }

  private val options: Options = Options.of("data")

  private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

  override fun fromJson(reader: JsonReader): InAppPaymentsBaseResponse<T> {
    var data_: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any null returned by T's adapter throws, so a "data": null body is rejected even when T
        // is itself a nullable type.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InAppPaymentsBaseResponse(
        data = data_ ?: throw missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InAppPaymentsBaseResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 47 is 21 characters of prefix, 25 of the class name and the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("InAppPaymentsBaseResponse").append(')') }
}
