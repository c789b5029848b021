package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * key, inputType and order are required in JSON. The other fields fall back to their Kotlin
 * defaults when absent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FilterOption(
    val key: String,
    val title: String? = null,
    val placeholder: String? = null,
    @Json(name = "input_type") val inputType: FilterType,
    val options: List<TextOption>? = null,
    @Json(name = "min_value") val minValue: Double? = null,
    @Json(name = "max_value") val maxValue: Double? = null,
    @Json(name = "button_title") val buttonTitle: String? = null,
    val screen: FilterScreenType? = null,
    val order: Int,
) : Parcelable
{
    /**
     * An option as the ranking filter screen builds it itself (RankingFilterFragment names its
     * arguments name, hint, type, min, max and index): title, placeholder, input type, range and order.
     */
    constructor(
        key: String,
        name: String,
        hint: String? = null,
        type: FilterType,
        options: List<TextOption>? = null,
        min: Double? = null,
        max: Double? = null,
        index: Int,
    ) : this(key, name, hint, type, options, min, max, null, null, index)

    /** The screen the option opens (see [screen]). */
    val filterScreen: FilterScreenType?
        get() = screen
}
