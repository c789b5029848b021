/*
 * Input kinds a filter option names in input_type; each constant maps to a lowercase snake_case
 * JSON name, such as "range_slider".
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

enum class FilterType {
    @Json(name = "text_input")
    TEXT_INPUT,

    @Json(name = "text_picker")
    TEXT_PICKER,

    @Json(name = "date_picker")
    DATE_PICKER,

    @Json(name = "date_sheet")
    DATE_SHEET,

    @Json(name = "button")
    BUTTON,

    @Json(name = "toggle")
    TOGGLE,

    @Json(name = "slider")
    SLIDER,

    @Json(name = "range_slider")
    RANGE_SLIDER,
}
