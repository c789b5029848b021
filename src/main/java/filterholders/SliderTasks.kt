package filterholders

import android.content.res.ColorStateList
import app.screen.LayoutItemHolder
import com.google.android.material.slider.RangeSlider
import theme.ThemeUtils

/**
 * The distance section's slider listeners (declared nowhere in the sources; written from EventFilterAdapter, which
 * adds them to the slider on each bind): when the user lets go of a thumb, the section's distances (whole numbers,
 * low to high) go to the holder's callback.
 */
class SliderTrackTask(val holder: LayoutItemHolder, val slider: RangeSlider) : RangeSlider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: RangeSlider) {}

    override fun onStopTrackingTouch(slider: RangeSlider) {
        holder.callback.invoke(slider.values.map { it.toInt() })
    }
}

/** While the user drags a thumb, the thumbs take the theme's primary colour, as a section with a value shows them. */
class SliderThumbTask(val holder: LayoutItemHolder) : RangeSlider.OnChangeListener {
    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        if (fromUser) {
            slider.thumbTintList = ColorStateList.valueOf(
                ThemeUtils.resolveColor(com.davemorrissey.labs.subscaleview.R.attr.colorPrimary, slider)
            )
        }
    }
}
