/*
 * Sends a filter slider's selection to the holder's callback only when the user lifts their
 * finger. Type 0 means a RangeSlider and any other value means a single Slider.
 */
package app.ui.handlers

import com.google.android.material.slider.BaseOnSliderTouchListener
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import nu.veldezo.event_core.data.model.FilterOption

class FilterSliderListener(
    val holder: BindingViewHolder,
    val filter: FilterOption,
    val type: Int
) : BaseOnSliderTouchListener<Any> {

    /**
     * Starting a drag only casts the slider, so a mismatched slider type fails at once and no
     * value is sent.
     */
    override fun onStartTrackingTouch(slider: Any) {
        when (type) {
            0 -> {
                slider as RangeSlider
            }
            else -> {
                slider as Slider
            }
        }
    }

    override fun onStopTrackingTouch(slider: Any) {
        when (type) {
            0 -> {
                slider as RangeSlider
                // Pass the selected values to the filter callback
                val values = slider.values
                // callback!! throws when no callback is set. The range is joined with commas, so
                // [5.0, 42.0] is sent as "5.0,42.0".
                holder.callback!!(filter.key, "${values.joinToString(",")}")
            }
            else -> {
                // A single value is sent as its float text, so 10 is sent as "10.0".
                slider as Slider
                // Pass the selected value to the filter callback
                holder.callback!!(filter.key, "${slider.value}")
            }
        }
    }
}
