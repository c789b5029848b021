package nu.veldezo.sportid.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import country.Country
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.shared.data.model.Images
import java.util.Date

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * The position of each name is the index that selectName returns, and the branches below match
     * on those indices. Reordering this list changes which field each branch fills.
     */
    private val options = JsonReader.Options.of(
        "id",
        "first_name",
        "last_name",
        "date_of_birth",
        "email",
        "country",
        "gender",
        "avatar",
        "age"
    )
    private val idAdapter = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "id"
    )
    /**
     * This adapter is shared by first_name and last_name. The "first_name" label only names the
     * field in error messages.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "first_name"
    )
    private val dateAdapter = moshi.adapter<Date>(
        Date::class.java,
        emptySet(),
        "date_of_birth"
    )
    private val emailAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "email"
    )
    private val countryAdapter = moshi.adapter<Country>(
        Country::class.java,
        emptySet(),
        "country"
    )
    private val genderAdapter = moshi.adapter<Gender>(
        Gender::class.java,
        emptySet(),
        "gender"
    )
    private val avatarAdapter = moshi.adapter<Images>(
        Images::class.java,
        emptySet(),
        "avatar"
    )
    /**
     * The boxed Int type lets a JSON null for age come back as a null age instead of failing.
     */
    private val ageAdapter = moshi.adapter<Int>(
        Int::class.javaObjectType,
        emptySet(),
        "age"
    )

    override fun fromJson(reader: JsonReader): User {
        var id: Long? = null
        var firstName: String? = null
        var lastName: String? = null
        var dateOfBirth: Date? = null
        var email: String? = null
        var country: Country? = null
        var gender: Gender? = null
        var avatar: Images? = null
        var age: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader on the next key/value
                    // pair, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null fails here. A missing id fails only after the loop, through
                    // missingProperty.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "first_name",
                            "first_name",
                            reader
                        )
                }

                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("last_name", "last_name", reader)
                }

                // The optional fields come back as null both when the value is null and when the
                // key is absent. A repeated key keeps the last value.
                3 -> dateOfBirth = dateAdapter.fromJson(reader)
                4 -> email = emailAdapter.fromJson(reader)
                5 -> country = countryAdapter.fromJson(reader)
                6 -> gender = genderAdapter.fromJson(reader)
                7 -> {
                    // Avatar is required like id and the names, even though it comes after the
                    // optional fields.
                    avatar = avatarAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "avatar",
                        "avatar",
                        reader
                    )
                }

                8 -> age = ageAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only id, first_name, last_name and avatar are checked for presence here.
        return User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            firstName = firstName ?: throw Util.missingProperty("first_name", "first_name", reader),
            lastName = lastName ?: throw Util.missingProperty("last_name", "last_name", reader),
            dateOfBirth = dateOfBirth,
            email = email,
            country = country,
            gender = gender,
            avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
            age = age
        )
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            // A null User cannot be written by this adapter; the caller must wrap it with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written in this fixed order, whatever order they were read in.
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("date_of_birth")
        dateAdapter.toJson(writer, value.dateOfBirth)
        writer.name("email")
        emailAdapter.toJson(writer, value.email)
        writer.name("country")
        countryAdapter.toJson(writer, value.country)
        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)
        writer.name("avatar")
        avatarAdapter.toJson(writer, value.avatar)
        writer.name("age")
        ageAdapter.toJson(writer, value.age)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 26 is exactly the length of the appended text.
        return buildString(26) { append("GeneratedJsonAdapter(User)") }
    }
}
