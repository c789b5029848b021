/*
 * Lists the sports an event can have, each tying a key string to drawable, string and color
 * resources plus an isMellaRel flag. Moshi maps a JSON value to an entry by its @Json name, not by
 * key, so the two strings are separate and need not match. getColor resolves the color resource
 * through a Context. speedDifferenceThreshold returns one Double per sport from a grouped when,
 * with 4.0 as the fallback.
 */
package nu.veldezo.event_core.data.model

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.moshi.Json
import com.mylaps.eventapp.maratoncdmxtelcel.R

enum class Sport(
    val key: String,
    @DrawableRes val iconRes: Int,
    @StringRes val nameRes: Int,
    @ColorRes val colorRes: Int,
    val isMellaRel: Boolean
) {

    /**
     * This string is the one JSON must carry to select this constant; renaming the Kotlin constant
     * or changing key does not alter it.
     */
    @Json(name = "running")
    RUNNING(
        key = "running",
        iconRes = R.drawable.ic_running,
        nameRes = R.string.sport_running,
        colorRes = R.color.running,
        isMellaRel = false
    ),

    @Json(name = "cycling")
    CYCLING(
        key = "cycling",
        iconRes = R.drawable.ic_cycling,
        nameRes = R.string.sport_cycling,
        colorRes = R.color.cycling,
        isMellaRel = false
    ),

    @Json(name = "swimming")
    SWIMMING(
        key = "swimming",
        iconRes = R.drawable.ic_swimming,
        nameRes = R.string.sport_swimming,
        colorRes = R.color.swimming,
        isMellaRel = false
    ),

    @Json(name = "walking")
    WALKING(
        key = "walking",
        iconRes = R.drawable.ic_walking,
        nameRes = R.string.sport_walking,
        colorRes = R.color.walking,
        isMellaRel = false
    ),

    @Json(name = "triathlon")
    TRIATHLON(
        key = "triathlon",
        iconRes = R.drawable.ic_triathlon,
        nameRes = R.string.sport_triathlon,
        colorRes = R.color.triathlon,
        isMellaRel = true
    ),

    @Json(name = "inline_skating")
    INLINE_SKATING(
        key = "inline_skating",
        iconRes = R.drawable.ic_inline_skating,
        nameRes = R.string.sport_inline_skating,
        colorRes = R.color.inline_skating,
        isMellaRel = false
    ),

    @Json(name = "ice_skating")
    ICE_SKATING(
        key = "ice_skating",
        iconRes = R.drawable.ic_ice_skating,
        nameRes = R.string.sport_ice_skating,
        colorRes = R.color.ice_skating,
        isMellaRel = false
    ),

    @Json(name = "obstacle_run")
    OBSTACLE_RUN(
        key = "obstacle_run",
        iconRes = R.drawable.ic_obstacle_run,
        nameRes = R.string.sport_obstacle_run,
        colorRes = R.color.obstacle_run,
        isMellaRel = false
    ),

    @Json(name = "duathlon")
    DUATHLON(
        key = "biathlon",
        iconRes = R.drawable.ic_biathlon,
        nameRes = R.string.sport_duathlon,
        colorRes = R.color.duathlon,
        isMellaRel = true
    ),

    @Json(name = "handcycle_race")
    HANDCYCLE_RACE(
        key = "handcycle_race",
        iconRes = R.drawable.ic_handcycle,
        nameRes = R.string.sport_handcycle,
        colorRes = R.color.handcycle_race,
        isMellaRel = false
    ),

    @Json(name = "wheelchair_race")
    WHEELCHAIR_RACE(
        key = "wheelchair_race",
        iconRes = R.drawable.ic_wheelchair_race,
        nameRes = R.string.sport_wheelchair,
        colorRes = R.color.wheelchair_race,
        isMellaRel = false
    ),

    @Json(name = "motorsport")
    MOTOR_SPORTS(
        key = "motorsport",
        iconRes = R.drawable.ic_motorsports,
        nameRes = R.string.motorsport,
        colorRes = R.color.motor_sports,
        isMellaRel = false
    ),

    @Json(name = "mountain_biking")
    MOUNTAIN_BIKE(
        key = "mountain_bike",
        iconRes = R.drawable.ic_mountain_bike,
        nameRes = R.string.mountain_biking,
        colorRes = R.color.mountain_biking,
        isMellaRel = false
    ),

    @Json(name = "cross_country_skiing_biathlon")
    CROSS_COUNTRY_SKIING_BIATHLON(
        key = "cross_country_skiing_biathlon",
        iconRes = R.drawable.ic_cross_country_skiing,
        nameRes = R.string.cross_country_skiing_biathlon,
        colorRes = R.color.cross_country_skiing_biathlon,
        isMellaRel = false
    ),

    @Json(name = "horse_racing")
    HORSE_RACING(
        key = "horse_riding",
        iconRes = R.drawable.ic_horseriding,
        nameRes = R.string.horse_racing,
        colorRes = R.color.horse_racing,
        isMellaRel = false
    ),

    @Json(name = "alpine_skiing_snowboard")
    ALPINE_SKIING_SNOWBOARD(
        key = "alpine_skiing_snowboard",
        iconRes = R.drawable.ic_alpine_skiing,
        nameRes = R.string.alpine_skiing_snowboard,
        colorRes = R.color.alpine_skiing_snowboard,
        isMellaRel = false
    ),

    @Json(name = "canoe_kayak")
    CANOE_KAYAK(
        key = "canoe_kayak",
        iconRes = R.drawable.ic_kayaking,
        nameRes = R.string.canoe_kayak,
        colorRes = R.color.canoe_kayak,
        isMellaRel = false
    ),

    @Json(name = "rowing")
    ROWING(
        key = "rowing",
        iconRes = R.drawable.ic_rowing,
        nameRes = R.string.rowing,
        colorRes = R.color.rowing,
        isMellaRel = false
    ),

    @Json(name = "snowboarding")
    SNOWBOARDING(
        key = "snowboard",
        iconRes = R.drawable.ic_snowboarding,
        nameRes = R.string.snowboarding,
        colorRes = R.color.snowboarding,
        isMellaRel = false
    ),

    @Json(name = "other")
    OTHER_SPORTS(
        key = "other",
        iconRes = R.drawable.ic_other_sports,
        nameRes = R.string.other_sports,
        colorRes = R.color.other_sports,
        isMellaRel = false
    ),

    /**
     * Shares the triathlon icon. isMellaRel is true only here, for TRIATHLON and for DUATHLON.
     */
    @Json(name = "mellarel")
    MELLAREL(
        key = "mellarel",
        iconRes = R.drawable.ic_triathlon,
        nameRes = R.string.sport_mellarel,
        colorRes = R.color.mellarel,
        isMellaRel = true
    ),

    UNKNOWN(
        key = "unknown",
        iconRes = R.drawable.ic_question_circle,
        nameRes = R.string.event_type_unknown,
        colorRes = R.color.unknown,
        isMellaRel = false
    );

    /**
     * Returns a packed ARGB int resolved for the given Context's configuration and theme, so
     * Contexts in different night modes can yield different colors for the same sport.
     */
    @ColorInt
    fun getColor(context: Context) = context.getColor(colorRes)

    /**
     * Per-sport value; only the listed sports have their own. TRIATHLON, MELLAREL, ROWING,
     * CANOE_KAYAK, HANDCYCLE_RACE, WHEELCHAIR_RACE, CROSS_COUNTRY_SKIING_BIATHLON, UNKNOWN and any
     * sport added later all fall back to 4.0.
     */
    val speedDifferenceThreshold
        get() = when (this) {
            // Each comma group returns one value for every constant it names. For example,
            // DUATHLON gives 11.1 through the INLINE_SKATING branch, while TRIATHLON and MELLAREL
            // reach the 4.0 fallback. The getter re-evaluates the when on every read.
            RUNNING -> 4.2
            CYCLING, ICE_SKATING -> 16.7
            WALKING, OBSTACLE_RUN -> 2.8
            SWIMMING -> 0.6
            INLINE_SKATING, DUATHLON -> 11.1
            MOUNTAIN_BIKE -> 15.0
            ALPINE_SKIING_SNOWBOARD, SNOWBOARDING -> 20.0
            HORSE_RACING -> 8.0
            MOTOR_SPORTS -> 50.0
            OTHER_SPORTS -> 10.0
            else -> 4.0
        }
}
