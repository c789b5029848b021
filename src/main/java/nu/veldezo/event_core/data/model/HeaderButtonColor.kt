/*
 * Lists the header button color choices. With Moshi, each constant is read and written as its
 * lowercase @Json name, so PRIMARY travels as "primary".
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Header button color settings
 */
public enum class HeaderButtonColor {
    @Json(name = "primary")
    PRIMARY,

    @Json(name = "secondary")
    SECONDARY,

    @Json(name = "transparent")
    TRANSPARENT,

    @Json(name = "default")
    DEFAULT;

    public companion object
}
