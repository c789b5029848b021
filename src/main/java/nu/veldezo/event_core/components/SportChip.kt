package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import nu.veldezo.event_core.data.model.Sport

/**
 * A chip showing one sport: its icon tinted in the sport's colour and its name. Collapsed chips
 * (when an event has several sports) show the icon only. Each chip gets its own view id, so a Flow
 * can reference it.
 */
class SportChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val icon = ImageView(context)
    private val name = TextView(context)

    var sport: Sport? = null
        set(value) {
            field = value
            if (value != null) {
                icon.setImageResource(value.iconRes)
                icon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, value.colorRes))
                name.setText(value.nameRes)
            }
        }

    init {
        id = generateViewId()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(icon)
        addView(name)
    }

    fun setCollapsed(collapsed: Boolean) {
        name.isVisible = !collapsed
    }
}
