/*
 * Converts Profile to and from a JSON object with fifteen snake_case keys. fromJson fills one
 * local per property, with unknown keys skipped. "id", "first_name" and "last_name" must be
 * present and non-null. The four properties with declared defaults (is_private, newsletter,
 * following_count, followers_count) each clear one bit of mask0 when read. If all four arrived,
 * Profile's primary constructor is called. Otherwise the reflected default-argument constructor is
 * called, cached in constructorRef, and supplies the defaults. toJson always writes every key in
 * the same order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.LocalDate
import nu.veldezo.shared.data.model.Gender
import com.squareup.moshi.JsonReader.Options

class ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<Profile>() {
  /**
   * The position of each name here is the index selectName returns, and it must match the when
   * branches in fromJson. Index 9 is "is_private", for example.
   */
  val options: Options = Options.of("id", "first_name", "last_name", "date_of_birth",
      "email", "country", "pincode", "gender", "avatar_url", "is_private", "newsletter",
      "event_settings", "participant", "following_count", "followers_count")

  val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "first_name")

  val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "date_of_birth")

  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  val genderNullableAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java,
      emptySet(), "gender")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "is_private")

  val nullableEventSettingsAdapter: JsonAdapter<EventSettings?> =
      moshi.adapter(EventSettings::class.java, emptySet(), "event_settings")

  val nullableParticipantAdapter: JsonAdapter<Participant?> =
      moshi.adapter(Participant::class.java, emptySet(), "participant")

  /**
   * A primitive int adapter, so following_count and followers_count cannot hold null.
   */
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "following_count")

  /**
   * 29 is the length of "GeneratedJsonAdapter(Profile)": 21 + 7 + 1.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Profile").append(')') }

  public override fun fromJson(reader: JsonReader): Profile {
    var id: Long? = null
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirth: LocalDate? = null
    var email: String? = null
    var country: String? = null
    var pincode: String? = null
    var gender: Gender? = null
    var avatarUrl: String? = null
    var isPrivate: Boolean = false
    var newsletter: Boolean = false
    var eventSettings: EventSettings? = null
    var participant: Participant? = null
    var followingCount: Int = 0
    var followersCount: Int = 0
    // Bit n stands for property n in options. Only bits 9, 10, 13 and 14 are ever cleared, because
    // only those properties have defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required non-null property fails at once. An absent key is
          // caught only after the object ends, by missingProperty.
          id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("first_name",
              "first_name", reader)
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("last_name",
              "last_name", reader)
        }
        // Nullable properties without defaults stay null when their key is absent, because their
        // locals start as null.
        3 -> dateOfBirth = localDateAdapter.fromJson(reader)
        4 -> email = nullableStringAdapter.fromJson(reader)
        5 -> country = nullableStringAdapter.fromJson(reader)
        6 -> pincode = nullableStringAdapter.fromJson(reader)
        7 -> gender = genderNullableAdapter.fromJson(reader)
        8 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        9 -> {
          isPrivate = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("is_private",
              "is_private", reader)
          // 0x200 is bit 9, matching index 9 in options.
          mask0 = mask0 and (0x200.inv())
        }
        10 -> {
          newsletter = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("newsletter",
              "newsletter", reader)
          mask0 = mask0 and (0x400.inv())
        }
        11 -> eventSettings = nullableEventSettingsAdapter.fromJson(reader)
        12 -> participant = nullableParticipantAdapter.fromJson(reader)
        13 -> {
          followingCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("following_count",
              "following_count", reader)
          mask0 = mask0 and (0x2000.inv())
        }
        14 -> {
          followersCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("followers_count",
              "followers_count", reader)
          mask0 = mask0 and (0x4000.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted properties were present: use the primary constructor
    if (mask0 == -26113) {
      return Profile(
        id = id ?: throw missingProperty("id", "id", reader),
        firstName = firstName ?: throw missingProperty("first_name", "first_name", reader),
        lastName = lastName ?: throw missingProperty("last_name", "last_name", reader),
        dateOfBirth = dateOfBirth,
        email = email,
        country = country,
        pincode = pincode,
        gender = gender,
        avatarUrl = avatarUrl,
        isPrivate = isPrivate,
        newsletter = newsletter,
        eventSettings = eventSettings,
        participant = participant,
        followingCount = followingCount,
        followersCount = followersCount
      )
    } else {
      // The parameter list mirrors Profile's fifteen properties in order, then the int mask, then
      // the marker. It must change whenever Profile's constructor changes.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Profile> = this.constructorRef ?:
          Profile::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, LocalDate::class.java,
          String::class.java, String::class.java, String::class.java, Gender::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          EventSettings::class.java, Participant::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are evaluated left to right, so a missing id is reported before a missing
      // first_name. The false and 0 passed for unread defaulted properties are ignored because
      // their mask bits are set.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          firstName ?: throw missingProperty("first_name", "first_name", reader),
          lastName ?: throw missingProperty("last_name", "last_name", reader),
          dateOfBirth,
          email,
          country,
          pincode,
          gender,
          avatarUrl,
          isPrivate,
          newsletter,
          eventSettings,
          participant,
          followingCount,
          followersCount,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Profile?) {
    // A null Profile is rejected. Callers needing null must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)

    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)

    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)

    writer.name("date_of_birth")
    localDateAdapter.toJson(writer, value_.dateOfBirth)

    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)

    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)

    writer.name("pincode")
    nullableStringAdapter.toJson(writer, value_.pincode)

    writer.name("gender")
    genderNullableAdapter.toJson(writer, value_.gender)

    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)

    writer.name("is_private")
    booleanAdapter.toJson(writer, value_.isPrivate)

    writer.name("newsletter")
    booleanAdapter.toJson(writer, value_.newsletter)

    writer.name("event_settings")
    nullableEventSettingsAdapter.toJson(writer, value_.eventSettings)

    writer.name("participant")
    nullableParticipantAdapter.toJson(writer, value_.participant)

    writer.name("following_count")
    intAdapter.toJson(writer, value_.followingCount)

    writer.name("followers_count")
    intAdapter.toJson(writer, value_.followersCount)

    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<Profile>? = null
}
