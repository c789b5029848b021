/*
 * Converts EventSettings to and from a JSON object with snake_case keys, using Moshi adapters for
 * the role, string, boolean and onboarding values. fromJson reads keys in any order into local
 * variables, skips unknown keys, and uses a bit mask to record whether gps_enabled and first_name
 * were seen. When both were seen, it calls the primary constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection, looked up once and cached in a volatile
 * field. toJson always writes all eight keys in a fixed order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<EventSettings>() {
    /**
     * Positions in this list are the indices that selectName returns. Entry 0 maps to role and
     * entry 7 to first_name in the when below, so reordering it changes which branch reads each
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "role",
        "start_number",
        "newsletter",
        "general_updates",
        "live_tracking_updates",
        "onboarded",
        "gps_enabled",
        "first_name",
    )
    private val roleAdapter: JsonAdapter<ProfileRole> = moshi.adapter<ProfileRole>(
        ProfileRole::class.java,
        emptySet(),
        "role",
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "start_number",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "newsletter",
    )
    private val onboardingPartAdapter: JsonAdapter<OnboardingPart?> = moshi.adapter<OnboardingPart?>(
        OnboardingPart::class.java,
        emptySet(),
        "onboarded",
    )

    @Volatile
    private var cachedConstructor: Constructor<EventSettings>? = null

    override fun fromJson(reader: JsonReader): EventSettings {
        var role: ProfileRole? = null
        var startNumber: String? = null
        var newsletter: Boolean? = null
        var generalUpdates: Boolean? = null
        var liveTrackingUpdates: Boolean? = null
        var onboarded: OnboardingPart? = null
        // Starts as false only because the type is primitive. When gps_enabled is absent, its mask
        // bit stays set and the defaults constructor uses the declared default in place of this
        // value.
        var gpsEnabled: Boolean = false
        var firstName: String? = null
        // All 32 bits start set. In the defaults constructor, a set bit tells Kotlin to use that
        // parameter's default, so reading a key clears its bit (64 for gps_enabled, 128 for
        // first_name).
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are consumed together with their values, so the loop
                    // moves on to the next property.
                    reader.skipName()
                    reader.skipValue()
                }

                // role, start_number, onboarded and first_name accept an explicit JSON null. The
                // boolean fields reject it with unexpectedNull.
                0 -> role = roleAdapter.fromJson(reader)

                1 -> startNumber = stringAdapter.fromJson(reader)

                2 -> newsletter = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("newsletter", "newsletter", reader)

                3 -> generalUpdates = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("general_updates", "general_updates", reader)

                4 -> liveTrackingUpdates = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "live_tracking_updates",
                        "live_tracking_updates",
                        reader,
                    )

                5 -> onboarded = onboardingPartAdapter.fromJson(reader)

                6 -> {
                    gpsEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gps_enabled", "gps_enabled", reader)

                    mask = mask and 64.inv()
                }

                7 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // -193 is -1 with bits 64 and 128 cleared, meaning both gps_enabled and first_name were
        // read. For example, JSON with gps_enabled but no first_name leaves the mask at -65 and
        // takes the reflective branch, where firstName gets its default.
        if (mask == -193) {
            // If newsletter, general_updates or live_tracking_updates is absent, missingProperty
            // is thrown, checked in that order, so the first absent one is reported.
            return EventSettings(
                role = role,
                startNumber = startNumber,
                newsletter = newsletter ?: throw Util.missingProperty(
                    "newsletter",
                    "newsletter",
                    reader,
                ),
                generalUpdates = generalUpdates ?: throw Util.missingProperty(
                    "general_updates",
                    "general_updates",
                    reader,
                ),
                liveTrackingUpdates = liveTrackingUpdates ?: throw Util.missingProperty(
                    "live_tracking_updates",
                    "live_tracking_updates",
                    reader,
                ),
                onboarded = onboarded,
                gpsEnabled = gpsEnabled,
                firstName = firstName,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            return cachedConstructor.let {
                var localConstructor = it
                if (localConstructor == null) {
                    // Matches Kotlin's synthetic defaults constructor: the eight property types,
                    // then an int mask, then the marker type.
                    localConstructor = EventSettings::class.java.getDeclaredConstructor(
                        ProfileRole::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        OnboardingPart::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Integer::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    this.cachedConstructor = localConstructor
                }
                // The trailing null fills the marker parameter. The three required booleans are
                // still checked for absence before the call, just as in the direct branch.
                localConstructor!!.newInstance(
                    role,
                    startNumber,
                    newsletter
                        ?: throw Util.missingProperty("newsletter", "newsletter", reader),
                    generalUpdates
                        ?: throw Util.missingProperty("general_updates", "general_updates", reader),
                    liveTrackingUpdates
                        ?: throw Util.missingProperty(
                            "live_tracking_updates",
                            "live_tracking_updates",
                            reader,
                        ),
                    onboarded,
                    gpsEnabled,
                    firstName,
                    mask,
                    null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: EventSettings?) {
        // A null EventSettings is refused rather than written as JSON null; wrapping the adapter
        // with nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call, including nullable ones, in the same order as
        // options.
        writer.beginObject()
        writer.name("role")
        roleAdapter.toJson(writer, value.role)

        writer.name("start_number")
        stringAdapter.toJson(writer, value.startNumber)

        writer.name("newsletter")
        booleanAdapter.toJson(writer, value.newsletter)

        writer.name("general_updates")
        booleanAdapter.toJson(writer, value.generalUpdates)

        writer.name("live_tracking_updates")
        booleanAdapter.toJson(writer, value.liveTrackingUpdates)

        writer.name("onboarded")
        onboardingPartAdapter.toJson(writer, value.onboarded)

        writer.name("gps_enabled")
        booleanAdapter.toJson(writer, value.gpsEnabled)

        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EventSettings)"
    }
}
