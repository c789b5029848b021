/*
 * Reads and writes ContactInfo as a JSON object, with snake_case keys for the phone, e-mail and
 * social-link fields. fromJson collects each known key into a local and clears a mask bit for
 * every parameter that has a Kotlin default. If all of those parameters came from the JSON, it
 * calls the plain constructor; otherwise it calls a reflected defaults constructor that lets
 * Kotlin fill in the rest. That constructor is looked up once and kept in constructorRef. toJson
 * writes all seven keys in declaration order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ContactInfo>() {

    private val options = JsonReader.Options.of(
        "id",
        "description",
        "address",
        "phone_number",
        "email_address",
        "website",
        "social_links",
    )

    private val longAdapter = moshi.adapter<Long>(java.lang.Long.TYPE, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")
    private val addressAdapter = moshi.adapter<Address>(Address::class.java, emptySet(), "address")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "phone_number")
    private val socialLinksAdapter =
        moshi.adapter<List<SocialLink>>(
            Types.newParameterizedType(List::class.java, SocialLink::class.java),
            emptySet(), "social_links"
        )

    @Volatile
    private var constructorRef: Constructor<ContactInfo>? = null

    override fun fromJson(reader: JsonReader): ContactInfo {
        // The 0 here is only a placeholder. If the key is absent, its mask bit stays set and the
        // defaults constructor below substitutes the declared default instead.
        var id = 0L
        var description: String? = null
        var address: Address? = null
        var phoneNumber: String? = null
        var emailAddress: String? = null
        var website: String? = null
        var socialLinks: List<SocialLink>? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for id is rejected, unlike the nullable string fields,
                    // where null is read as a value and still clears the bit.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }

                // description and address have no defaults, so they clear no bit; their absence is
                // reported only after the object is closed.
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> address = addressAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)
                3 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    emailAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    website = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    socialLinks = socialLinksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("social_links", "social_links", reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -122 is -1 with bits 0, 3, 4, 5 and 6 cleared (1 + 8 + 16 + 32 + 64 = 121, and -1 minus
        // 121 is -122), so this branch runs only when id and every defaulted field were present.
        if (mask == -122) {
            return ContactInfo(
                id = id, description = description ?: throw Util.missingProperty("description", "description", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                phoneNumber = phoneNumber,
                emailAddress = emailAddress,
                website = website,
                socialLinks = socialLinks as List<SocialLink>
            )
        } else {
            // Example: JSON with only id, description and address clears just bit 0 (mask -2), so
            // the defaults constructor sets phoneNumber, emailAddress and website to null and
            // socialLinks to an empty list while keeping the parsed id.
            val localConstructor = constructorRef
                ?: ContactInfo::class.java.getDeclaredConstructor(
                    java.lang.Long.TYPE,
                    String::class.java,
                    Address::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The trailing mask tells the defaults constructor which parameters to replace, and
            // the null fills its marker parameter; the set bits for description and address have
            // no effect because those parameters have no default.
            val instance = localConstructor.newInstance(
                id,
                description ?: throw Util.missingProperty("description", "description", reader),
                address ?: throw Util.missingProperty("address", "address", reader),
                phoneNumber,
                emailAddress,
                website,
                socialLinks,
                mask,
                null
            ) as ContactInfo

            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContactInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("address")
        addressAdapter.toJson(writer, value_.address)

        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)

        writer.name("email_address")
        nullableStringAdapter.toJson(writer, value_.emailAddress)

        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)

        writer.name("social_links")
        socialLinksAdapter.toJson(writer, value_.socialLinks)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContactInfo)"
}
