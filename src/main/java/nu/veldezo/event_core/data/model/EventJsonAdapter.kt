/*
 * Reads and writes Event as a JSON object with 38 snake_case keys, each handled by an adapter
 * obtained from the Moshi instance at construction. fromJson walks the object once and stores each
 * matched value in a local. For keys that belong to parameters with defaults, it also clears a bit
 * in one of two int masks. If all of those keys were present, it calls Event's constructor
 * directly. Otherwise it finds the Kotlin synthetic default constructor by reflection, caches it,
 * and passes the masks so that Event supplies the missing defaults; id, name and state are
 * required on both paths. toJson writes all 38 keys in the same order as the options table.
 */
package nu.veldezo.event_core.data.model

import country.Country
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nu.veldezo.event_core.global.Feature
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {

    @Volatile
    private var constructorRef: Constructor<Event>? = null

    /**
     * Each key's position is the index that selectName returns, the value the when in fromJson
     * switches on, and the mask bit it clears: indexes 0–31 map to the same bit of mask0, and
     * indexes 32–37 map to bits 0–5 of mask1, so all_sports (21) clears bit 21 of mask0 and
     * features (32) clears bit 0 of mask1. Inserting or reordering a key means renumbering the
     * branches and the bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "image_url",
        "logo_url",
        "timeline_welcome_image_url",
        "timeline_welcome_title",
        "timeline_welcome_text",
        "tracking_image_url",
        "live_tracking_title",
        "live_tracking_text",
        "date_from",
        "date_to",
        "color_primary",
        "color_secondary",
        "color_primary_dark",
        "color_secondary_dark",
        "city",
        "country",
        "latitude",
        "longitude",
        "description",
        "all_sports",
        "state",
        "register_url",
        "website",
        "active_runner_count",
        "application",
        "is_favorite",
        "privacy_policy_url",
        "terms_conditions_url",
        "selfie_overlay_type",
        "results_url",
        "features",
        "access_denied",
        "hide_country_option",
        "external_link",
        "close_code",
        "close_event_id",
    )

    /**
     * A primitive long adapter for the required id.
     */
    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    /**
     * One nullable String adapter shared by every optional text and URL field; the field name
     * passed here is only the first field that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image_url")

    /**
     * Shared by date_from and date_to. Moshi has no built-in java.time adapter, so the Moshi
     * instance must have one registered for ZonedDateTime, or building this adapter fails.
     */
    private val dateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "date_from")

    private val countryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java, emptySet(), "country")

    /**
     * Boxed Double, so that latitude and longitude may be null; shared by both fields.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    /**
     * The element type Sport is given explicitly so that each list element is decoded with Moshi's
     * adapter for Sport.
     */
    private val sportsListAdapter: JsonAdapter<List<Sport>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Sport::class.java
    ), emptySet(), "all_sports")

    private val raceStateAdapter: JsonAdapter<RaceState> = moshi.adapter(RaceState::class.java, emptySet(), "state")

    /**
     * Boxed Int, so that active_runner_count may be null or absent.
     */
    private val runnerCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "active_runner_count")

    private val applicationAdapter: JsonAdapter<Application?> = moshi.adapter(Application::class.java, emptySet(), "application")

    /**
     * Shared by is_favorite, access_denied and hide_country_option; each call site turns a null
     * result into an exception.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "is_favorite")

    private val overlayTypeAdapter: JsonAdapter<DynamicOverlayType?> = moshi.adapter(DynamicOverlayType::class.java, emptySet(), "selfie_overlay_type")

    /**
     * The element type Feature is given explicitly in the same way as for the sports list.
     */
    private val featuresListAdapter: JsonAdapter<List<Feature>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Feature::class.java
    ), emptySet(), "features")

    override fun fromJson(reader: JsonReader): Event {

        // Each local starts as null, so after the loop a null required field means its key never
        // appeared.
        var id: Long? = null
        var name: String? = null
        var imageUrl: String? = null
        var logoUrl: String? = null
        var timelineWelcomeImageUrl: String? = null
        var timelineWelcomeTitle: String? = null
        var timelineWelcomeText: String? = null
        var trackingImageUrl: String? = null
        var liveTrackingTitle: String? = null
        var liveTrackingText: String? = null
        var dateFrom: ZonedDateTime? = null
        var dateTo: ZonedDateTime? = null
        var colorPrimary: String? = null
        var colorSecondary: String? = null
        var colorPrimaryDark: String? = null
        var colorSecondaryDark: String? = null
        var city: String? = null
        var country: Country? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var description: String? = null
        var allSports: List<Sport>? = null
        var state: RaceState? = null
        var registerUrl: String? = null
        var website: String? = null
        var activeRunnerCount: Int? = null
        var application: Application? = null
        // The three Booleans start as false only as placeholders: when their key is absent the
        // mask bit stays set, and the synthetic constructor uses Event's default instead of this
        // value.
        var isFavorite = false
        var privacyPolicyUrl: String? = null
        var termsConditionsUrl: String? = null
        var selfieOverlayType: DynamicOverlayType? = null
        var resultsUrl: String? = null
        var features: List<Feature>? = null
        var accessDenied = false
        var hideCountryOption = false
        var externalLink: String? = null
        var closeCode: String? = null
        var closeEventId: String? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        // Starting at -1 sets every bit, meaning "use the default". The synthetic constructor
        // reads only the bits of parameters that have defaults, so bits for other parameters may
        // stay set.
        var mask1 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName consumes nothing when it returns -1, so the unmatched name is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // id and name have no mask bit; besides this null check, the checks after the
                    // loop catch a key that never appeared.
                    id = this.idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }

                1 -> {
                    name = this.nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader
                        )
                    }
                }

                // Nullable fields accept an explicit JSON null as a value and clear no mask bit.
                2 -> imageUrl = this.nullableStringAdapter.fromJson(reader)
                3 -> logoUrl = this.nullableStringAdapter.fromJson(reader)
                4 -> timelineWelcomeImageUrl = this.nullableStringAdapter.fromJson(reader)
                5 -> timelineWelcomeTitle = this.nullableStringAdapter.fromJson(reader)
                6 -> timelineWelcomeText = this.nullableStringAdapter.fromJson(reader)
                7 -> trackingImageUrl = this.nullableStringAdapter.fromJson(reader)
                8 -> liveTrackingTitle = this.nullableStringAdapter.fromJson(reader)
                9 -> liveTrackingText = this.nullableStringAdapter.fromJson(reader)
                // Both dates use the same ZonedDateTime adapter and may be null.
                10 -> dateFrom = this.dateTimeAdapter.fromJson(reader)
                11 -> dateTo = this.dateTimeAdapter.fromJson(reader)
                12 -> colorPrimary = this.nullableStringAdapter.fromJson(reader)
                13 -> colorSecondary = this.nullableStringAdapter.fromJson(reader)
                14 -> colorPrimaryDark = this.nullableStringAdapter.fromJson(reader)
                15 -> colorSecondaryDark = this.nullableStringAdapter.fromJson(reader)
                16 -> city = this.nullableStringAdapter.fromJson(reader)
                17 -> country = this.countryAdapter.fromJson(reader)
                18 -> latitude = this.doubleAdapter.fromJson(reader)
                19 -> longitude = this.doubleAdapter.fromJson(reader)
                20 -> description = this.nullableStringAdapter.fromJson(reader)
                21 -> {
                    // all_sports must not be null when present, but it may be absent, since it has
                    // a default.
                    allSports = this.sportsListAdapter.fromJson(reader)
                    if (allSports == null) {
                        throw Util.unexpectedNull(
                            "all_sports",
                            "all_sports",
                            reader
                        )
                    }
                    // Clears only bit 21: -1 and (1 shl 21).inv() gives 0xFFDFFFFF, which marks
                    // all_sports as supplied.
                    mask0 = mask0 and (1 shl 21).inv()
                }

                22 -> {
                    // state has no default and no mask bit, so an absent key is caught after the
                    // loop by a missing-property check.
                    state = this.raceStateAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull(
                            "state",
                            "state",
                            reader
                        )
                    }
                }

                23 -> registerUrl = this.nullableStringAdapter.fromJson(reader)
                24 -> website = this.nullableStringAdapter.fromJson(reader)
                25 -> activeRunnerCount = this.runnerCountAdapter.fromJson(reader)
                26 -> application = this.applicationAdapter.fromJson(reader)
                27 -> {
                    // The elvis form throws inside the same expression because isFavorite is a
                    // non-nullable Boolean.
                    isFavorite = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "is_favorite",
                            "is_favorite",
                            reader
                        )
                    // Index 27 clears bit 27 of mask0.
                    mask0 = mask0 and (1 shl 27).inv()
                }

                28 -> privacyPolicyUrl = this.nullableStringAdapter.fromJson(reader)
                29 -> termsConditionsUrl = this.nullableStringAdapter.fromJson(reader)
                30 -> selfieOverlayType = this.overlayTypeAdapter.fromJson(reader)
                31 -> resultsUrl = this.nullableStringAdapter.fromJson(reader)
                32 -> {
                    features = this.featuresListAdapter.fromJson(reader)
                    if (features == null) {
                        throw Util.unexpectedNull(
                            "features",
                            "features",
                            reader
                        )
                    }
                    // features is index 32, the first key past the 32 bits of mask0, so it clears
                    // bit 0 (0x1) of mask1.
                    mask1 = mask1 and 0x1.inv()
                }

                33 -> {
                    accessDenied = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "access_denied",
                            "access_denied",
                            reader
                        )
                    // Index 33 maps to bit 1 (0x2) of mask1, and index 34 on the next branch to
                    // bit 2 (0x4).
                    mask1 = mask1 and 0x2.inv()
                }

                34 -> {
                    hideCountryOption = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hide_country_option",
                            "hide_country_option",
                            reader
                        )
                    mask1 = mask1 and 0x4.inv()
                }

                35 -> {
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null overrides the default with null, while an absent key keeps the default.
                    externalLink = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }

                36 -> {
                    // Index 36 clears bit 4 (0x10), and close_event_id on the next branch clears
                    // bit 5 (0x20), in the same way as external_link.
                    closeCode = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }

                37 -> {
                    closeEventId = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
            }
        }
        // The direct-call test that follows expects mask0 to equal ((1 shl 21) or (1 shl
        // 27)).inv() and mask1 to equal 0x3f.inv(), with bits 0–5 cleared for indexes 32–37. If
        // close_code is absent, for instance, bit 4 (0x10) of mask1 stays set, the test fails, and
        // the reflective path runs.
        reader.endObject()
        // All defaulted parameters were read, so the primary constructor can be called directly
        if (mask0 == ((1 shl 21) or (1 shl 27)).inv() && mask1 == 0x3f.inv()) {
            // On this path every defaulted key was seen, but id, name and state have no bit, so
            // they are still checked for absence here.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (state == null) {
                throw Util.missingProperty("state", "state", reader)
            }
            // The casts on allSports and features hold because their mask bits, which this branch
            // requires to be cleared, are only cleared after a non-null read.
            return Event(
                id,
                name,
                imageUrl,
                logoUrl,
                timelineWelcomeImageUrl,
                timelineWelcomeTitle,
                timelineWelcomeText,
                trackingImageUrl,
                liveTrackingTitle,
                liveTrackingText,
                dateFrom,
                dateTo,
                colorPrimary,
                colorSecondary,
                colorPrimaryDark,
                colorSecondaryDark,
                city,
                country,
                latitude,
                longitude,
                description,
                allSports as List<Sport>,
                state,
                registerUrl,
                website,
                activeRunnerCount,
                application,
                isFavorite,
                privacyPolicyUrl,
                termsConditionsUrl,
                selfieOverlayType,
                resultsUrl,
                features as List<Feature>,
                accessDenied,
                hideCountryOption,
                externalLink,
                closeCode,
                closeEventId
            )
        }
        // Otherwise the synthetic constructor fills in the defaults for the missing parameters
        val localConstructor = this.constructorRef ?: Event::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            ZonedDateTime::class.java,
            ZonedDateTime::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Country::class.java,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            String::class.java,
            List::class.java,
            RaceState::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Application::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            DynamicOverlayType::class.java,
            String::class.java,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The lookup above lists Event's 38 parameter types followed by two Int masks and the
        // marker type, in the same order as the newInstance arguments below; the required fields
        // are checked here because their absence cannot be covered by a default.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        }
        // Primitive values are boxed for the reflective call and unboxed by the runtime; each
        // parameter whose mask bit is still set receives Event's default, and the trailing null
        // fills the marker slot. An exception thrown by Event's constructor arrives wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(
            id,
            name,
            imageUrl,
            logoUrl,
            timelineWelcomeImageUrl,
            timelineWelcomeTitle,
            timelineWelcomeText,
            trackingImageUrl,
            liveTrackingTitle,
            liveTrackingText,
            dateFrom,
            dateTo,
            colorPrimary,
            colorSecondary,
            colorPrimaryDark,
            colorSecondaryDark,
            city,
            country,
            latitude,
            longitude,
            description,
            allSports,
            state,
            registerUrl,
            website,
            activeRunnerCount,
            application,
            isFavorite,
            privacyPolicyUrl,
            termsConditionsUrl,
            selfieOverlayType,
            resultsUrl,
            features,
            accessDenied,
            hideCountryOption,
            externalLink,
            closeCode,
            closeEventId,
            mask0,
            mask1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Event?) {
        // Moshi's nullSafe() wrapper handles a null Event before it reaches this adapter, so a
        // bare null is refused.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in options order, each through the same adapter that fromJson uses for
        // it, so names and value encodings match on a round trip.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("timeline_welcome_image_url")
        nullableStringAdapter.toJson(writer, value_.timelineWelcomeImageUrl)
        writer.name("timeline_welcome_title")
        nullableStringAdapter.toJson(writer, value_.timelineWelcomeTitle)
        writer.name("timeline_welcome_text")
        nullableStringAdapter.toJson(writer, value_.timelineWelcomeText)
        writer.name("tracking_image_url")
        nullableStringAdapter.toJson(writer, value_.trackingImageUrl)
        writer.name("live_tracking_title")
        nullableStringAdapter.toJson(writer, value_.liveTrackingTitle)
        writer.name("live_tracking_text")
        nullableStringAdapter.toJson(writer, value_.liveTrackingText)
        writer.name("date_from")
        dateTimeAdapter.toJson(writer, value_.dateFrom)
        writer.name("date_to")
        dateTimeAdapter.toJson(writer, value_.dateTo)
        writer.name("color_primary")
        nullableStringAdapter.toJson(writer, value_.colorPrimary)
        writer.name("color_secondary")
        nullableStringAdapter.toJson(writer, value_.colorSecondary)
        writer.name("color_primary_dark")
        nullableStringAdapter.toJson(writer, value_.colorPrimaryDark)
        writer.name("color_secondary_dark")
        nullableStringAdapter.toJson(writer, value_.colorSecondaryDark)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        countryAdapter.toJson(writer, value_.country)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("all_sports")
        sportsListAdapter.toJson(writer, value_.allSports)
        writer.name("state")
        raceStateAdapter.toJson(writer, value_.state)
        writer.name("register_url")
        nullableStringAdapter.toJson(writer, value_.registerUrl)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)
        writer.name("active_runner_count")
        runnerCountAdapter.toJson(writer, value_.activeRunnerCount)
        writer.name("application")
        applicationAdapter.toJson(writer, value_.application)
        writer.name("is_favorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("privacy_policy_url")
        nullableStringAdapter.toJson(writer, value_.privacyPolicyUrl)
        writer.name("terms_conditions_url")
        nullableStringAdapter.toJson(writer, value_.termsConditionsUrl)
        writer.name("selfie_overlay_type")
        overlayTypeAdapter.toJson(writer, value_.selfieOverlayType)
        writer.name("results_url")
        nullableStringAdapter.toJson(writer, value_.resultsUrl)
        writer.name("features")
        featuresListAdapter.toJson(writer, value_.features)
        writer.name("access_denied")
        booleanAdapter.toJson(writer, value_.accessDenied)
        writer.name("hide_country_option")
        booleanAdapter.toJson(writer, value_.hideCountryOption)
        writer.name("external_link")
        nullableStringAdapter.toJson(writer, value_.externalLink)
        writer.name("close_code")
        nullableStringAdapter.toJson(writer, value_.closeCode)
        writer.name("close_event_id")
        nullableStringAdapter.toJson(writer, value_.closeEventId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 27 is the exact length of the appended text.
        return buildString(27) { append("GeneratedJsonAdapter(Event)") }
    }
}
