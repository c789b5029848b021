package app.filter

import app.lambda.LambdaDispatcher
import app.ui.handlers.FilterSliderListener
import app.ui.handlers.SliderChangeListener
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import nu.veldezo.event_core.components.SwitchItem

/*
 * The ranking filter rows' listeners as the filter adapter hands them to its views: the app's merged listener
 * classes take any slider (R8 erased their slider type), so each is registered through the slider's typed
 * listener, and the merged lambda through the switch's checked-change listener.
 */

fun RangeSlider.addOnChangeListener(listener: SliderChangeListener) =
    addOnChangeListener(RangeSlider.OnChangeListener { slider, value, fromUser -> listener.onValueChange(slider, value, fromUser) })

fun RangeSlider.addOnSliderTouchListener(listener: FilterSliderListener) =
    addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: RangeSlider) = listener.onStartTrackingTouch(slider)

        override fun onStopTrackingTouch(slider: RangeSlider) = listener.onStopTrackingTouch(slider)
    })

fun Slider.addOnChangeListener(listener: SliderChangeListener) =
    addOnChangeListener(Slider.OnChangeListener { slider, value, fromUser -> listener.onValueChange(slider, value, fromUser) })

fun Slider.addOnSliderTouchListener(listener: FilterSliderListener) =
    addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: Slider) = listener.onStartTrackingTouch(slider)

        override fun onStopTrackingTouch(slider: Slider) = listener.onStopTrackingTouch(slider)
    })

/** The switch reports its button and new state to the merged lambda. */
fun SwitchItem.setOnCheckedChangeListener(listener: LambdaDispatcher) =
    setOnCheckedChangeListener { button, isChecked -> listener.invoke(button, isChecked) }

/** An option's shown text (its title), under the name the filter adapter reads it by. */
val nu.veldezo.event_core.data.model.TextOption.label: String get() = title
