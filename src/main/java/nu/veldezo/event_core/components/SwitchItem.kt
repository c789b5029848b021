package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * A settings or filter row with a title and a switch (item_filter_toggle): callers (or the layout) set the title,
 * the checked-change listener and the colour of the switch when on.
 */
class SwitchItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The row's views. */
    class Binding(val title: TextView, val switchView: SwitchMaterial)

    val binding = Binding(TextView(context), SwitchMaterial(context))

    init {
        orientation = HORIZONTAL
        addView(binding.title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(binding.switchView)
        // a title the layout gives (android:text)
        attrs?.let { context.obtainStyledAttributes(it, intArrayOf(android.R.attr.text)).run { binding.title.text = getText(0); recycle() } }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.switchView.setOnCheckedChangeListener(listener)
    }

    /** Tints the switch's thumb with color, and its track with a lighter color, while checked. */
    fun setSwitchColor(color: Int) {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val thumb = binding.switchView.thumbTintList?.defaultColor ?: color
        val track = binding.switchView.trackTintList?.defaultColor ?: color
        binding.switchView.thumbTintList = ColorStateList(states, intArrayOf(color, thumb))
        binding.switchView.trackTintList = ColorStateList(states, intArrayOf(ColorUtils.setAlphaComponent(color, 0x80), track))
    }
}
