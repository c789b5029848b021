/*
 * Reads and writes Address as a JSON object with the keys organization, street, house_number,
 * postal_code, city and country. One shared string adapter handles all six values. Every property
 * is nullable, so an empty object gives an Address with all fields null.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class AddressJsonAdapter(
   moshi: Moshi
) : JsonAdapter<Address>() {
   /**
    * The position of each name here is the index that selectName returns; for example,
    * "postal_code" at index 3 reaches the postalCode branch. Reordering this list without also
    * changing the when branches sends values into the wrong fields.
    */
   private val options: Options = Options.of("organization", "street", "house_number", "postal_code", "city", "country")

   private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "organization")

   /**
    * The capacity of 29 is the exact length of "GeneratedJsonAdapter(Address)": 20 + 1 + 7 + 1.
    */
   override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter")
      append('(')
      append("Address")
      append(')')
   }

   override fun fromJson(reader: JsonReader): Address {
      reader.beginObject()
      var organization: String? = null
      var street: String? = null
      var houseNumber: String? = null
      var postalCode: String? = null
      var city: String? = null
      var country: String? = null
      while (reader.hasNext()) {
         // selectName returns -1 for any key not in options, and that key and its value are
         // skipped. If a key appears twice, the later value wins. Missing keys leave their field
         // null and raise no error.
         when (reader.selectName(options)) {
            0 -> organization = stringAdapter.fromJson(reader)

            1 -> street = stringAdapter.fromJson(reader)

            2 -> houseNumber = stringAdapter.fromJson(reader)

            3 -> postalCode = stringAdapter.fromJson(reader)

            4 -> city = stringAdapter.fromJson(reader)

            5 -> country = stringAdapter.fromJson(reader)

            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      return Address(
         organization = organization,
         street = street,
         houseNumber = houseNumber,
         postalCode = postalCode,
         city = city,
         country = country
      )
   }

   /**
    * The six names are always written in this fixed order. Each value, null included, is passed to
    * stringAdapter unchanged.
    */
   override fun toJson(writer: JsonWriter, value_: Address?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("organization")
      stringAdapter.toJson(writer, value_.organization)
      writer.name("street")
      stringAdapter.toJson(writer, value_.street)
      writer.name("house_number")
      stringAdapter.toJson(writer, value_.houseNumber)
      writer.name("postal_code")
      stringAdapter.toJson(writer, value_.postalCode)
      writer.name("city")
      stringAdapter.toJson(writer, value_.city)
      writer.name("country")
      stringAdapter.toJson(writer, value_.country)
      writer.endObject()
   }
}
