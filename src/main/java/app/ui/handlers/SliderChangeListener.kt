package app.ui.handlers

import android.widget.TextView
import app.logging.AppLog
import app.viewbinding.LinearBinding
import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import java.time.Duration
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.JalmeLorFullScreenFragment

/**
 * type picks the handling: 0 updates a RangeSlider label, 1 a Slider label, 2 seeks
 * JalmeLorFragment, any other value seeks JalmeLorFullScreenFragment. holder must match the
 * type, or a cast throws ClassCastException.
 */
class SliderChangeListener(
    val type: Int,
    val holder: Any
) : BaseOnChangeListener<Any> {

    // type selects which slider this is and what a value change updates
    override fun onValueChange(slider: Any, value: Float, fromUser: Boolean) {
        when (type) {
            0 -> {
                slider as RangeSlider
                // Update the value view
                val binding = (holder as BindingViewHolder).binding as LinearBinding
                val valueView = binding.sportRecycler as TextView
                val values = slider.values
                // Fractions are truncated, so values 10.7 and 42.0 show as "10 - 42".
                valueView.text = values.map { it.toInt() }.joinToString(" - ")
            }
            1 -> {
                slider as Slider
                // Update the value view
                val binding = (holder as BindingViewHolder).binding as LinearBinding
                val valueView = binding.sportRecycler as TextView
                valueView.text = value.toInt().toString()
            }
            2 -> {
                slider as Slider
                // Seek the replay when the user moves the slider
                val fragment = holder as JalmeLorFragment
                // Only user drags seek, so values set on the slider from code never call setTime
                // again.
                if (fromUser) {
                    AppLog.logger.debug("REPLAY || Select time called from seekBar")
                    // The slider value is in seconds and truncated, so 90.6 seeks to 90 s.
                    fragment.replayViewModel.setTime(Duration.ofSeconds(value.toLong()))
                }
            }
            else -> {
                slider as Slider
                // Seek the replay when the user moves the slider
                val fragment = holder as JalmeLorFullScreenFragment
                if (fromUser) {
                    fragment.replayViewModel.setTime(Duration.ofSeconds(value.toLong()))
                }
            }
        }
    }
}
