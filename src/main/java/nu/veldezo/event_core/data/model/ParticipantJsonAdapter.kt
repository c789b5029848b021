/*
 * Converts Participant to and from a JSON object with 29 known keys. fromJson reads the object
 * once and routes each key, by its index in options, to a typed adapter and a nullable local.
 * mask0 records which of the nine parameters that have defaults actually appeared. After the
 * object ends, fromJson calls the primary constructor when all nine appeared. Otherwise it calls
 * Kotlin's default-arguments constructor, found by reflection and cached in constructorRef, and
 * passes mask0 so that absent parameters take their defaults. toJson writes every property under
 * the key that fromJson reads it from.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime
import nu.veldezo.shared.data.model.Gender
import com.squareup.moshi.JsonReader.Options

/** Generated JSON adapter for `Participant`. */
class ParticipantJsonAdapter(moshi: Moshi) : JsonAdapter<Participant>() {

    /**
     * Each key's index is its branch number in fromJson and also its bit in mask0, because the
     * order matches Participant's constructor parameters. Index 26 is fan_hub, which fills
     * mibeNixValue, and index 28 is the camelCase lastGpsPing.
     */
    private val options: Options = Options.of(
        "id",
        "first_name",
        "last_name",
        "chip_code",
        "start_number",
        "start",
        "ranking_start",
        "finish_time",
        "race_id",
        "race_distance",
        "current_position",
        "gender",
        "state",
        "positions",
        "speed",
        "is_following",
        "is_linked_participant",
        "profile",
        "event",
        "race",
        "last_passing",
        "paused_at",
        "order",
        "gps_enabled",
        "can_be_followed",
        "tracx_plus",
        "fan_hub",
        "personal_url",
        "lastGpsPing"
    )

    /**
     * There is one adapter per type, shared across keys. This one serves id and race_id, and the
     * null checks in fromJson turn a JSON null for either key into an error.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Shared by first_name and last_name, which are both required.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "first_name")

    /**
     * Shared by chip_code and start_number. Neither key has a null check, so null or absence gives
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "chip_code")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "start")

    /**
     * Shared by ranking_start, finish_time and paused_at, all nullable.
     */
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "ranking_start")

    /**
     * Shared by race_distance and speed, which are both required.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "race_distance")

    /**
     * Shared by current_position and order, the two defaulted Int parameters (bits 10 and 22).
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "current_position")

    /**
     * Typed as nullable despite its name: gender is neither checked nor masked, so JSON null or
     * absence yields null.
     */
    private val genderAdapter: JsonAdapter<Gender?> =
        moshi.adapter(Gender::class.java, emptySet(), "gender")

    private val participantStateAdapter: JsonAdapter<ParticipantState> =
        moshi.adapter(ParticipantState::class.java, emptySet(), "state")

    private val positionsAdapter: JsonAdapter<Positions?> =
        moshi.adapter(Positions::class.java, emptySet(), "positions")

    /**
     * Shared by five keys: is_following, gps_enabled, can_be_followed, tracx_plus and fan_hub.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_following")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "is_linked_participant")

    private val participantProfileAdapter: JsonAdapter<ParticipantProfile?> =
        moshi.adapter(ParticipantProfile::class.java, emptySet(), "profile")

    private val participantEventAdapter: JsonAdapter<ParticipantEvent?> =
        moshi.adapter(ParticipantEvent::class.java, emptySet(), "event")

    private val raceAdapter: JsonAdapter<Race?> =
        moshi.adapter(Race::class.java, emptySet(), "race")

    private val lastPassingAdapter: JsonAdapter<LastPassing?> =
        moshi.adapter(LastPassing::class.java, emptySet(), "last_passing")

    /**
     * The list type is built with Types so that elements decode as ListShortcut. The label passed
     * here is personalUrl, not the JSON key personal_url.
     */
    private val listOfListShortcutAdapter: JsonAdapter<List<ListShortcut>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ListShortcut::class.java), emptySet(), "personalUrl"
        )

    private val nullableGpsPingEntityAdapter: JsonAdapter<GpsPingEntity?> =
        moshi.adapter(GpsPingEntity::class.java, emptySet(), "lastGpsPing")

    @Volatile
    private var constructorRef: Constructor<Participant>? = null

    /**
     * 33 is the exact length of the appended text (21 + 11 + 1).
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(Participant)") }

    override fun fromJson(reader: JsonReader): Participant {
        var idValue: Long? = null
        var firstNameValue: String? = null
        var lastNameValue: String? = null
        var chipCodeValue: String? = null
        var startNumberValue: String? = null
        var startValue: ZonedDateTime? = null
        var rankingStartValue: ZonedDateTime? = null
        var finishTimeValue: ZonedDateTime? = null
        var raceIdValue: Long? = null
        var raceDistanceValue: Double? = null
        var currentPositionValue: Int? = null
        var genderValue: Gender? = null
        var stateValue: ParticipantState? = null
        var positionsValue: Positions? = null
        var speedValue: Double? = null
        var isFollowingValue: Boolean? = null
        // This starts at false, not null, because its constructor slot is the primitive boolean
        // type, which newInstance cannot fill with null. When the key is absent, bit 16 stays set
        // and the default replaces this false.
        var isLinkedParticipantValue: Boolean? = false
        var profileValue: ParticipantProfile? = null
        var eventValue: ParticipantEvent? = null
        var raceValue: Race? = null
        var lastPassingValue: LastPassing? = null
        var pausedAtValue: ZonedDateTime? = null
        var orderValue: Int? = null
        var gpsEnabledValue: Boolean? = null
        var canBeFollowedValue: Boolean? = null
        var tracxPlusValue: Boolean? = null
        var mibeNixValue: Boolean? = null
        // When personal_url is absent this stays null. On the reflective path bit 27 stays set, so
        // the constructor uses its default instead of the null.
        var personalUrlValue: List<ListShortcut>? = null
        var lastGpsPingValue: GpsPingEntity? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        // Starting at -1 sets all 32 bits, so every defaulted parameter counts as absent until its
        // key is read. Bits above 28 are never cleared.
        reader.beginObject()
        while (reader.hasNext()) {
            // Repeated keys overwrite earlier values, and a bit cleared by an earlier occurrence
            // stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    // Required keys throw at once on a JSON null. A required key that is absent is
                    // caught only after endObject.
                    idValue = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    firstNameValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("first_name", "first_name", reader)
                }
                2 -> {
                    lastNameValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("last_name", "last_name", reader)
                }
                // This key is not tracked in mask0: the value read, or null when the key is
                // absent, is passed as it is.
                3 -> chipCodeValue = nullableStringAdapter.fromJson(reader)
                4 -> startNumberValue = nullableStringAdapter.fromJson(reader)
                5 -> {
                    startValue = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("start", "start", reader)
                }
                6 -> rankingStartValue = nullableZonedDateTimeAdapter.fromJson(reader)
                7 -> finishTimeValue = nullableZonedDateTimeAdapter.fromJson(reader)
                8 -> {
                    raceIdValue = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("race_id", "race_id", reader)
                }
                9 -> {
                    raceDistanceValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("race_distance", "race_distance", reader)
                }
                10 -> {
                    currentPositionValue = nullableIntAdapter.fromJson(reader)
                    // 0xfffffbff is all ones except 1 shl 10, so this clears bit 10 even when the
                    // value read is null. An explicit null therefore overrides the default, while
                    // an absent key keeps it.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> genderValue = genderAdapter.fromJson(reader)
                12 -> {
                    stateValue = participantStateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("state", "state", reader)
                }
                13 -> {
                    positionsValue = positionsAdapter.fromJson(reader)
                    // This clears bit 13, so an explicit null positions is passed through instead
                    // of the default.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    speedValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("speed", "speed", reader)
                }
                15 -> {
                    isFollowingValue = nullableBooleanAdapter.fromJson(reader)
                    // This clears bit 15 for is_following.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    isLinkedParticipantValue = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_linked_participant", "is_linked_participant", reader)
                    // The bit is cleared only after the non-null check passes, so a clear bit 16
                    // guarantees a real Boolean in isLinkedParticipantValue.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> profileValue = participantProfileAdapter.fromJson(reader)
                18 -> eventValue = participantEventAdapter.fromJson(reader)
                19 -> raceValue = raceAdapter.fromJson(reader)
                20 -> lastPassingValue = lastPassingAdapter.fromJson(reader)
                21 -> pausedAtValue = nullableZonedDateTimeAdapter.fromJson(reader)
                22 -> {
                    orderValue = nullableIntAdapter.fromJson(reader)
                    // This clears bit 22 for order.
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> gpsEnabledValue = nullableBooleanAdapter.fromJson(reader)
                24 -> canBeFollowedValue = nullableBooleanAdapter.fromJson(reader)
                25 -> {
                    tracxPlusValue = nullableBooleanAdapter.fromJson(reader)
                    // This clears bit 25 for tracx_plus.
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    mibeNixValue = nullableBooleanAdapter.fromJson(reader)
                    // Bit 26 is for mibeNix.
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    personalUrlValue = listOfListShortcutAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("personalUrl", "personal_url", reader)
                    // As with bit 16, bit 27 is cleared only after the null check, so a clear bit
                    // means a non-null list.
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    lastGpsPingValue = nullableGpsPingEntityAdapter.fromJson(reader)
                    // This clears bit 28 for lastGpsPing, even when the value read is null.
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped name and value together, leaving every local and
                    // mask bit untouched.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // After this point mask0 is compared with 0xe1be5bff. That is 0xffffffff with bits 10, 13,
        // 15, 16, 22, 25, 26, 27 and 28 cleared, one bit per masked branch, so the direct path
        // runs only when all nine keys appeared.
        reader.endObject()
        // Every defaulted parameter was present, so the primary constructor can be called directly
        if (mask0 == 0xe1be5bff.toInt()) {
            // Required keys have no mask bit, so they are checked for absence here, in the same
            // order as on the reflective path.
            val idValueNonNull = idValue ?: throw Util.missingProperty("id", "id", reader)
            val firstNameValueNonNull = firstNameValue ?: throw Util.missingProperty("first_name", "first_name", reader)
            val lastNameValueNonNull = lastNameValue ?: throw Util.missingProperty("last_name", "last_name", reader)
            val startValueNonNull = startValue ?: throw Util.missingProperty("start", "start", reader)
            val raceIdValueNonNull = raceIdValue ?: throw Util.missingProperty("race_id", "race_id", reader)
            val raceDistanceValueNonNull = raceDistanceValue ?: throw Util.missingProperty("race_distance", "race_distance", reader)
            val stateValueNonNull = stateValue ?: throw Util.missingProperty("state", "state", reader)
            val speedValueNonNull = speedValue ?: throw Util.missingProperty("speed", "speed", reader)
            // The casts on isLinkedParticipant and personalUrl cannot fail on this path. Bits 16
            // and 27 are both clear here, and each is cleared only after its non-null check
            // passes.
            return Participant(
                id = idValueNonNull,
                firstName = firstNameValueNonNull,
                lastName = lastNameValueNonNull,
                chipCode = chipCodeValue,
                startNumber = startNumberValue,
                start = startValueNonNull,
                rankingStart = rankingStartValue,
                finishTime = finishTimeValue,
                raceId = raceIdValueNonNull,
                raceDistance = raceDistanceValueNonNull,
                currentPosition = currentPositionValue,
                gender = genderValue,
                state = stateValueNonNull,
                positions = positionsValue,
                speed = speedValueNonNull,
                isFollowing = isFollowingValue,
                isLinkedParticipant = isLinkedParticipantValue as Boolean,
                profile = profileValue,
                event = eventValue,
                race = raceValue,
                lastPassing = lastPassingValue,
                pausedAt = pausedAtValue,
                order = orderValue,
                gpsEnabled = gpsEnabledValue,
                canBeFollowed = canBeFollowedValue,
                tracxPlus = tracxPlusValue,
                mibenixEnabled = mibeNixValue,
                personalUrl = personalUrlValue as List<ListShortcut>,
                lastGpsPing = lastGpsPingValue,
            )
        }
        // The lookup passes the 29 property types in parameter order, with primitives as their
        // TYPE classes, followed by Integer.TYPE for the mask and the marker class. Any mismatch
        // with Participant's constructor makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor = constructorRef ?: run {
            Participant::class.java.getDeclaredConstructor(
                java.lang.Long.TYPE,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                ZonedDateTime::class.java,
                ZonedDateTime::class.java,
                ZonedDateTime::class.java,
                java.lang.Long.TYPE,
                java.lang.Double.TYPE,
                java.lang.Integer::class.java,
                Gender::class.java,
                ParticipantState::class.java,
                Positions::class.java,
                java.lang.Double.TYPE,
                java.lang.Boolean::class.java,
                java.lang.Boolean.TYPE,
                ParticipantProfile::class.java,
                ParticipantEvent::class.java,
                Race::class.java,
                LastPassing::class.java,
                ZonedDateTime::class.java,
                java.lang.Integer::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                List::class.java,
                GpsPingEntity::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // These checks run after the constructor lookup, so a missing required key still throws
        // before newInstance is called.
        val idValueNonNull = idValue ?: throw Util.missingProperty("id", "id", reader)
        val firstNameValueNonNull = firstNameValue ?: throw Util.missingProperty("first_name", "first_name", reader)
        val lastNameValueNonNull = lastNameValue ?: throw Util.missingProperty("last_name", "last_name", reader)
        val startValueNonNull = startValue ?: throw Util.missingProperty("start", "start", reader)
        val raceIdValueNonNull = raceIdValue ?: throw Util.missingProperty("race_id", "race_id", reader)
        val raceDistanceValueNonNull = raceDistanceValue ?: throw Util.missingProperty("race_distance", "race_distance", reader)
        val stateValueNonNull = stateValue ?: throw Util.missingProperty("state", "state", reader)
        val speedValueNonNull = speedValue ?: throw Util.missingProperty("speed", "speed", reader)
        // Arguments follow the constructor's parameter order. Each bit still set in mask0 makes
        // the constructor ignore the passed value and use the default. For example, an absent
        // order key leaves bit 22 set, so the null in orderValue is replaced by Participant's
        // default. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            idValueNonNull,
            firstNameValueNonNull,
            lastNameValueNonNull,
            chipCodeValue,
            startNumberValue,
            startValueNonNull,
            rankingStartValue,
            finishTimeValue,
            raceIdValueNonNull,
            raceDistanceValueNonNull,
            currentPositionValue,
            genderValue,
            stateValueNonNull,
            positionsValue,
            speedValueNonNull,
            isFollowingValue,
            isLinkedParticipantValue,
            profileValue,
            eventValue,
            raceValue,
            lastPassingValue,
            pausedAtValue,
            orderValue,
            gpsEnabledValue,
            canBeFollowedValue,
            tracxPlusValue,
            mibeNixValue,
            personalUrlValue,
            lastGpsPingValue,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Participant?) {
        // A null Participant throws here. To emit a JSON null, wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, each under the name fromJson reads. Whether null
        // values keep their names depends on the writer's serializeNulls setting. A defaulted key
        // omitted this way comes back as its default on the next read.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("chip_code")
        nullableStringAdapter.toJson(writer, value_.chipCode)
        writer.name("start_number")
        nullableStringAdapter.toJson(writer, value_.startNumber)
        writer.name("start")
        zonedDateTimeAdapter.toJson(writer, value_.start)
        writer.name("ranking_start")
        nullableZonedDateTimeAdapter.toJson(writer, value_.rankingStart)
        writer.name("finish_time")
        nullableZonedDateTimeAdapter.toJson(writer, value_.finishTime)
        writer.name("race_id")
        longAdapter.toJson(writer, value_.raceId)
        writer.name("race_distance")
        doubleAdapter.toJson(writer, value_.raceDistance)
        writer.name("current_position")
        nullableIntAdapter.toJson(writer, value_.currentPosition)
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("state")
        participantStateAdapter.toJson(writer, value_.state)
        writer.name("positions")
        positionsAdapter.toJson(writer, value_.positions)
        writer.name("speed")
        doubleAdapter.toJson(writer, value_.speed)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value_.isFollowing)
        writer.name("is_linked_participant")
        // isLinkedParticipant is a non-null Boolean, so this always writes true or false.
        booleanAdapter.toJson(writer, value_.isLinkedParticipant)
        writer.name("profile")
        participantProfileAdapter.toJson(writer, value_.profile)
        writer.name("event")
        participantEventAdapter.toJson(writer, value_.event)
        writer.name("race")
        raceAdapter.toJson(writer, value_.race)
        writer.name("last_passing")
        lastPassingAdapter.toJson(writer, value_.lastPassing)
        writer.name("paused_at")
        nullableZonedDateTimeAdapter.toJson(writer, value_.pausedAt)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("gps_enabled")
        nullableBooleanAdapter.toJson(writer, value_.gpsEnabled)
        writer.name("can_be_followed")
        nullableBooleanAdapter.toJson(writer, value_.canBeFollowed)
        writer.name("tracx_plus")
        nullableBooleanAdapter.toJson(writer, value_.tracxPlus)
        writer.name("fan_hub")
        // mibenixEnabled is written under fan_hub, the same key fromJson reads into it.
        nullableBooleanAdapter.toJson(writer, value_.mibenixEnabled)
        writer.name("personal_url")
        // This is written under personal_url, the key fromJson matches, even though the adapter's
        // label is personalUrl.
        listOfListShortcutAdapter.toJson(writer, value_.personalUrl)
        writer.name("lastGpsPing")
        // The camelCase key lastGpsPing is written exactly as options lists it, so output and
        // input stay matched.
        nullableGpsPingEntityAdapter.toJson(writer, value_.lastGpsPing)
        writer.endObject()
    }
}
